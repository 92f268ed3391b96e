// Stand-in for the GL filter base of the camera library (not served): a filter that draws a quad
// into a viewport of its own size, with the shader program, the texture and the GL helpers it uses.
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlFilterBase {
    public final Mesh mesh = new Mesh();
    public int width;
    public int height;

    public abstract void init();

    public abstract void draw(int texName);

    public abstract void release();

    public void prepareDraw() {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public static FloatBuffer createFloatBuffer(float[] values, int position) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(position);
        return buffer;
    }

    public static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static int createProgram(String vertexShader, String fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, vertexShader));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            throw new RuntimeException("link failed: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            throw new RuntimeException("compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /** The quad: positions (x, y, z) set by the filter, texture coordinates matching them. */
    public static class Mesh {
        public FloatBuffer vertices;
        public final FloatBuffer texCoords = createFloatBuffer(new float[]{0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f}, 0);

        public void bindPosition(int handle) {
            GLES20.glEnableVertexAttribArray(handle);
            GLES20.glVertexAttribPointer(handle, 3, GLES20.GL_FLOAT, false, 12, vertices);
        }

        public void bindTexCoord(int handle) {
            GLES20.glEnableVertexAttribArray(handle);
            GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        }

        public void drawArrays() {
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }

    /** Draws an external (camera) texture through a model-view-projection matrix. */
    public static class ShaderProgram {
        private static final String VERTEX = "uniform mat4 uMVPMatrix;\nattribute vec4 aPosition;\n"
                + "attribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = aTextureCoord.xy;\n}\n";
        private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\n"
                + "void main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
        public final Context context;
        public int programId;
        public int positionHandle;
        public int texCoordHandle;
        public int mvpMatrixHandle;
        public int textureHandle;

        public ShaderProgram(Context context) {
            this.context = context;
        }

        public void load() {
            programId = createProgram(VERTEX, FRAGMENT);
            positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
            texCoordHandle = GLES20.glGetAttribLocation(programId, "aTextureCoord");
            mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
            textureHandle = GLES20.glGetUniformLocation(programId, "sTexture");
        }

        public void use() {
            GLES20.glUseProgram(programId);
        }
    }

    /** A texture made once. */
    public static class TextureHolder {
        public boolean created;
        public int textureId;
    }
}
