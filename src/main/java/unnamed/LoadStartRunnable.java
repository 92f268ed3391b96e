package unnamed;

import android.view.View;

/**
 * Shows the loading animation while the picture is prepared.
 */
public class LoadStartRunnable extends VisibilityRunnable {
    public LoadStartRunnable(ImageEffectFragment fragment) {
        super(fragment.loadingAnimation, View.VISIBLE);
    }
}
