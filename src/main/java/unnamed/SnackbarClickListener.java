package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbars;

/**
 * Runs the wrapped click action, then calls a(1) on the snackbar.
 */
public class SnackbarClickListener implements View.OnClickListener{

    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarClickListener(Snackbar snackbar,View.OnClickListener action0Click) {
        this.snackbar = snackbar;
        listener = action0Click;
    }

    @Override
    public void onClick(View v) {
        // The wrapped action always runs before the snackbar call. A null listener throws here,
        // and the snackbar call is then skipped.
        listener.onClick(v);
        Snackbars.dispatchDismiss(snackbar, 1);
    }

}
