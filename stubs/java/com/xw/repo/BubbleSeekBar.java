// Stand-in for BubbleSeekBar (com.xw.repo, not served): a seek bar from 0 to 100 that reports its
// progress to one listener, on every change and when a drag ends.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private i listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub the maximum is always 100, whatever the layout sets; the library's bar takes
     * its range from attributes or its config builder.
     */
    public int getMax() {
        return 100;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(getMax(), progress));
        invalidate();
        if (listener != null) {
            listener.a(this, getProgress(), this.progress, false);
            listener.b(this, getProgress(), this.progress);
        }
    }

    public void setOnProgressChangedListener(i listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float track = getWidth() - getHeight();
        progress = Math.max(0, Math.min(getMax(), (event.getX() - getHeight() / 2f) / track * getMax()));
        invalidate();
        if (listener != null) {
            listener.a(this, getProgress(), progress, true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.a(this, getProgress(), progress);
                listener.b(this, getProgress(), progress);
            }
        }
        return true;
    }

    /**
     * Draws only the track, its filled part and the thumb; unlike the library's bar, this stub
     * shows no bubble with the value while dragging.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f, x = r + (getWidth() - 2 * r) * progress / getMax();
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, r, getWidth() - r, r, paint);
        paint.setColor(isEnabled() ? Color.rgb(233, 30, 99) : Color.GRAY);
        canvas.drawLine(r, r, x, r, paint);
        canvas.drawCircle(x, r, r * 0.8f, paint);
    }

    /** Progress listener: a(..., fromUser) on each change, a(...) when a drag ends, b(...) after both. */
    public interface i {
        void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }
}
