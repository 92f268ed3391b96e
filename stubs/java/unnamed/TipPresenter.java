// Stand-in for the guided-tour (showcase) library, which no registry serves: shows one tip as a
// dimmed overlay over the window that marks the target view and shows the title beside it. A tap
// dismisses the tip, "Skip" skips it; either removes the overlay and tells the listener.
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import beauty.makeupcamera.photoeditor.R;

public class TipPresenter {
    public final Activity activity;
    public final TipConfig config;
    public final TipStyle style;
    public FrameLayout overlay;

    public TipPresenter(Activity activity, TipConfig config, TipStyle style, Object queue) {
        this.activity = activity;
        this.config = config;
        this.style = style;
    }

    /** Shows the tip once the target has been laid out. */
    public void show() {
        config.target.view.post(this::attach);
    }

    private void attach() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = config.target.bounds();
        overlay = new FrameLayout(activity);
        overlay.setId(R.id.tip_overlay);
        overlay.setBackgroundColor(0xB3000000);
        overlay.setOnClickListener(view -> close(true));

        View mark = new View(activity);
        mark.setBackgroundColor(0x66FFFFFF);
        FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(target.width(), target.height());
        markParams.leftMargin = target.left;
        markParams.topMargin = target.top;
        overlay.addView(mark, markParams);

        TextView title = new TextView(activity);
        title.setText(config.title);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        if (config.titleSize > 0) {
            title.setTextSize(config.titleSizeUnit, config.titleSize);
        }
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // below a target in the upper half of the window, above one in the lower half
        if (target.centerY() < root.getHeight() / 2) {
            titleParams.topMargin = target.bottom;
        } else {
            titleParams.gravity = Gravity.BOTTOM;
            titleParams.bottomMargin = root.getHeight() - target.top;
        }
        overlay.addView(title, titleParams);

        TextView skip = new TextView(activity);
        skip.setId(R.id.tip_skip);
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(48, 96, 48, 48);
        skip.setOnClickListener(view -> close(false));
        overlay.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));

        root.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (style.enterAnimation != null) {
            overlay.startAnimation(style.enterAnimation);
        }
    }

    private void close(boolean dismissed) {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (config.dismissListener == null) {
            return;
        }
        if (dismissed) {
            config.dismissListener.onDismiss(config.title);
        } else {
            config.dismissListener.onSkipped(config.title);
        }
    }
}
