// Stand-in for the guided-tour (showcase) library, which no registry serves: a tip's listener.
package unnamed;

public interface TipListener {
    /** The user tapped the tip away. */
    void onDismiss(String id);

    /** The user skipped the tip. */
    void onSkipped(String id);
}
