package unnamed;

/**
 * A tapped effect thumbnail becomes the effect of the adjust screen.
 */
public class ThumbItemListener implements AssetThumbAdapter.ItemListener {
    public final EffectFragment host;

    public ThumbItemListener(EffectFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position, String asset) {
        host.effectName = asset;
        EffectFragment.applyFilters(host);
    }
}
