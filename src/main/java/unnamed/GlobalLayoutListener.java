package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import beauty.makeupcamera.photoeditor.ui.MakeupFrag;

/**
 * Once the picture frame is laid out, keeps its size as the display size and fits both picture
 * views (the preview and the compare view) to the photo inside it, so that they cover each other.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MakeupFrag fragment;
    public final FrameLayout frame;

    public GlobalLayoutListener(MakeupFrag fragment, FrameLayout frame) {
        this.fragment = fragment;
        this.frame = frame;
    }

    @Override
    public void onGlobalLayout() {
        frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.displaySize = new Point(frame.getWidth(), frame.getHeight());
        Bitmap photo = fragment.sourceBitmap;
        if (frame.getWidth() == 0 || frame.getHeight() == 0) {
            return;
        }
        float scale = Math.min(frame.getWidth() / (float) photo.getWidth(), frame.getHeight() / (float) photo.getHeight());
        for (View view : new View[]{fragment.ivInstafilter, fragment.ivImage}) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = Math.round(photo.getWidth() * scale);
            params.height = Math.round(photo.getHeight() * scale);
            view.setLayoutParams(params);
        }
    }
}
