/*
 * Draws a full-screen quad that samples an external (OES) texture through a shader program and an
 * MVP matrix. init loads the program and creates the external texture once. draw uses the program,
 * binds the vertex attributes, the matrix and the caller's texture to unit 0, sets the viewport to
 * the filter's size and issues the draw. release deletes both the program and the texture. Each
 * call here issues GL commands, so it belongs on the thread that owns the GL context, with init
 * before draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

public class GlFilter extends GlFilterBase {
    public ShaderProgram program;
    public TextureHolder texture;
    /**
     * Four x,y,z corners spanning clip space from -1 to 1, in the order top-left, bottom-left,
     * top-right, bottom-right.
     */
    public static final float[] QUAD_VERTICES = {-1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f};
    public float[] mvpMatrix = new float[16];

    public GlFilter(Context context) {
        this.mesh.vertices = GlFilterBase.createFloatBuffer(QUAD_VERTICES, 0);
        this.program = new ShaderProgram(context);
        this.texture = new TextureHolder();
        // Starting as identity means the quad maps straight onto the viewport until a caller
        // changes mvpMatrix.
        Matrix.setIdentityM(this.mvpMatrix, 0);
    }

    @Override
    public void draw(int texName) {
        super.prepareDraw();
        this.program.use();
        this.mesh.bindPosition(this.program.positionHandle);
        this.mesh.bindTexCoord(this.program.texCoordHandle);
        GLES20.glUniformMatrix4fv(this.program.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
        int textureHandle = this.program.textureHandle;
        // A texName of 0 skips binding, so whatever texture unit 0 already holds is sampled.
        if (texName != 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texName);
            GLES20.glUniform1i(textureHandle, 0);
        }
        GLES20.glViewport(0, 0, this.width, this.height);
        this.mesh.drawArrays();
    }

    @Override
    public void init() {
        this.program.load();
        TextureHolder holder = this.texture;
        // The external texture is created only once.
        if (!holder.created) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            holder.textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, holder.textureId);
            GlFilterBase.checkGlError("glBindTexture mTextureID");
            // The texture uses nearest sampling when minified and linear sampling when magnified.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            holder.created = true;
        }
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(this.program.programId);
        GLES20.glDeleteTextures(1, new int[]{this.texture.textureId}, 0);
    }
}
