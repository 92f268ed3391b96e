/*
 * Binds HomeFrag's four home buttons. The constructor finds each required view in the inflated
 * layout and stores it both in the fragment's field and in this binding. It then gives each view a
 * debouncing listener that forwards to HomeFrag.onClick. unbind removes those listeners and drops
 * the binding's own references.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;

import beauty.makeupcamera.photoeditor.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFrag_ViewBinding implements Unbinder {
    public View cameraView;
    public View editView;
    public View myDocsView;
    public View photoEditorView;

    public HomeFrag_ViewBinding(final HomeFrag homeFrag, View view) {
        // Following ButterKnife's Utils, this throws IllegalStateException when the id is missing
        // from the layout. The quoted description goes into the message.
        View cameraButton = Utils.findRequiredView(view, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
        homeFrag.btnCamera = cameraButton;
        this.cameraView = cameraButton;
        cameraButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
        View editButton = Utils.findRequiredView(view, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
        homeFrag.btnEdit = editButton;
        this.editView = editButton;
        editButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
        View myDocsButton = Utils.findRequiredView(view, R.id.btnMyDocs, "field 'btnMyDocs' and method 'onClick'");
        homeFrag.btnMyDocs = myDocsButton;
        this.myDocsView = myDocsButton;
        myDocsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
        // The btnrate view fills btnPhotoEditor. HomeFrag.onCreateView later calls
        // setOnClickListener(this) on it, which replaces the debouncing listener set here.
        View photoEditorButton = Utils.findRequiredView(view, R.id.btnrate, "field 'btnPhotoEditor' and method 'onClick'");
        homeFrag.btnPhotoEditor = photoEditorButton;
        this.photoEditorView = photoEditorButton;
        photoEditorButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        this.cameraView.setOnClickListener(null);
        this.editView.setOnClickListener(null);
        this.myDocsView.setOnClickListener(null);
        this.photoEditorView.setOnClickListener(null);
        // Only the binding's own copies are nulled, and the fragment's button fields stay set. A
        // second unbind would throw NullPointerException, because these fields are already null.
        this.cameraView = this.editView = this.myDocsView = this.photoEditorView = null;
    }
}
