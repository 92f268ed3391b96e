// Stand-in for the drop-down state of material's DropdownMenuEndIconDelegate (package-private in
// material 1.2.1): whether the drop-down is open, when that last changed, and whether a close that
// just happened elsewhere should swallow the next toggle.
package unnamed;

import android.widget.AutoCompleteTextView;

public class DropdownHost {
    public boolean dropdownDirty;
    public boolean dropdownShown;
    public long changedAt;

    public boolean isDropdownActive() {
        long since = System.currentTimeMillis() - changedAt;
        return since < 0 || since > 300;
    }

    public static void toggleDropdown(DropdownHost host, AutoCompleteTextView view) {
        if (host.dropdownDirty) {
            host.dropdownDirty = false;
            return;
        }
        host.dropdownShown = !host.dropdownShown;
        host.changedAt = System.currentTimeMillis();
        if (host.dropdownShown) {
            view.requestFocus();
            view.showDropDown();
        } else {
            view.dismissDropDown();
        }
    }
}
