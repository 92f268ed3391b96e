package beauty.makeupcamera.photoeditor.component;

import android.content.Context;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * An image view that zooms and pans by touch.
 */
public class TouchImageView extends ImageViewTouch {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
