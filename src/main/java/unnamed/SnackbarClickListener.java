/*
 * Wraps a click handler so that a click first runs the caller's listener and then closes the given
 * snackbar through Snackbars.dispatchDismiss. Both references are fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbars;

/**
 * Runs the wrapped click action, then dismisses the snackbar as an action dismissal.
 */
public class SnackbarClickListener implements View.OnClickListener{

    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarClickListener(Snackbar snackbar,View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // If the wrapped listener throws, the dismissal below never runs.
        listener.onClick(v);
        Snackbars.dispatchDismiss(snackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }

}
