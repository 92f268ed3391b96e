package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Pairs a floating action button with the listener given at construction.
 */
public class FabVisibilityChangeListener implements FabImpl.InternalVisibilityListener {
    public final FloatingActionButton button;
    public final FloatingActionButton.a listener;

    public FabVisibilityChangeListener(FloatingActionButton button, FloatingActionButton.a listener) {
        this.button = button;
        this.listener = listener;
    }
}
