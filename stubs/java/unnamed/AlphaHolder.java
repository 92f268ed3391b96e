// Stand-in for the end icon of material's ClearTextEndIconDelegate (package-private in material
// 1.2.1): the view whose alpha the clear-text icon's fade drives.
package unnamed;

import android.view.View;

public class AlphaHolder {
    public final View view;

    public AlphaHolder(View view) {
        this.view = view;
    }
}
