package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

/**
 * Keeps a screen's layouts clear of the system bars: pads a layout by the status bar's height at
 * the top and the navigation bar's at the bottom, on top of its own padding.
 */
public class WindowInsetsHelper {

    public static void apply(LinearLayout layout, Activity activity) {
        pad(layout, true, true);
    }

    public static void applyStatusBarPadding(LinearLayout layout, Activity activity) {
        pad(layout, true, false);
    }

    public static void applyNavigationBarPadding(LinearLayout layout, Activity activity) {
        pad(layout, false, true);
    }

    private static void pad(LinearLayout layout, boolean top, boolean bottom) {
        if (layout == null) {
            return;
        }
        final int left = layout.getPaddingLeft();
        final int topPadding = layout.getPaddingTop();
        final int right = layout.getPaddingRight();
        final int bottomPadding = layout.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(layout, (view, insets) -> {
            view.setPadding(left, topPadding + (top ? insets.getSystemWindowInsetTop() : 0), right,
                    bottomPadding + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(layout);
    }
}
