package unnamed;

import android.content.Context;

public class AssetFilter extends BaseAssetFilter {
    public AssetFilter(Context context) {
        super(context, "filter/fsh/insta/kevin.glsl");
        // One texture slot is declared here, and init fills slot 0 after super.init.
        this.textureCount = 1;
    }

    @Override
    public void init() {
        super.init();
        this.textureSlots[0].loadAsset(this.assetContext, "filter/textures/inst/kevinmap.png");
    }
}
