package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.Snackbars;

public class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarAnimationListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    /**
     * At the end, the stored dismiss event is passed back to the bar.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        Snackbars.onViewHidden(this.bar, this.event);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Both child views fade from full opacity to transparent over 180 ms with no delay. The
        // second fades only when it is VISIBLE.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) this.bar.getView()).getChildAt(0);

        snackbarContentLayout.getMessageView().setAlpha(1.0f);
        snackbarContentLayout.getMessageView().animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        if (snackbarContentLayout.getActionView().getVisibility() == View.VISIBLE) {
            snackbarContentLayout.getActionView().setAlpha(1.0f);
            snackbarContentLayout.getActionView().animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        }
    }
}
