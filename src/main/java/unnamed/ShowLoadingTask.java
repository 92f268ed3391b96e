package unnamed;

import android.view.View;

/**
 * Ends the loading animation when the picture is set.
 */
public class ShowLoadingTask extends VisibilityRunnable {
    public ShowLoadingTask(TextEditFragment fragment) {
        super(fragment.loadingAnimation, View.GONE);
    }
}
