/*
 * Stand-in for com.isseiaoki.simplecropview.CropImageView, which no registry serves: shows the
 * picture with a frame of the chosen ratio, centred and as large as the picture allows, and crops
 * the picture to that frame.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public class CropImageView extends ImageView {
    public enum CropMode { FREE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9 }

    /** Width to height of each mode; 0 is the whole picture. */
    private static final float[] RATIOS = {0f, 1f, 3f / 4f, 4f / 3f, 9f / 16f, 16f / 9f};
    /** True while a crop is being made. */
    public final AtomicBoolean M = new AtomicBoolean();
    private final Paint framePaint = new Paint();
    private CropMode cropMode = CropMode.FREE;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** The frame in the picture's pixels. */
    private Rect frame() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = RATIOS[cropMode.ordinal()];
        if (ratio > 0f) {
            if (width > height * ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
        }
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        M.set(true);
        Rect frame = frame();
        Bitmap cropped = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
        M.set(false);
        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF frame = new RectF(frame());
            getImageMatrix().mapRect(frame);
            frame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }
}
