package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A picture laid over the canvas that one finger moves and two fingers scale and rotate. The
 * touched sticker is focused and framed; a text sticker also keeps what its text was made from.
 */
public class StickerView extends FrameLayout {
    public final boolean isText;
    public final ImageView image;
    public String text;
    public String color;
    public String font;
    public Integer align;
    public Integer circle;

    @SuppressLint("ClickableViewAccessibility")
    public StickerView(Context context, boolean isText) {
        super(context);
        this.isText = isText;
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        final ScaleRotateTouchListener mover = new ScaleRotateTouchListener();
        image.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    setFocusable(true);
                }
                return mover.onTouch(v, event);
            }
        });
    }

    /** Shows the picture; focused, the sticker is framed. */
    public void setImage(Bitmap bitmap, boolean focused) {
        image.setImageBitmap(bitmap);
        setFocusable(focused);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        image.setBackgroundColor(focusable ? 0x66FFFFFF : 0);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setAlign(Integer align) {
        this.align = align;
    }

    public void setCircle(Integer circle) {
        this.circle = circle;
    }
}
