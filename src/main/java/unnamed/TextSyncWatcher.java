/*
 * Mirrors an edit field into the fragment's preview text. Every change copies the whole new
 * content, not just the changed range, into previewText.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class TextSyncWatcher implements TextWatcher {
    public final TextEditFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public TextSyncWatcher(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.previewText.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
