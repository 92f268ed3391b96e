/*
 * Makes the host crop fragment's progress bar visible whenever this runnable is executed.
 */
package unnamed;

import android.view.View;

public class ShowViewRunnable implements Runnable {
    public final CropFragment host;

    public ShowViewRunnable(final CropFragment hostFragment) {
        this.host = hostFragment;
    }

    @Override
    public void run() {
        host.progressBar.setVisibility(View.VISIBLE);
    }
}
