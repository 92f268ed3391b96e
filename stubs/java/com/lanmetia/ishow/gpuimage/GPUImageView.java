// Stand-in for the lanmetia makeup SDK's GPUImageView (not served; the real one renders with
// OpenGL): shows a bitmap through the chosen colour filter, drawn on the CPU.
package com.lanmetia.ishow.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private Bitmap image;
    private ColorMatrixColorFilter filter;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    /** The colour filter of the picture. */
    public void setFilter(ColorMatrix matrix) {
        filter = new ColorMatrixColorFilter(matrix);
        setColorFilter(filter);
    }

    /** The picture with its filter at the given size. */
    public Bitmap a(int width, int height) throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter);
        new Canvas(out).drawBitmap(image, null, new Rect(0, 0, width, height), paint);
        return out;
    }
}
