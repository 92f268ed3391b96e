// Stand-in for the fragment shader filter of the camera library (not served): a filter whose
// fragment shader is read from the app's assets and drawn with a plain vertex shader, and the
// textures such filters load from the assets.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class FragmentShaderFilter {
    private static final String VERTEX = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\nvoid main() {\n  gl_Position = position;\n"
            + "  textureCoordinate = inputTextureCoordinate.xy;\n}\n";
    public final Context context;
    public final String shaderAsset;
    public final Program program = new Program();

    public FragmentShaderFilter(Context context, String shaderAsset) {
        this.context = context;
        this.shaderAsset = shaderAsset;
    }

    public void onInit() {
        try (InputStream in = context.getAssets().open(shaderAsset); Scanner scanner = new Scanner(in, "UTF-8")) {
            program.handle = GlFilterBase.createProgram(VERTEX, scanner.useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new IllegalStateException("no shader " + shaderAsset, e);
        }
    }

    public void setUniforms() {
        GLES20.glUseProgram(program.handle);
    }

    public void setFloat(int handle, String name, float value) {
        GLES20.glUniform1f(GLES20.glGetUniformLocation(handle, name), value);
    }

    public static class Program {
        public int handle;
    }

    /** A GL texture made from an image in the assets. */
    public static class AssetTexture {
        public int textureId;

        public void load(Context context, String path) {
            Bitmap bitmap;
            try (InputStream in = context.getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                throw new IllegalStateException("no texture " + path, e);
            }
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmap.recycle();
        }
    }
}
