package unnamed;

import android.view.View;

/**
 * Shows or hides a view; posted to the UI thread.
 */
public class VisibilityRunnable implements Runnable {
    public final View view;
    public final int visibility;

    public VisibilityRunnable(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
