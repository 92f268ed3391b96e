package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseIntArray;

import beauty.makeupcamera.photoeditor.ui.MakeupFrag;

import com.lanmetia.ishow.algorithm.Feature;
import com.lanmetia.ishow.algorithm.Makeup;

/**
 * The makeup screen's picture work: smooths the skin of the photo, and draws the chosen makeup on
 * it through the makeup SDK, each shade in the colour of its swatch.
 */
public class MakeupHelper {
    /** Iris colours have no strength slider. */
    public static final int IRIS_STRENGTH = 50;
    public final Resources resources;
    public final SparseIntArray swatchColors = new SparseIntArray();

    public MakeupHelper(Resources resources) {
        this.resources = resources;
    }

    public static MakeupHelper of(MakeupFrag fragment) {
        if (fragment.helper == null) {
            fragment.helper = new MakeupHelper(fragment.getResources());
        }
        return fragment.helper;
    }

    /**
     * Blends each pixel toward its blurred neighbourhood where the two differ little (skin, not
     * edges), by smoothness / 1000; auto beauty also brightens the picture.
     */
    public Bitmap smooth(Bitmap source, float smoothness, boolean autoBeauty) {
        int w = source.getWidth(), h = source.getHeight(), r = Math.max(1, Math.min(w, h) / 150);
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] blur = blurPass(blurPass(px, h, w, 1, w, r), w, h, w, 1, r);
        float amount = Math.min(1f, smoothness / 1000f);
        for (int i = 0; i < px.length; i++) {
            int out = 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int o = px[i] >> shift & 255, b = blur[i] >> shift & 255;
                float v = o + (b - o) * amount * Math.max(0f, 1f - Math.abs(b - o) / 48f);
                if (autoBeauty) {
                    v += (255 - v) * 0.12f;
                }
                out |= Math.round(v) << shift;
            }
            px[i] = out;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** A box blur along one direction of the picture, edges repeated. */
    private static int[] blurPass(int[] in, int lines, int length, int step, int lineStep, int r) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int[] sum = new int[3];
            for (int k = -r; k <= r; k++) {
                add(sum, in[base + Math.max(0, Math.min(length - 1, k)) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = 0xFF000000 | sum[2] / (2 * r + 1) << 16 | sum[1] / (2 * r + 1) << 8 | sum[0] / (2 * r + 1);
                add(sum, in[base + Math.min(i + r + 1, length - 1) * step], 1);
                add(sum, in[base + Math.max(i - r, 0) * step], -1);
            }
        }
        return out;
    }

    private static void add(int[] sum, int pixel, int sign) {
        for (int c = 0; c < 3; c++) {
            sum[c] += sign * (pixel >> 8 * c & 255);
        }
    }

    /** A copy of the base with the state's makeup drawn at the face's landmarks. */
    public Bitmap render(MakeupState state, Bitmap base) {
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        Feature face = new Feature(out, state.faces);
        MakeupConfig config = MakeupConfig.instance;
        if (state.blushId != 0) {
            Makeup.drawBlush(face, state.mode, colorOf(config.getBlushItems()[state.blushId]), state.blushProgress);
        }
        if (state.shadowPalette != null) {
            Makeup.drawEyeShadow(face, state.shadowPalette, state.shadowProgress);
        }
        if (state.irisId != 0) {
            Makeup.drawIris(face, colorOf(config.getIrisItems()[state.irisId]), IRIS_STRENGTH);
        }
        if (state.lashId != 0) {
            Makeup.drawLashes(face, state.lashColor, state.lashId, state.lashProgress);
        }
        if (state.browId != 0) {
            Makeup.drawBrows(face, state.browColor, state.browId, state.browProgress);
        }
        if (state.lipstickId != 0) {
            Makeup.drawLipstick(face, colorOf(config.getLipstickItems()[state.lipstickId]), state.lipstickProgress);
        }
        return out;
    }

    /** The colour in the middle of the item's swatch. */
    public synchronized int colorOf(ColorItem item) {
        int color = swatchColors.get(item.resId, 0);
        if (color == 0) {
            Bitmap swatch = BitmapFactory.decodeResource(resources, item.resId);
            color = swatch.getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2);
            swatchColors.put(item.resId, color);
        }
        return color;
    }
}
