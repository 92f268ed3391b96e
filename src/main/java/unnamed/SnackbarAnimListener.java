package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbars;


/**
 * Stores a snackbar and an animation type, and passes that type back to the snackbar when the
 * animation ends.
 */
public class SnackbarAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int animationType;

    public SnackbarAnimListener(BaseTransientBottomBar snackbar, int animationType) {
        this.snackbar = snackbar;
        this.animationType = animationType;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Snackbars.onViewHidden(this.snackbar, this.animationType);
    }
}
