/*
 * Holds the snackbar passed to its constructor in a final field and has no other behaviour.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarLayoutCallback {

    public final BaseTransientBottomBar snackbar;

    public SnackbarLayoutCallback(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }
}
