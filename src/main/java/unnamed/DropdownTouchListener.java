/*
 * Toggles the host's dropdown whenever a finger lifts off the auto-complete field, and never
 * consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownTouchListener implements View.OnTouchListener {
    /**
     * The host and field are handed to the static toggle on every release.
     */
    public final DropdownHost dropdownHost;
    public final AutoCompleteTextView dropdownView;

    public DropdownTouchListener(DropdownHost dropdownHost, AutoCompleteTextView dropdownView) {
        this.dropdownHost = dropdownHost;
        this.dropdownView = dropdownView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Releasing while the dropdown is active clears dropdownDirty before toggling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.dropdownHost.isDropdownActive()) {
                this.dropdownHost.dropdownDirty = false;
            }
            DropdownHost.toggleDropdown(this.dropdownHost, this.dropdownView);
            // Returning false leaves the event unconsumed, so the view's own onTouchEvent still
            // runs after the toggle.
            return false;
        }
        return false;
    }
}
