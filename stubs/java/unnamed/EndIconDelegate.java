// Stand-in for material's EndIconDelegate (package-private in material 1.2.1): the behaviour of the
// end icon of a TextInputLayout, with the layout, its context and the end icon view.
package unnamed;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        context = textInputLayout.getContext();
        endIconView = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    public abstract void initialize();
}
