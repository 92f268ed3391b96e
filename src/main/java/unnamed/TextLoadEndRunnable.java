package unnamed;

import android.view.View;

/**
 * Ends the loading animation when the picture is set.
 */
public class TextLoadEndRunnable extends VisibilityRunnable {
    public TextLoadEndRunnable(TextEditFragment fragment) {
        super(fragment.loadingAnimation, View.GONE);
    }
}
