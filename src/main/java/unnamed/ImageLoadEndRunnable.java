package unnamed;

import android.view.View;

/**
 * Hides the loading animation once the picture is shown.
 */
public class ImageLoadEndRunnable extends VisibilityRunnable {
    public ImageLoadEndRunnable(EffectFragment fragment) {
        super(fragment.loadingAnimation, View.GONE);
    }
}
