/*
 * Toggles a white oval background behind the preview text, keeping the on or off state in the
 * button's tag and dimming the button while it is off.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

/**
 * Puts the text in a white circle (tag 1) or takes it out (tag 0).
 */
public class CircleToggleListener implements View.OnClickListener {
    public final TextEditFragment fragment;

    public CircleToggleListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tag of 0 means off, so this tap turns the circle on; any other Integer turns it off.
        boolean circle = (Integer) v.getTag() == 0;
        v.setTag(circle ? 1 : 0);
        v.setAlpha(circle ? 1f : 0.5f);
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(Color.WHITE);
        fragment.previewText.setBackground(circle ? oval : null);
    }
}
