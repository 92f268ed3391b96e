package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.lanmetia.ishow.algorithm.Makeup;

/**
 * What the makeup screen has chosen for one photo, and its pictures: the photo, the photo with
 * smoothed skin, and the preview with the makeup on it. An id is a place in its list, 0 for none;
 * a progress is a strength in percent.
 */
public class MakeupState {
    public final Bitmap originalBitmap;
    public final PointF[] faces;
    public Bitmap baseBitmap;
    public Bitmap previewBitmap;
    public boolean autoBeauty;
    public int lipstickId, blushId, browId, lashId, irisId;
    public int browColor, lashColor;
    public Makeup.a mode;
    public int[] shadowPalette;
    public int lipstickProgress = 70, blushProgress = 60, browProgress = 60, lashProgress = 70, shadowProgress = 70;

    public MakeupState(Context context, Bitmap bitmap, PointF[] faces) {
        this.originalBitmap = bitmap;
        this.faces = faces;
        this.baseBitmap = bitmap;
        this.previewBitmap = bitmap;
    }
}
