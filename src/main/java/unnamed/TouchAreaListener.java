package unnamed;

/**
 * Shows the unedited picture while the compare area is held.
 */
public class TouchAreaListener extends HoldToShowListener {
    public TouchAreaListener(EffectFragment fragment) {
        super(fragment.compareImage);
    }
}
