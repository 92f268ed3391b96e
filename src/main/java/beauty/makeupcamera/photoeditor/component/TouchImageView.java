package beauty.makeupcamera.photoeditor.component;

import android.content.Context;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * An image view that zooms and pans by touch. It fits its picture to the whole view, a small one
 * enlarged too, so that it covers the preview beside it.
 */
public class TouchImageView extends ImageViewTouch {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisplayType(DisplayType.FIT_TO_SCREEN);
    }

    /** The library is handed the view's place in its parent; the picture is placed in the view's own space. */
    @Override
    protected void onViewPortChanged(float left, float top, float right, float bottom) {
        super.onViewPortChanged(0, 0, right - left, bottom - top);
    }
}
