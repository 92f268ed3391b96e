package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int duration;

    public SnackbarAnimationListener(BaseTransientBottomBar bar, int duration) {
        this.bar = bar;
        this.duration = duration;
    }

    /**
     * At the end, the stored duration is passed back to the bar.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.c(this.duration);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Both child views fade from full opacity to transparent over 180 ms with no delay. The
        // second fades only when its visibility is 0, View.VISIBLE.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) this.bar.d;

        snackbarContentLayout.b.setAlpha(1.0f);
        snackbarContentLayout.b.animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        if (snackbarContentLayout.c.getVisibility() == 0) {
            snackbarContentLayout.c.setAlpha(1.0f);
            snackbarContentLayout.c.animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        }
    }
}
