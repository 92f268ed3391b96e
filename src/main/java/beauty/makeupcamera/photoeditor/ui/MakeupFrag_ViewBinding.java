/*
 * Binds MakeupFrag's views. The constructor looks up each required view in the layout, checks it
 * against the fragment field's type and stores it in the fragment. Three clickable views (the
 * auto-beauty row, back and done) get debouncing listeners that forward to MakeupFrag.onClick. The
 * binding keeps only those three. unbind removes their listeners and drops them, which leaves the
 * fragment's fields set.
 */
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


public class MakeupFrag_ViewBinding implements Unbinder {
    /**
     * The only views this binding keeps, because they are the only ones whose listeners unbind
     * must remove.
     */
    public View beautyAutoView;
    public View backButton;
    public View doneButton;

    public MakeupFrag_ViewBinding(final MakeupFrag makeupFrag, View source) {
        // Each lookup throws IllegalStateException when the id is missing or the view has the
        // wrong class. Binding fails on the first such view.
        makeupFrag.flMain = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.flMain, "field 'flMain'", FrameLayout.class);
        makeupFrag.ivImage = (TouchImageView) Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", TouchImageView.class);
        makeupFrag.ivInstafilter = (GPUImageView) Utils.findRequiredViewAsType(source, R.id.iv_instafilter, "field 'ivInstafilter'", GPUImageView.class);
        makeupFrag.bottomToolbar = Utils.findRequiredView(source, R.id.bottomToolbar, "field 'bottomToolbar'");
        // Six seek bars: lipstick, blush, eyebrow, smoothing, eyelash and eye shadow.
        makeupFrag.sbLipstick = (BubbleSeekBar) Utils.findRequiredViewAsType(source, R.id.sb_lipstick, "field 'sbLipstick'", BubbleSeekBar.class);
        makeupFrag.sbBlush = (BubbleSeekBar) Utils.findRequiredViewAsType(source, R.id.sb_blush, "field 'sbBlush'", BubbleSeekBar.class);
        makeupFrag.sbEyeBrow = (BubbleSeekBar) Utils.findRequiredViewAsType(source, R.id.sb_eye_brow, "field 'sbEyeBrow'", BubbleSeekBar.class);
        makeupFrag.sbSmooth = (BubbleSeekBar) Utils.findRequiredViewAsType(source, R.id.sb_smooth, "field 'sbSmooth'", BubbleSeekBar.class);
        makeupFrag.sbEyeLash = (BubbleSeekBar) Utils.findRequiredViewAsType(source, R.id.sb_eye_lash, "field 'sbEyeLash'", BubbleSeekBar.class);
        makeupFrag.sbEyeShadow = (BubbleSeekBar) Utils.findRequiredViewAsType(source, R.id.sb_eye_shadow, "field 'sbEyeShadow'", BubbleSeekBar.class);
        makeupFrag.imgCompare = Utils.findRequiredView(source, R.id.imgCompare, "field 'imgCompare'");
        // Seven lists: filters plus lipstick, blush, eyebrow, eyelash, iris and eye shadow.
        makeupFrag.rvFilters = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_filters, "field 'rvFilters'", RecyclerView.class);
        makeupFrag.rvLipstick = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_lipstick, "field 'rvLipstick'", RecyclerView.class);
        makeupFrag.rvBlush = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_blush, "field 'rvBlush'", RecyclerView.class);
        makeupFrag.rvEyeBrow = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_eyebrow, "field 'rvEyeBrow'", RecyclerView.class);
        makeupFrag.rvEyeLash = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_eyelash, "field 'rvEyeLash'", RecyclerView.class);
        makeupFrag.rvIris = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_iris, "field 'rvIris'", RecyclerView.class);
        makeupFrag.rvEyeShadow = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_eye_shadow, "field 'rvEyeShadow'", RecyclerView.class);
        makeupFrag.tabLayout = (TabLayout) Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        makeupFrag.progressBar = (AVLoadingIndicatorView) Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
        makeupFrag.viewSparkleEffect = Utils.findRequiredView(source, R.id.viewSparkleEffect, "field 'viewSparkleEffect'");
        // beautyAuto is found once as a plain View for the listener. castView then checks that it
        // is a LinearLayout before it is stored in the fragment's field.
        View beautyAuto = Utils.findRequiredView(source, R.id.beauty_auto, "field 'beautyAuto' and method 'onClick'");
        makeupFrag.beautyAuto = (LinearLayout) Utils.castView(beautyAuto, R.id.beauty_auto, "field 'beautyAuto'", LinearLayout.class);
        this.beautyAutoView = beautyAuto;
        // A DebouncingOnClickListener drops a click that arrives before the previous click has
        // been fully handled. The flag it uses is shared by all such listeners, so a quick tap on
        // back right after auto-beauty is dropped as well.
        beautyAuto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
        // The back and done buttons have no fragment field, so only this binding holds them, and only
        // their clicks are wired.
        this.backButton = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        this.backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
        // The done button goes through the same onClick as back and auto-beauty, so
        // MakeupFrag.onClick tells the three apart by their view.
        this.doneButton = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
        this.doneButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                makeupFrag.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Removes the three listeners this binding set. A second unbind would throw
        // NullPointerException, because the fields below become null.
        this.beautyAutoView.setOnClickListener(null);
        this.backButton.setOnClickListener(null);
        this.doneButton.setOnClickListener(null);
        this.beautyAutoView = this.backButton = this.doneButton = null;
    }
}
