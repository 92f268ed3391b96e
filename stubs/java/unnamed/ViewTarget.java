// Stand-in for the guided-tour (showcase) library, which no registry serves: the view a tip points at.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    /** The view's bounds in its window. */
    public Rect bounds() {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
