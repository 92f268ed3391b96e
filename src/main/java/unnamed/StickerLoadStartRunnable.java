package unnamed;

import android.view.View;

/**
 * Shows the loading animation while the picture is set.
 */
public class StickerLoadStartRunnable extends VisibilityRunnable {
    public StickerLoadStartRunnable(StickerFragment fragment) {
        super(fragment.loadingAnimation, View.VISIBLE);
    }
}
