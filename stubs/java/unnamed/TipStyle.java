// Stand-in for the guided-tour (showcase) library, which no registry serves: how a tip appears.
package unnamed;

import android.view.animation.Animation;

public class TipStyle {
    public Animation enterAnimation;

    /** The caller hands over the library's defaults in order; this stand-in has its own. */
    public TipStyle(Object... defaults) {
    }
}
