/*
 * Resizes the owner fragment's canvas layout to the base bitmap's dimensions, shows that bitmap in
 * the preview and logs the new size.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

public class ImageResizeRunnable implements Runnable {
    public final TextEditFragment owner;

    public ImageResizeRunnable(final TextEditFragment textEditFragment) {
        this.owner = textEditFragment;
    }

    @Override
    public void run() {
        // The preview must currently hold a BitmapDrawable and the canvas must have FrameLayout
        // parameters, or the casts below throw ClassCastException.
        this.owner.previewView.invalidate();
        ((BitmapDrawable) this.owner.previewView.getDrawable()).getBitmap();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.owner.canvasLayout.getLayoutParams();
        layoutParams.height = this.owner.baseBitmap.getHeight();
        layoutParams.width = this.owner.baseBitmap.getWidth();
        this.owner.canvasLayout.setLayoutParams(layoutParams);
        this.owner.previewView.setImageBitmap(this.owner.baseBitmap);
        Log.d("TAG", "!Height ::" + this.owner.baseBitmap.getHeight() + "   !Width ::" + this.owner.baseBitmap.getWidth());
    }
}
