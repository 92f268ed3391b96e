package beauty.makeupcamera.photoeditor.ui;

import android.view.View;

import beauty.makeupcamera.photoeditor.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Finds each required home button and stores it on the fragment and in this binding. Each button's
 * clicks are routed to HomeFrag.onClick.
 */
public class HomeFrag_ViewBinding implements Unbinder {
    public View cameraView;
    public View editView;
    public View myDocsView;
    public View rateView;

    public HomeFrag_ViewBinding(final HomeFrag homeFrag, View view) {
        View view1 = Utils.findRequiredView(view, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
        homeFrag.btnCamera = view1;
        this.cameraView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
        homeFrag.btnEdit = view2;
        this.editView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.btnMyDocs, "field 'btnMyDocs' and method 'onClick'");
        homeFrag.btnMyDocs = view3;
        this.myDocsView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrag.onClick(view);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.btnrate, "field 'btnrate' and method 'onClick'");
        homeFrag.btnrate = view4;
        this.rateView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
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
        this.rateView.setOnClickListener(null);
        this.cameraView = this.editView = this.myDocsView = this.rateView = null;
    }
}
