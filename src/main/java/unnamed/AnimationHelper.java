package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps track of the slide-ins its SlideListener reports, so that a view's slide can be stopped
 * when another view takes its place.
 */
public class AnimationHelper {
    public static AnimationHelper instance;
    public final Map<View, Animator> running = new WeakHashMap<>();

    public static AnimationHelper getInstance() {
        if (instance == null) {
            instance = new AnimationHelper();
        }
        return instance;
    }

    /** Stops the view's slide and hides it, then runs endAction when given. */
    public void stopAnimation(View view, Runnable endAction) {
        Animator animator = running.remove(view);
        if (animator != null) {
            animator.cancel();
        }
        view.setVisibility(View.GONE);
        if (endAction != null) {
            endAction.run();
        }
    }

    /** Registers a slide while it runs; runs endAction, when given, once it ends. */
    public class SlideListener extends AnimatorListenerAdapter {
        public final Runnable endAction;

        public SlideListener(Runnable endAction) {
            this.endAction = endAction;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            Animator first = animation instanceof AnimatorSet ? ((AnimatorSet) animation).getChildAnimations().get(0) : animation;
            if (first instanceof ObjectAnimator && ((ObjectAnimator) first).getTarget() instanceof View) {
                running.put((View) ((ObjectAnimator) first).getTarget(), animation);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            running.values().remove(animation);
            if (endAction != null) {
                endAction.run();
            }
        }
    }
}
