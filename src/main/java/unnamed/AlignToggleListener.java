/*
 * Cycles the preview text's horizontal alignment on each tap, keeping the current step in the
 * button's tag and swapping its icon to match.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import beauty.makeupcamera.photoeditor.R;

/**
 * Turns the text's alignment through left (tag 0), centre (1) and right (2).
 */
public class AlignToggleListener implements View.OnClickListener {
    private static final int[] ICONS = {R.drawable.align_left, R.drawable.align_center, R.drawable.align_right};
    private static final int[] GRAVITIES = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
    public final TextEditFragment fragment;

    public AlignToggleListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must already hold an Integer from 0 to 2; for example, tag 2 (right) gives (2 +
        // 1) % 3 = 0, back to left.
        int align = ((Integer) v.getTag() + 1) % 3;
        v.setTag(align);
        ((ImageView) v).setImageResource(ICONS[align]);
        fragment.previewText.setGravity(GRAVITIES[align] | Gravity.CENTER_VERTICAL);
    }
}
