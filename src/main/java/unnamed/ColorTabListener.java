/*
 * Steps the text colour through the fragment's palette and wraps around at its end.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

/**
 * Each tap gives the text the next colour of the palette.
 */
public class ColorTabListener implements View.OnClickListener {
    public final TextEditFragment fragment;

    public ColorTabListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String[] palette = fragment.colorPalette;
        // A colour not in the palette gives index -1, so the first entry is picked; the last entry
        // wraps to 0.
        int next = (Arrays.asList(palette).indexOf(fragment.textColor) + 1) % palette.length;
        TextEditFragment.applyStyle(fragment, palette[next], "", "");
    }
}
