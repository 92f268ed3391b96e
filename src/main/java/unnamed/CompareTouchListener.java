package unnamed;

/**
 * Shows the unedited picture while the compare button is held.
 */
public class CompareTouchListener extends HoldToShowListener {
    public CompareTouchListener(ImageEffectFragment fragment) {
        super(fragment.backdropImage);
    }
}
