package unnamed;

import android.view.View;

/**
 * Shows the loading animation while the picture is set.
 */
public class ShowBitmapRunnable extends VisibilityRunnable {
    public ShowBitmapRunnable(StickerFragment fragment) {
        super(fragment.loadingAnimation, View.VISIBLE);
    }
}
