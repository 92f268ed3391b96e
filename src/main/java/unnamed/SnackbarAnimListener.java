package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbars;


/**
 * Stores a snackbar and a dismiss event, and passes that event back to the snackbar when the
 * animation ends.
 */
public class SnackbarAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int event;

    public SnackbarAnimListener(BaseTransientBottomBar snackbar, int event) {
        this.snackbar = snackbar;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Snackbars.onViewHidden(this.snackbar, this.event);
    }
}
