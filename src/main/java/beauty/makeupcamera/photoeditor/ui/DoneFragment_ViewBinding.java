/*
 * Binds DoneFragment's views and tab clicks for ButterKnife, which builds this class when the
 * fragment binds its root view. The constructor writes the image, path text and scroll views into
 * the fragment's fields. It then gives each of the four tabs a listener that, unless the
 * fragment's ClickHelper is locked, hands the click to that helper along with a DoneButtonAction.
 * The tab views are kept here only so unbind can detach their listeners.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import beauty.makeupcamera.photoeditor.R;

import unnamed.ClickHelper;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.DoneButtonAction;
import butterknife.internal.Utils;

public class DoneFragment_ViewBinding implements Unbinder {
    public View facebookTab;
    public View instagramTab;
    public View shareTab;
    public View homeTab;

    /**
     * The four click targets share one handler. Each click passes the clicked view to
     * DoneButtonAction, which is how they are told apart.
     */
    public DoneFragment_ViewBinding(final DoneFragment doneFragment, View view) {
        // A required lookup throws if the id is missing or the view has another type, so a broken
        // layout fails at bind time; the quoted text appears only in that error.
        doneFragment.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        doneFragment.imageViewOld = Utils.findRequiredViewAsType(view, R.id.imageViewOld, "field 'imageViewOld'", ImageView.class);
        doneFragment.tvPath = Utils.findRequiredViewAsType(view, R.id.tvPath, "field 'tvPath'", TextView.class);
        doneFragment.bottomlayout = Utils.findRequiredViewAsType(view, R.id.bottomlayout, "field 'bottomlayout'", HorizontalScrollView.class);
        View facebookTab = Utils.findRequiredView(view, R.id.tab_facebook, "method 'onClick'");
        this.facebookTab = facebookTab;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, and doClick adds
        // the ClickHelper lock check on top of that.
        facebookTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // clickHelper is read at click time, not at bind time, so it comes from the
                // fragment's onCreate.
                ClickHelper clickHelper = doneFragment.clickHelper;
                // While the helper is locked, the click is dropped and no action object is
                // created.
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new DoneButtonAction(doneFragment, view));
                }
            }
        });
        View instagramTab = Utils.findRequiredView(view, R.id.tab_instagram, "method 'onClick'");
        this.instagramTab = instagramTab;
        instagramTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ClickHelper clickHelper = doneFragment.clickHelper;
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new DoneButtonAction(doneFragment, view));
                }
            }
        });
        View shareTab = Utils.findRequiredView(view, R.id.tab_share, "method 'onClick'");
        this.shareTab = shareTab;
        shareTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ClickHelper clickHelper = doneFragment.clickHelper;
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new DoneButtonAction(doneFragment, view));
                }
            }
        });
        View homeTab = Utils.findRequiredView(view, R.id.tab_home, "method 'onClick'");
        this.homeTab = homeTab;
        homeTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ClickHelper clickHelper = doneFragment.clickHelper;
                if (!clickHelper.locked) {
                    clickHelper.handleClick(view, new DoneButtonAction(doneFragment, view));
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Must follow the constructor and run at most once, since it leaves every tab field null.
        // It detaches only the listeners; the fragment's view fields stay set.
        this.facebookTab.setOnClickListener(null);
        this.facebookTab = null;
        this.instagramTab.setOnClickListener(null);
        this.instagramTab = null;
        this.shareTab.setOnClickListener(null);
        this.shareTab = null;
        this.homeTab.setOnClickListener(null);
        this.homeTab = null;
    }
}
