package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.component.TouchImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applovin.mediation.adapters.facebook.R;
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
        makeupFrag.flMain = (FrameLayout) Utils.findRequiredViewAsType(view1, 2131362111, "field 'flMain'", FrameLayout.class);
        makeupFrag.ivImage = (TouchImageView) Utils.findRequiredViewAsType(view1, 2131362187, "field 'ivImage'", TouchImageView.class);
        makeupFrag.ivInstafilter = (GPUImageView) Utils.findRequiredViewAsType(view1, 2131362188, "field 'ivInstafilter'", GPUImageView.class);
        makeupFrag.bottomToolbar = Utils.findRequiredView(view1, 2131361967, "field 'bottomToolbar'");
        // There is one seek bar per adjustable effect and one list per style choice. rvFilters and
        // rvIris have lists but no seek bar.
        makeupFrag.sbLipstick = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, 2131362409, "field 'sbLipstick'", BubbleSeekBar.class);
        makeupFrag.sbBlush = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, 2131362405, "field 'sbBlush'", BubbleSeekBar.class);
        makeupFrag.sbEyeBrow = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, 2131362406, "field 'sbEyeBrow'", BubbleSeekBar.class);
        makeupFrag.sbSmooth = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, 2131362411, "field 'sbSmooth'", BubbleSeekBar.class);
        makeupFrag.sbEyeLash = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, 2131362407, "field 'sbEyeLash'", BubbleSeekBar.class);
        makeupFrag.sbEyeShadow = (BubbleSeekBar) Utils.findRequiredViewAsType(view1, 2131362408, "field 'sbEyeShadow'", BubbleSeekBar.class);
        makeupFrag.imgCompare = Utils.findRequiredView(view1, 2131362147, "field 'imgCompare'");
        makeupFrag.rvFilters = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362392, "field 'rvFilters'", RecyclerView.class);
        makeupFrag.rvLipstick = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362395, "field 'rvLipstick'", RecyclerView.class);
        makeupFrag.rvBlush = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362387, "field 'rvBlush'", RecyclerView.class);
        makeupFrag.rvEyeBrow = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362389, "field 'rvEyeBrow'", RecyclerView.class);
        makeupFrag.rvEyeLash = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362390, "field 'rvEyeLash'", RecyclerView.class);
        makeupFrag.rvIris = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362393, "field 'rvIris'", RecyclerView.class);
        makeupFrag.rvEyeShadow = (RecyclerView) Utils.findRequiredViewAsType(view1, 2131362391, "field 'rvEyeShadow'", RecyclerView.class);
        makeupFrag.tabLayout = (TabLayout) Utils.findRequiredViewAsType(view1, 2131362527, "field 'tabLayout'", TabLayout.class);
        makeupFrag.progressBar = (AVLoadingIndicatorView) Utils.findRequiredViewAsType(view1, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
        makeupFrag.viewSparkleEffect = Utils.findRequiredView(view1, 2131362583, "field 'viewSparkleEffect'");
        // beautyAuto is looked up once as a plain View and then cast to LinearLayout for the
        // fragment field. The uncast view is kept here and gets the listener.
        View view2 = Utils.findRequiredView(view1, 2131361962, "field 'beautyAuto' and method 'onClick'");
        makeupFrag.beautyAuto = (LinearLayout) Utils.castView(view2, 2131361962, "field 'beautyAuto'", LinearLayout.class);
        this.beautyAutoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
        // The two extra buttons have no fragment field, so only this binding holds them, and only
        // their clicks are wired.
        this.extraButtonOne = Utils.findRequiredView(view1, 2131362089, "method 'onClick'");
        this.extraButtonOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
        this.extraButtonTwo = Utils.findRequiredView(view1, 2131362090, "method 'onClick'");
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
