package unnamed;

import android.view.View;

/**
 * Lets the done screen's buttons act one at a time: locked from a tap until its action has run.
 */
public class ClickHelper {
    public static ClickHelper instance;
    public boolean locked;

    public static ClickHelper getInstance() {
        if (instance == null) {
            instance = new ClickHelper();
        }
        return instance;
    }

    public void handleClick(final View view, final Runnable action) {
        locked = true;
        ClickGuard.press(view, () -> {
            ClickGuard.getInstance().reset(view);
            locked = false;
            action.run();
        });
    }
}
