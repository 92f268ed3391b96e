/*
 * Binds SampleImagesFragment's list and empty-state text by id. No click handlers are attached.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SampleImagesFragment_ViewBinding implements Unbinder {
  /**
   * Fails with a named error if either id is missing from the inflated layout.
   */
  public SampleImagesFragment_ViewBinding(SampleImagesFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.empty_txt, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only fields are bound here; there are no listeners to release
  }
}
