/*
 * Glide target for an ImageView that casts each loaded resource to a Bitmap and sets it as the
 * view's image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends com.bumptech.glide.request.target.ImageViewTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Object resource) {
        ((ImageView) this.view).setImageBitmap((Bitmap) resource);
    }
}
