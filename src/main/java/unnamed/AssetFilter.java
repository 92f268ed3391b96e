package unnamed;

import android.content.Context;

public class AssetFilter extends MultiTextureFilter {
    public AssetFilter(Context context) {
        super(context, "filter/fsh/insta/kevin.glsl");
        // One texture slot is declared here, and onInit fills slot 0 after super.onInit.
        this.textureCount = 1;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.textures[0].load(this.context, "filter/textures/inst/kevinmap.png");
    }
}
