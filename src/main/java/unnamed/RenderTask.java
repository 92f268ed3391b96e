package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import beauty.makeupcamera.photoeditor.ui.MakeupFrag;

/**
 * Draws the chosen makeup on the smoothed photo and shows it. When smoothing has replaced the
 * photo meanwhile, it renders again on the new one.
 */
public class RenderTask extends AsyncTask<Void, Void, Void> {
    public final MakeupFrag fragment;
    public final MakeupHelper helper;
    public final MakeupState state;
    public final Bitmap base;
    public Bitmap preview;

    public RenderTask(MakeupFrag fragment) {
        this.fragment = fragment;
        this.helper = MakeupHelper.of(fragment);
        this.state = fragment.makeupState;
        this.base = state.baseBitmap;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        preview = helper.render(state, base);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (base != state.baseBitmap) {
            fragment.startRender();
            return;
        }
        state.previewBitmap = preview;
        fragment.ivInstafilter.setImage(preview);
    }
}
