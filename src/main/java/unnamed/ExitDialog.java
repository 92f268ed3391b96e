package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The exit confirmation: a dialog without a title bar, its content set by the caller.
 */
public class ExitDialog extends Dialog {
    public ExitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
