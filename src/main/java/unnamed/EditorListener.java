package unnamed;

import android.graphics.Bitmap;

/**
 * Takes the bitmap a tool has made; the flags say whether face detection handled it and whether
 * eyes were found closed.
 */
public interface EditorListener {
    void onEditorResult(Bitmap bitmap, Boolean isFaceDetHandled, Boolean isEyeClosed);
}
