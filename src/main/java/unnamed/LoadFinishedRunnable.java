package unnamed;

import android.view.View;

/**
 * Hides the loading animation once the picture is shown.
 */
public class LoadFinishedRunnable extends VisibilityRunnable {
    public LoadFinishedRunnable(ImageEffectFragment fragment) {
        super(fragment.loadingAnimation, View.GONE);
    }
}
