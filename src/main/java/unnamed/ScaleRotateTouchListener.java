/*
 * Lets the user drag, pinch-scale and twist-rotate a view by changing its translation, scale,
 * rotation and pivot. Each touch event first goes through a two-finger pass that keeps a
 * MultiTouchTracker in step with which pointers form the pair. When a pair forms or changes, the
 * inner callback records the focus point and finger vector as a baseline, and each later move
 * derives scale, angle and shift from the tracker against that baseline. A second, one-finger pass
 * then drags the view, but only while no two-finger gesture is active. Every event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class ScaleRotateTouchListener implements View.OnTouchListener {
    /**
     * Shared two-finger state; its active flag also tells the one-finger pass to stand aside.
     */
    public MultiTouchTracker multiTouchState;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Scale is clamped to this range on both axes after each two-finger move.
     */
    public float maximumScale = 10.0f;
    public float minimumScale = 0.5f;
    /**
     * Pointer followed by the one-finger drag; -1 while no finger is being followed.
     */
    public int activePointerId = -1;
    public boolean scalingEnabled = true;
    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;

    /**
     * Baseline for a two-finger gesture, captured whenever the tracked pair starts or changes.
     */
    public class TransformCallback extends MultiTouchTracker.MultiTouchCallback {
        public Vec2 focus;
        public float pivotX;
        public float pivotY;

        private TransformCallback() {
            focus = new Vec2();
        }

        /**
         * Saves the current focus point as the pivot and copies the current finger vector; later
         * moves measure translation and rotation from these values.
         */
        public boolean onTransform(View v, MultiTouchTracker detector) {
            pivotX = detector.focusX;
            pivotY = detector.focusY;
            focus.set(detector.vector);
            return true;
        }
    }

    /**
     * Adds a delta given in the view's own coordinates to its translation after passing it through
     * the view's matrix, which applies scale and rotation but not translation to vectors. With
     * scale 2 and no rotation, a delta of (10, 0) moves the view by 20 pixels.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] f = {dx, dy};
        view.getMatrix().mapVectors(f);
        view.setTranslationX(view.getTranslationX() + f[0]);
        view.setTranslationY(view.getTranslationY() + f[1]);
    }

    public ScaleRotateTouchListener() {
        multiTouchState = new MultiTouchTracker(new TransformCallback());
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        MultiTouchTracker tracker = multiTouchState;
        int action = event.getActionMasked();
        // A new gesture starts from a cleared tracker, so no pointer state from the previous
        // gesture carries over.
        if (action == MotionEvent.ACTION_DOWN) {
            tracker.reset();
        }
        // While the tracker is locked the two-finger pass is skipped, but the one-finger drag
        // below still runs.
        if (!tracker.locked) {
            if (!tracker.active) {
                if (action == MotionEvent.ACTION_DOWN) {
                    // First finger down: it is remembered as the primary pointer of a possible
                    // pair.
                    tracker.primaryPointerId = event.getPointerId(0);
                    tracker.primaryIsFirst = true;
                } else if (action == MotionEvent.ACTION_UP) {
                    tracker.reset();
                } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    // Second finger down: the saved copy of the previous event is recycled and
                    // replaced, since MotionEvent instances are pooled.
                    MotionEvent motionEvent = tracker.previousEvent;
                    if (motionEvent != null) {
                        motionEvent.recycle();
                    }
                    tracker.previousEvent = MotionEvent.obtain(event);
                    int newIndex = event.getActionIndex();
                    int oldIndex = event.findPointerIndex(tracker.primaryPointerId);
                    tracker.secondaryPointerId = event.getPointerId(newIndex);
                    // If the primary pointer is no longer present, or is the finger that just
                    // landed, a pointer other than the new secondary takes its place.
                    if (oldIndex < 0 || oldIndex == newIndex) {
                        tracker.primaryPointerId = event.getPointerId(tracker.findNewPointerIndex(event, tracker.secondaryPointerId, -1));
                    }
                    tracker.primaryIsFirst = false;
                    tracker.updateFromEvent(v, event);
                    ((TransformCallback) tracker.callback).onTransform(v, tracker);
                    // From here on, moves are read as two-finger transforms and the one-finger
                    // drag pauses.
                    tracker.active = true;
                }
            } else if (action == MotionEvent.ACTION_UP) {
                tracker.reset();
            } else if (action == MotionEvent.ACTION_MOVE) {
                tracker.updateFromEvent(v, event);
                // A move is ignored when the finger span shrinks to 67% or less of its previous
                // value; a span dropping from 300 to 180 gives 0.6, so that frame is skipped.
                if (tracker.curSpan / tracker.prevSpan > 0.67f) {
                    TransformCallback callback = (TransformCallback) tracker.callback;
                    float newScale;
                    if (scalingEnabled) {
                        // The scale ratio and both finger-vector lengths use -1 as a
                        // not-yet-computed marker and are cached in the tracker once worked out. A
                        // current vector of (30, 40) has length 50 and a previous one of (0, 25)
                        // has length 25, which gives a ratio of 2.
                        if (tracker.scaleRatio == -1.0f) {
                            if (tracker.curLength == -1.0f) {
                                float currentDx = tracker.curDx;
                                float currentDy = tracker.curDy;
                                tracker.curLength = (float) Math.sqrt((currentDy * currentDy) + (currentDx * currentDx));
                            }
                            float currentLength = tracker.curLength;
                            if (tracker.prevLength == -1.0f) {
                                float previousDx = tracker.prevDx;
                                float previousDy = tracker.prevDy;
                                tracker.prevLength = (float) Math.sqrt((previousDy * previousDy) + (previousDx * previousDx));
                            }
                            tracker.scaleRatio = currentLength / tracker.prevLength;
                        }
                        newScale = tracker.scaleRatio;
                    } else {
                        newScale = 1.0f;
                    }
                    // Rotation is the angle from the baseline finger vector to the current one,
                    // and translation is the shift of the focus from the baseline pivot; a
                    // disabled feature contributes nothing.
                    float newAngle = rotationEnabled ? Vec2.angleBetween(callback.focus, tracker.vector) : 0.0f;
                    float newTx = translationEnabled ? tracker.focusX - callback.pivotX : 0.0f;
                    float newTy = translationEnabled ? tracker.focusY - callback.pivotY : 0.0f;
                    float newPx = callback.pivotX;
                    float newPy = callback.pivotY;
                    // Moving the pivot alone would make the view jump. To prevent this, the view's
                    // local origin is mapped before and after the change, and the translation is
                    // corrected by the difference.
                    if (!(v.getPivotX() == newPx && v.getPivotY() == newPy)) {
                        float[] prevPoint = {0.0f, 0.0f};
                        v.getMatrix().mapPoints(prevPoint);
                        v.setPivotX(newPx);
                        v.setPivotY(newPy);
                        float[] currPoint = {0.0f, 0.0f};
                        v.getMatrix().mapPoints(currPoint);
                        float dx = currPoint[0] - prevPoint[0];
                        float dy = currPoint[1] - prevPoint[1];
                        v.setTranslationX(v.getTranslationX() - dx);
                        v.setTranslationY(v.getTranslationY() - dy);
                    }
                    translateView(v, newTx, newTy);
                    // Scale accumulates on the view and is then clamped; a view at scale 8 with a
                    // ratio of 1.5 would reach 12 and is held at 10.
                    float finalScale = v.getScaleX() * newScale;
                    float scale = Math.max(minimumScale, Math.min(maximumScale, finalScale));
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    float finalAngle = v.getRotation() + newAngle;
                    // Wraps the rotation once by a full turn; 170 plus 20 gives 190, which is
                    // stored as -170.
                    if (finalAngle > 180.0f) {
                        finalAngle -= 360.0f;
                    } else if (finalAngle < -180.0f) {
                        finalAngle += 360.0f;
                    }
                    v.setRotation(finalAngle);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                tracker.reset();
            } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                // A further finger during an active gesture replaces one member of the pair. The
                // previous primary stays primary if it was the first finger, otherwise the old
                // secondary is promoted. The new finger becomes secondary before a fresh baseline
                // is taken.
                int primaryId = tracker.primaryPointerId;
                int secondaryId = tracker.secondaryPointerId;
                tracker.reset();
                tracker.previousEvent = MotionEvent.obtain(event);
                tracker.primaryPointerId = tracker.primaryIsFirst ? primaryId : secondaryId;
                tracker.secondaryPointerId = event.getPointerId(event.getActionIndex());
                tracker.primaryIsFirst = false;
                if (event.findPointerIndex(tracker.primaryPointerId) < 0 || tracker.primaryPointerId == tracker.secondaryPointerId) {
                    tracker.primaryPointerId = event.getPointerId(tracker.findNewPointerIndex(event, tracker.secondaryPointerId, -1));
                }
                tracker.updateFromEvent(v, event);
                ((TransformCallback) tracker.callback).onTransform(v, tracker);
                tracker.active = true;
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                int pointerCount = event.getPointerCount();
                int removingIndex = event.getActionIndex();
                int removingId = event.getPointerId(removingIndex);
                boolean mightNeedReset = true;
                // With more than two fingers down, a lifted member of the pair is replaced by
                // another remaining finger and the baseline is taken again. Lifting a finger
                // outside the pair changes nothing but the saved event.
                if (pointerCount > 2) {
                    if (removingId == tracker.primaryPointerId) {
                        int replacementIndex = tracker.findNewPointerIndex(event, tracker.secondaryPointerId, removingIndex);
                        if (replacementIndex >= 0) {
                            tracker.primaryPointerId = event.getPointerId(replacementIndex);
                            tracker.primaryIsFirst = true;
                            tracker.previousEvent = MotionEvent.obtain(event);
                            tracker.updateFromEvent(v, event);
                            ((TransformCallback) tracker.callback).onTransform(v, tracker);
                            tracker.active = true;
                            mightNeedReset = false;
                        }
                    } else if (removingId == tracker.secondaryPointerId) {
                        int replacementIndex = tracker.findNewPointerIndex(event, tracker.primaryPointerId, removingIndex);
                        if (replacementIndex >= 0) {
                            tracker.secondaryPointerId = event.getPointerId(replacementIndex);
                            tracker.primaryIsFirst = false;
                            tracker.previousEvent = MotionEvent.obtain(event);
                            tracker.updateFromEvent(v, event);
                            ((TransformCallback) tracker.callback).onTransform(v, tracker);
                            tracker.active = true;
                            mightNeedReset = false;
                        }
                    } else {
                        mightNeedReset = false;
                    }
                    // The saved event is refreshed after any lift, so the next move compares
                    // against the current set of pointers.
                    tracker.previousEvent.recycle();
                    tracker.previousEvent = MotionEvent.obtain(event);
                    tracker.updateFromEvent(v, event);
                }
                // With two or fewer fingers, or when no replacement is found, the gesture ends and
                // the finger that stays down becomes the primary pointer of a fresh single-finger
                // state.
                if (mightNeedReset) {
                    tracker.updateFromEvent(v, event);
                    int newPrimaryId = tracker.primaryPointerId;
                    if (removingId == newPrimaryId) {
                        newPrimaryId = tracker.secondaryPointerId;
                    }
                    int remainingIndex = event.findPointerIndex(newPrimaryId);
                    tracker.focusX = event.getX(remainingIndex);
                    tracker.focusY = event.getY(remainingIndex);
                    tracker.reset();
                    tracker.primaryPointerId = newPrimaryId;
                    tracker.primaryIsFirst = true;
                }
            }
        }
        // With translation disabled the one-finger drag is skipped, but the event is still
        // consumed.
        if (!translationEnabled) {
            return true;
        }
        int rawAction = event.getAction();
        int actionCode = event.getActionMasked() & rawAction;
        if (actionCode != MotionEvent.ACTION_DOWN) {
            if (actionCode != MotionEvent.ACTION_UP) {
                if (actionCode != MotionEvent.ACTION_MOVE) {
                    if (actionCode != MotionEvent.ACTION_CANCEL) {
                        if (actionCode == MotionEvent.ACTION_POINTER_UP) {
                            // The lifted pointer's index comes from the raw action bits.
                            int pointerIndex = (rawAction & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                            if (event.getPointerId(pointerIndex) == activePointerId) {
                                // If the followed finger lifts, the drag continues with whichever
                                // of the first two pointers remains, restarting from that finger's
                                // position.
                                int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                                lastTouchX = event.getX(newPointerIndex);
                                lastTouchY = event.getY(newPointerIndex);
                                activePointerId = event.getPointerId(newPointerIndex);
                            }
                        }
                    } else {
                        activePointerId = -1;
                    }
                } else {
                    // The drag is measured from the touch-down point, and lastTouch is not
                    // advanced on moves. The event's coordinates are local to the view, so as the
                    // view follows the finger, the finger's local position returns toward that
                    // point.
                    int movePointerIndex = event.findPointerIndex(activePointerId);
                    if (movePointerIndex != -1) {
                        float x = event.getX(movePointerIndex);
                        float y = event.getY(movePointerIndex);
                        // Single-finger dragging pauses while a two-finger gesture is active.
                        if (!multiTouchState.active) {
                            float moveDx = x - lastTouchX;
                            float moveDy = y - lastTouchY;
                            translateView(v, moveDx, moveDy);
                        }
                    }
                }
            } else {
                activePointerId = -1;
            }
        } else {
            // Touch-down records where the drag starts and which pointer it follows.
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            activePointerId = event.getPointerId(0);
        }
        return true;
    }
}
