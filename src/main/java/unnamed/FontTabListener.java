/*
 * On a tap, snapshots the preview text at its current size into a bitmap and adds it as a sticker.
 * It then hides the keyboard and the font panel and restores the tools and canvas taps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

/**
 * Ends the typing: the styled text becomes a text sticker on the picture, and the tools return.
 */
public class FontTabListener implements View.OnClickListener {
    public final TextEditFragment fragment;

    public FontTabListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TextView text = fragment.previewText;
        // Empty text or an unlaid-out view is skipped, since createBitmap throws on a zero size;
        // the panel still closes.
        if (text.getText().length() > 0 && text.getWidth() > 0 && text.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
            text.draw(new Canvas(bitmap));
            fragment.addSticker(bitmap);
        }
        TextEditFragment.hideKeyboard(fragment);
        fragment.fontPanel.setVisibility(View.GONE);
        fragment.setToolsVisible(true);
        fragment.setCanvasClickable(true);
    }
}
