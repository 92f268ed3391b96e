/*
 * Shows the finished photo beside the old image after editing, with a row of tabs for sharing and
 * going home. The two paths arrive as fragment arguments built by newArguments and are read in
 * onCreate. They are loaded with Glide in onCreateView once ButterKnife has bound the views, and
 * the new path is also shown as text. Tab clicks are wired in the matching view binding and passed
 * to the shared ClickHelper. Pressing back starts MainActivity with the clear-top flag instead of
 * popping this fragment.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import beauty.makeupcamera.photoeditor.R;

import unnamed.BaseActivity;
import unnamed.ClickHelper;
import com.bumptech.glide.Glide;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.HorizontalScrollViewOverScrollDecorAdapter;
import unnamed.PhotoManager;
import unnamed.WindowInsetsHelper;

public class DoneFragment extends Fragment {
    @BindView(R.id.bottomlayout)
    public HorizontalScrollView bottomlayout;
    /**
     * Singleton read in onCreate; the view binding's tab listeners check its locked flag before
     * handing it each click.
     */
    public ClickHelper clickHelper;
    public PhotoManager shareHelper;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.imageViewOld)
    public ImageView imageViewOld;
    public String imageUrl;
    public String oldImageUrl;
    @BindView(R.id.tvPath)
    public TextView tvPath;

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward and
     * the activities above it are finished, rather than a new copy being stacked on top.
     */
    public void returnToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Both keys must match the ones read in onCreate; getArguments() has no defaults here, so the
     * fragment must be created with this bundle.
     */
    public static Bundle newArguments(String photoPath, String photoPathOld) {
        Bundle bundle = new Bundle();
        bundle.putString("url", photoPath);
        bundle.putString("url_old", photoPathOld);
        return bundle;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are read in onCreate so both paths are ready before onCreateView loads them.
        this.imageUrl = getArguments().getString("url");
        this.oldImageUrl = getArguments().getString("url_old");
        this.shareHelper = PhotoManager.getInstance();
        this.clickHelper = ClickHelper.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.share);
        ((BaseActivity) getActivity()).setBackEnabled(true);
        ((BaseActivity) getActivity()).setMenuVisible(false);
        View rootView = layoutInflater.inflate(R.layout.fragment_done, viewGroup, false);
        // Binding here runs DoneFragment_ViewBinding, which fills the view fields and attaches the
        // tab click listeners.
        ButterKnife.bind(this, rootView);
        WindowInsetsHelper.apply(rootView.findViewById(R.id.linear_main), getActivity());
        // Logged at Log.ASSERT, the highest level.
        Log.println(Log.ASSERT, "url", this.imageUrl);
        Log.println(Log.ASSERT, "urlold", this.oldImageUrl);
        Glide.with(getActivity()).load(this.imageUrl).into(this.imageView);
        // The old image is either a drawable resource id or a file path
        if (TextUtils.isDigitsOnly(this.oldImageUrl)) {
            // A digits-only value such as "2131230890" is parsed as an int and loaded by Glide as
            // a drawable resource id; anything else is loaded as a path or URL.
            Glide.with(getActivity()).load(Integer.parseInt(this.oldImageUrl)).into(this.imageViewOld);
        } else {
            Glide.with(getActivity()).load(this.oldImageUrl).into(this.imageViewOld);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The decorator is built only for the bounce effect it adds to bottomlayout; no reference
        // to it is kept.
        new HorizontalOverScrollBounceEffectDecorator(new HorizontalScrollViewOverScrollDecorAdapter(this.bottomlayout));
        this.tvPath.setText(this.imageUrl);
        // The root view must be focusable and focused, or it would not receive key events and the
        // back listener below would never fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // React only to the back key being pressed down
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
                    // Returning false lets other keys, and the back key's release, go on to normal
                    // handling.
                    return false;
                }
                DoneFragment.this.returnToMain();
                // Returning true consumes the press so the default back handling does not also pop
                // the fragment.
                return true;
            }
        });
    }
}
