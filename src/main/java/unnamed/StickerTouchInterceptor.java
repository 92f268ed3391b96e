package unnamed;

import android.view.MotionEvent;

import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

/**
 * A new touch takes the focus from the stickers; the touched one takes it back.
 */
public class StickerTouchInterceptor implements EditActivity.OnTouchInterceptor {
    public final StickerFragment fragment;

    public StickerTouchInterceptor(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fragment.disableChildFocus();
        }
    }
}
