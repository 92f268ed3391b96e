package beauty.makeupcamera.photoeditor.editor.utils.streak;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's zoomable picture view: the imagezoom library's view, which pans and zooms.
 */
public class ImageViewTouch extends it.sephiroth.android.library.imagezoom.ImageViewTouch {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
