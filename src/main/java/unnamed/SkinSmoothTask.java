package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import beauty.makeupcamera.photoeditor.ui.MakeupFrag;

/**
 * Smooths the photo's skin by the given amount (auto beauty as the state says at the start), then
 * draws the makeup on the result and shows it.
 */
public class SkinSmoothTask extends AsyncTask<Void, Void, Void> {
    public final MakeupFrag fragment;
    public final float smoothness;
    public final MakeupHelper helper;
    public final MakeupState state;
    public final boolean autoBeauty;
    public Bitmap base;
    public Bitmap preview;

    public SkinSmoothTask(MakeupFrag fragment, float smoothness) {
        this.fragment = fragment;
        this.smoothness = smoothness;
        this.helper = MakeupHelper.of(fragment);
        this.state = fragment.makeupState;
        this.autoBeauty = state.autoBeauty;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        base = helper.smooth(state.originalBitmap, smoothness, autoBeauty);
        if (!isCancelled()) {
            preview = helper.render(state, base);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (fragment.getActivity() != null) {
            state.baseBitmap = base;
            state.previewBitmap = preview;
            fragment.ivInstafilter.setImage(preview);
        }
    }
}
