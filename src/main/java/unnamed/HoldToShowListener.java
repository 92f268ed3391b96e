package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a view while the touched view is held, e.g. the unedited picture for comparison.
 */
public class HoldToShowListener implements View.OnTouchListener {
    public final View target;

    public HoldToShowListener(View target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            target.setVisibility(View.VISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            target.setVisibility(View.INVISIBLE);
        }
        return true;
    }
}
