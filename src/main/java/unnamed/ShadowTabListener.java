/*
 * Click handler of the text editor's shadow tab; it uses the preview text's current shadow radius
 * as the on/off flag and sets the opposite state.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Turns the text's drop shadow on and off.
 */
public class ShadowTabListener implements View.OnClickListener {
    public final TextEditFragment fragment;

    public ShadowTabListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TextView text = fragment.previewText;
        // Any positive radius counts as on, so a shadow set elsewhere with another radius is also
        // switched off here.
        if (text.getShadowRadius() > 0f) {
            text.setShadowLayer(0f, 0f, 0f, Color.WHITE);
        } else {
            text.setShadowLayer(6f, 3f, 3f, Color.BLACK);
        }
    }
}
