package unnamed;

import android.view.View;

/**
 * Hides the crop screen's progress bar.
 */
public class HideViewRunnable extends VisibilityRunnable {
    public HideViewRunnable(CropFragment fragment) {
        super(fragment.progressBar, View.GONE);
    }
}
