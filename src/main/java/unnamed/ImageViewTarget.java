/*
 * Wraps the preview ImageView as the target that FilterTask writes its filtered bitmap into.
 */
package unnamed;

import android.widget.ImageView;

public class ImageViewTarget implements ImageEffectFragment.EffectTarget {
    public final ImageView imageView;

    public ImageViewTarget(ImageEffectFragment fragment, ImageView imageView) {
        this.imageView = imageView;
    }
}
