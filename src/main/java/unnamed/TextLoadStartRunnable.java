package unnamed;

import android.view.View;

/**
 * Shows the loading animation while the picture is read.
 */
public class TextLoadStartRunnable extends VisibilityRunnable {
    public TextLoadStartRunnable(TextEditFragment fragment) {
        super(fragment.loadingAnimation, View.VISIBLE);
    }
}
