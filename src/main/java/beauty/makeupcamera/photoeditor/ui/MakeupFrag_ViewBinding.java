package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.component.TouchImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import beauty.makeupcamera.photoeditor.R;
import com.lanmetia.ishow.gpuimage.GPUImageView;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;


/**
 * Binds every MakeupFrag view the layout must contain. A missing view, or one of the wrong type,
 * fails during binding. Three clickable views are routed to MakeupFrag.onClick, and this binding
 * keeps references to them.
 */
public class MakeupFrag_ViewBinding implements Unbinder {
    public View beautyAutoView;
    public View extraButtonOne;
    public View extraButtonTwo;

    public MakeupFrag_ViewBinding(final MakeupFrag makeupFrag, View view) {
        View view1 = view;
        makeupFrag.flMain = (FrameLayout) Utils.findRequiredViewAsType(view1, R.id.flMain, "field 'flMain'", FrameLayout.class);
        makeupFrag.ivImage = (TouchImageView) Utils.findRequiredViewAsType(view1, R.id.iv_image, "field 'ivImage'", TouchImageView.class);
        makeupFrag.ivInstafilter = (GPUImageView) Utils.findRequiredViewAsType(view1, R.id.iv_instafilter, "field 'ivInstafilter'", GPUImageView.class);
        makeupFrag.bottomToolbar = Utils.findRequiredView(view1, R.id.bottomToolbar, "field 'bottomToolbar'");
        // There is one seek bar per adjustable effect and one list per style choice. rvFilters and
        // rvIris have lists but no seek bar.
        makeupFrag.sbLipstick = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, R.id.sb_lipstick, "field 'sbLipstick'", BubbleSeekBar.class);
        makeupFrag.sbBlush = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, R.id.sb_blush, "field 'sbBlush'", BubbleSeekBar.class);
        makeupFrag.sbEyeBrow = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, R.id.sb_eye_brow, "field 'sbEyeBrow'", BubbleSeekBar.class);
        makeupFrag.sbSmooth = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, R.id.sb_smooth, "field 'sbSmooth'", BubbleSeekBar.class);
        makeupFrag.sbEyeLash = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, R.id.sb_eye_lash, "field 'sbEyeLash'", BubbleSeekBar.class);
        makeupFrag.sbEyeShadow = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, R.id.sb_eye_shadow, "field 'sbEyeShadow'", BubbleSeekBar.class);
        makeupFrag.imgCompare = Utils.findRequiredView(view1, R.id.imgCompare, "field 'imgCompare'");
        makeupFrag.rvFilters = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_filters, "field 'rvFilters'", RecyclerView.class);
        makeupFrag.rvLipstick = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_lipstick, "field 'rvLipstick'", RecyclerView.class);
        makeupFrag.rvBlush = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_blush, "field 'rvBlush'", RecyclerView.class);
        makeupFrag.rvEyeBrow = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_eyebrow, "field 'rvEyeBrow'", RecyclerView.class);
        makeupFrag.rvEyeLash = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_eyelash, "field 'rvEyeLash'", RecyclerView.class);
        makeupFrag.rvIris = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_iris, "field 'rvIris'", RecyclerView.class);
        makeupFrag.rvEyeShadow = (RecyclerView) Utils.findRequiredViewAsType(view1, R.id.rv_eye_shadow, "field 'rvEyeShadow'", RecyclerView.class);
        makeupFrag.tabLayout = (TabLayout) Utils.findRequiredViewAsType(view1, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        makeupFrag.progressBar = (AVLoadingIndicatorView) Utils.findRequiredViewAsType(view1, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
        makeupFrag.viewSparkleEffect = Utils.findRequiredView(view1, R.id.viewSparkleEffect, "field 'viewSparkleEffect'");
        // beautyAuto is looked up once as a plain View and then cast to LinearLayout for the
        // fragment field. The uncast view is kept here and gets the listener.
        View view2 = Utils.findRequiredView(view1, R.id.beauty_auto, "field 'beautyAuto' and method 'onClick'");
        makeupFrag.beautyAuto = (LinearLayout) Utils.castView(view2, R.id.beauty_auto, "field 'beautyAuto'", LinearLayout.class);
        this.beautyAutoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
        // The two extra buttons have no fragment field, so only this binding holds them, and only
        // their clicks are wired.
        this.extraButtonOne = Utils.findRequiredView(view1, R.id.btn_back, "method 'onClick'");
        this.extraButtonOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
        this.extraButtonTwo = Utils.findRequiredView(view1, R.id.btn_done, "method 'onClick'");
        this.extraButtonTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        this.beautyAutoView.setOnClickListener(null);
        this.extraButtonOne.setOnClickListener(null);
        this.extraButtonTwo.setOnClickListener(null);
        this.beautyAutoView = this.extraButtonOne = this.extraButtonTwo = null;
    }
}
