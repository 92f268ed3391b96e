package unnamed;

import android.view.View;

/**
 * Lets the home buttons act one at a time: a tap presses the button in, then runs its action.
 * Taps are ignored while busy; the home screen clears it and resets the buttons when it resumes,
 * and clears it when its permission dialog closes.
 */
public class ClickGuard {
    public static ClickGuard instance;
    public boolean busy;

    public static ClickGuard getInstance() {
        if (instance == null) {
            instance = new ClickGuard();
        }
        return instance;
    }

    public void animateClick(View view, Runnable action) {
        busy = true;
        press(view, action);
    }

    /** Shrinks the view a little and runs the action when that has played. */
    public static void press(View view, Runnable action) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(action);
    }

    public void reset(View view) {
        view.animate().cancel();
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
