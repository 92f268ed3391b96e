/*
 * Binds SubActivity's toolbar by id. It keeps the activity so that unbind can clear that field.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import beauty.makeupcamera.photoeditor.R;

import butterknife.internal.Utils;

public class SubActivity_ViewBinding implements Unbinder {
  public SubActivity target;

  /**
   * Fails with a named error if the toolbar id is absent.
   */
  public SubActivity_ViewBinding(SubActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Clears the activity's toolbar field and drops the binding's reference to the activity.
    target.toolbar = null;
    target = null;
  }
}
