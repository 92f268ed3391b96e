package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import beauty.makeupcamera.photoeditor.R;

import unnamed.ClickHelper;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.OnClickAction;
import butterknife.internal.Utils;

public class DoneFragment_ViewBinding implements Unbinder {
    public View view2131362436;
    public View view2131362438;
    public View view2131362439;
    public View view2131362437;

    /**
     * The four click targets share one handler. Each click passes the clicked view to
     * OnClickAction, which is how they are told apart.
     */
    public DoneFragment_ViewBinding(final DoneFragment doneFragment, View view) {
        doneFragment.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        doneFragment.imageViewOld = Utils.findRequiredViewAsType(view, R.id.imageViewOld, "field 'imageViewOld'", ImageView.class);
        doneFragment.tvPath = Utils.findRequiredViewAsType(view, R.id.tvPath, "field 'tvPath'", TextView.class);
        doneFragment.bottomlayout = Utils.findRequiredViewAsType(view, R.id.bottomlayout, "field 'bottomlayout'", HorizontalScrollView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tab_facebook, "method 'onClick'");
        this.view2131362436 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // clickHelper is read on every click, not at bind time, so it must be set before
                // the first click; DoneFragment.onCreate sets it.
                ClickHelper clickHelper = doneFragment.clickHelper;
                // While the helper is locked, clicks are dropped rather than queued.
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new OnClickAction(doneFragment, view));
                }
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tab_instagram, "method 'onClick'");
        this.view2131362438 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ClickHelper clickHelper = doneFragment.clickHelper;
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new OnClickAction(doneFragment, view));
                }
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tab_share, "method 'onClick'");
        this.view2131362439 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ClickHelper clickHelper = doneFragment.clickHelper;
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new OnClickAction(doneFragment, view));
                }
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tab_home, "method 'onClick'");
        this.view2131362437 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ClickHelper clickHelper = doneFragment.clickHelper;
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new OnClickAction(doneFragment, view));
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Each view is kept only so its listener can be removed here. Clearing the listener and
        // the reference stops the views holding on to the fragment.
        this.view2131362436.setOnClickListener(null);
        this.view2131362436 = null;
        this.view2131362438.setOnClickListener(null);
        this.view2131362438 = null;
        this.view2131362439.setOnClickListener(null);
        this.view2131362439 = null;
        this.view2131362437.setOnClickListener(null);
        this.view2131362437 = null;
    }
}
