/*
 * Animator listener bound to one BottomAppBar that reports mode animation start and end through
 * BottomAppBars static helpers, so the bar can count running mode animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomAppBars;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // On end, dispatchAnimationEnd runs before clearModeAnimator for the same bar. The start
        // hook calls only countModeAnimation.
        BottomAppBars.dispatchAnimationEnd(this.bottomAppBar);
        BottomAppBars.clearModeAnimator(this.bottomAppBar);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBars.countModeAnimation(this.bottomAppBar);
    }
}
