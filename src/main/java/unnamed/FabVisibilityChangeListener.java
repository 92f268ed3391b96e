/*
 * Pairs a FloatingActionButton with the OnVisibilityChangedListener to notify for it. Both are
 * fixed at construction, and the class has no behavior of its own.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabVisibilityChangeListener {
    public final FloatingActionButton button;
    public final FloatingActionButton.OnVisibilityChangedListener listener;

    public FabVisibilityChangeListener(FloatingActionButton button, FloatingActionButton.OnVisibilityChangedListener listener) {
        this.button = button;
        this.listener = listener;
    }
}
