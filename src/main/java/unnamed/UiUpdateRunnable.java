package unnamed;

import android.view.ViewGroup;

/**
 * Sizes the sticker canvas to the picture, so that its capture holds the picture alone, and ends
 * the loading animation.
 */
public class UiUpdateRunnable implements Runnable {
    public final StickerFragment fragment;

    public UiUpdateRunnable(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = fragment.canvasContainer.getLayoutParams();
        params.width = fragment.resultBitmap.getWidth();
        params.height = fragment.resultBitmap.getHeight();
        fragment.canvasContainer.setLayoutParams(params);
        fragment.loadingAnimation.setVisibility(android.view.View.GONE);
    }
}
