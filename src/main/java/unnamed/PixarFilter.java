/*
 * A multi-texture shader filter that uses one curves texture, loaded at init, and a strength
 * uniform fixed at 1.0 each time uniforms are set.
 */
package unnamed;

import android.content.Context;

public class PixarFilter extends MultiTextureFilter {
    public PixarFilter(Context context) {
        super(context, "filter/fsh/instb/pixar.glsl");
        textureCount = 1;
    }

    @Override
    public void onInit() {
        super.onInit();
        textures[0].load(context, "filter/textures/inst/pixar_curves.png");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        setFloat(program.handle, "strength", 1.0f);
    }


}
