package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The state of a two-finger gesture: the event it started from (previousEvent), the two pointers,
 * and what updateFromEvent measures between them then and now.
 */
public class MultiTouchTracker {
    public final MultiTouchCallback callback;
    public final Vec2 vector = new Vec2();
    public MotionEvent previousEvent;
    public boolean active;
    /** Set when a pointer of the gesture is missing; the gesture is ignored until the next DOWN. */
    public boolean locked;
    public boolean primaryIsFirst;
    public int primaryPointerId;
    public int secondaryPointerId;
    public float focusX;
    public float focusY;
    public float prevDx;
    public float prevDy;
    public float curDx;
    public float curDy;
    public float prevSpan;
    public float curSpan;
    public float prevLength;
    public float curLength;
    public float scaleRatio;

    public abstract static class MultiTouchCallback {
        public abstract boolean onTransform(View v, MultiTouchTracker detector);
    }

    public MultiTouchTracker(MultiTouchCallback callback) {
        this.callback = callback;
        reset();
    }

    public void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        active = false;
        locked = false;
        primaryPointerId = -1;
        secondaryPointerId = -1;
    }

    /** The first pointer index that is neither the pointer otherId nor excludeIndex, or -1. */
    public int findNewPointerIndex(MotionEvent event, int otherId, int excludeIndex) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != excludeIndex && event.getPointerId(i) != otherId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Measures the vector between the two pointers in previousEvent and in event, their midpoint
     * (the focus) and their pressures (the span); the lengths and their ratio are left to be
     * computed (-1).
     */
    public void updateFromEvent(View v, MotionEvent event) {
        MotionEvent prev = previousEvent;
        int prev0 = prev.findPointerIndex(primaryPointerId);
        int prev1 = prev.findPointerIndex(secondaryPointerId);
        int cur0 = event.findPointerIndex(primaryPointerId);
        int cur1 = event.findPointerIndex(secondaryPointerId);
        if (prev0 < 0 || prev1 < 0 || cur0 < 0 || cur1 < 0) {
            locked = true;
            active = false;
            curSpan = 0f;
            return;
        }
        prevDx = prev.getX(prev1) - prev.getX(prev0);
        prevDy = prev.getY(prev1) - prev.getY(prev0);
        curDx = event.getX(cur1) - event.getX(cur0);
        curDy = event.getY(cur1) - event.getY(cur0);
        vector.set(curDx, curDy);
        focusX = event.getX(cur0) + curDx * 0.5f;
        focusY = event.getY(cur0) + curDy * 0.5f;
        prevSpan = prev.getPressure(prev0) + prev.getPressure(prev1);
        curSpan = event.getPressure(cur0) + event.getPressure(cur1);
        prevLength = -1f;
        curLength = -1f;
        scaleRatio = -1f;
    }
}
