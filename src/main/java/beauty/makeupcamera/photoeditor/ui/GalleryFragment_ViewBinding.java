/*
 * Binds GalleryFragment's grid, empty-state text and loading indicator when ButterKnife binds the
 * fragment's root view. Each lookup is required, so a layout missing one of these ids fails at
 * bind time instead of leaving a null field. Unlike DoneFragment's binding, it attaches no click
 * listeners.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import beauty.makeupcamera.photoeditor.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class GalleryFragment_ViewBinding implements Unbinder {
    public GalleryFragment_ViewBinding(GalleryFragment galleryFragment, View view) {
        galleryFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        galleryFragment.txtEmpty = Utils.findRequiredViewAsType(view, R.id.empty_txt, "field 'txtEmpty'", TextView.class);
        galleryFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        // Only fields are bound here; there are no listeners to release
    }
}
