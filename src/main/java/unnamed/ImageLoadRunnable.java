package unnamed;

/**
 * Puts the picture handed to the sticker tool under "URI" on its canvas.
 */
public class ImageLoadRunnable implements Runnable {
    public final StickerFragment fragment;

    public ImageLoadRunnable(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        StickerFragment.applyBitmap(fragment, fragment.getArguments().getParcelable("URI"));
    }
}
