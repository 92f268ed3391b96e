package unnamed;

import android.view.View;

/**
 * Shows the loading animation while the picture is prepared.
 */
public class ImageLoadStartRunnable extends VisibilityRunnable {
    public ImageLoadStartRunnable(EffectFragment fragment) {
        super(fragment.loadingAnimation, View.VISIBLE);
    }
}
