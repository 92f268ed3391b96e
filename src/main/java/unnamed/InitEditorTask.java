package unnamed;

import android.view.View;

/**
 * Shows the loading animation while the picture is read.
 */
public class InitEditorTask extends VisibilityRunnable {
    public InitEditorTask(TextEditFragment fragment) {
        super(fragment.loadingAnimation, View.VISIBLE);
    }
}
