// Stand-in for the multi-texture filter of the camera library (not served): a fragment shader
// filter with extra textures from the assets, bound to the texture units after the image's own
// (sampler uniforms inputImageTexture2, 3, ...).
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

public class MultiTextureFilter extends FragmentShaderFilter {
    public int textureCount;
    public AssetTexture[] textures = new AssetTexture[0];

    public MultiTextureFilter(Context context, String shaderAsset) {
        super(context, shaderAsset);
    }

    @Override
    public void onInit() {
        super.onInit();
        textures = new AssetTexture[textureCount];
        for (int i = 0; i < textureCount; i++) {
            textures[i] = new AssetTexture();
        }
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        for (int i = 0; i < textures.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i].textureId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program.handle, "inputImageTexture" + (i + 2)), i + 1);
        }
    }
}
