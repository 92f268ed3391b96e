// Stand-in for the asset filter base of the camera library (not served): the multi-texture filter
// under the names the instagram-style filters use (init, textureSlots, assetContext).
package unnamed;

import android.content.Context;

public class BaseAssetFilter extends MultiTextureFilter {
    public final Context assetContext;
    public AssetTexture[] textureSlots = textures;

    public BaseAssetFilter(Context context, String shaderAsset) {
        super(context, shaderAsset);
        assetContext = context;
    }

    public void init() {
        onInit();
        textureSlots = textures;
    }
}
