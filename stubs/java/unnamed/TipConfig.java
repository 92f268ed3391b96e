// Stand-in for the guided-tour (showcase) library, which no registry serves: what a tip shows.
package unnamed;

public class TipConfig {
    public ViewTarget target;
    public String title;
    public int titleSize;
    public int titleSizeUnit;
    public TipListener dismissListener;

    /** The caller hands over the library's defaults in order; this stand-in has its own. */
    public TipConfig(Object... defaults) {
    }
}
