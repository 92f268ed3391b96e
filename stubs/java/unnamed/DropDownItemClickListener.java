// Stand-in for the item click listener that material's MaterialAutoCompleteTextView keeps inside the
// class: a click on a drop-down item sets the field's text from the item, passes the click on to the
// field's own listener and closes the drop-down.
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    private final MaterialAutoCompleteTextView view;

    public DropDownItemClickListener(MaterialAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Object item = position < 0 ? view.popup.getSelectedItem() : view.getAdapter().getItem(position);
        MaterialAutoCompleteTextView.updateTextFromSelection(view, item);
        AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(parent, itemView, position, id);
        }
        view.popup.dismiss();
    }
}
