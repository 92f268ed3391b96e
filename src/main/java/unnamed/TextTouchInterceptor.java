package unnamed;

import android.view.MotionEvent;

import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

/**
 * A new touch takes the focus from the text stickers; the touched one takes it back.
 */
public class TextTouchInterceptor implements EditActivity.OnTouchInterceptor {
    public final TextEditFragment fragment;

    public TextTouchInterceptor(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fragment.disableStickerFocus();
        }
    }
}
