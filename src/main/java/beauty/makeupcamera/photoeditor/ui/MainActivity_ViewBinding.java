/*
 * Binds MainActivity's toolbar by id and type. unbind clears that field and the stored target, so
 * it can run only once.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import beauty.makeupcamera.photoeditor.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException when the view is
        // missing or isn't a Toolbar.
        mainActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        target.toolbar = null;
        target = null;
    }
}
