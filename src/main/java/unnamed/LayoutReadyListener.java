/*
 * Waits for the sticker list's first layout to learn its height, then builds the thumbnail adapter
 * with that height. As the adapter's item listener, it adds a StickerView to the canvas container
 * for each tapped asset.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Builds the sticker list once it has its height, and puts a tapped sticker on the canvas, a third
 * of the canvas wide.
 */
public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener, AssetThumbAdapter.ItemListener {
    public final StickerFragment fragment;

    public LayoutReadyListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so the adapter is built once, not on every later layout.
        fragment.stickerList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.stickerAdapter = new AssetThumbAdapter(fragment.stickerAssets, fragment.getActivity(), fragment.stickerList.getHeight());
        fragment.stickerAdapter.itemListener = this;
        fragment.stickerList.setAdapter(fragment.stickerAdapter);
    }

    @Override
    public void onItemClick(int position, String asset) {
        // Math.max keeps the size at least 1 while the container has no width yet. Example: a
        // 900-pixel-wide canvas gives a 300x300 bitmap.
        int size = Math.max(1, fragment.canvasContainer.getWidth() / 3);
        StickerView sticker = new StickerView(fragment.getActivity(), false);
        fragment.canvasContainer.addView(sticker, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sticker.setImage(BitmapUtils.loadAssetBitmap(fragment.getActivity(), new int[]{size, size}, asset), true);
    }
}
