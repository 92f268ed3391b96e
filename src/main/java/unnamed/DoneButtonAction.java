/*
 * Runs the action of a tapped done-screen button, chosen by its view id: home returns to the main
 * screen, and the others pass the saved picture to the fragment's share helper, with or without a
 * target package.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.ui.DoneFragment;

/**
 * What a done screen button does: share the saved picture (to Facebook, Instagram or any app
 * through the chooser) or go back home.
 */
public class DoneButtonAction implements Runnable {
    public final DoneFragment fragment;
    public final View view;

    public DoneButtonAction(DoneFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // An id that matches no branch does nothing.
        int id = view.getId();
        if (id == R.id.tab_home) {
            fragment.returnToMain();
        } else if (id == R.id.tab_share) {
            shareTo(null, 0);
        } else if (id == R.id.tab_facebook) {
            shareTo("com.facebook.katana", R.string.facebook_not_installed);
        } else if (id == R.id.tab_instagram) {
            shareTo("com.instagram.android", R.string.instagram_not_installed);
        }
    }

    /**
     * An ActivityNotFoundException from the share call becomes a short toast with the given
     * message; any other exception propagates to the caller.
     */
    private void shareTo(String packageName, int notInstalled) {
        try {
            fragment.shareHelper.share(fragment.getActivity(), fragment.imageUrl, packageName);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), notInstalled, Toast.LENGTH_SHORT).show();
        }
    }
}
