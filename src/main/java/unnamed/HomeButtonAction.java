package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.ui.HomeFrag;
import beauty.makeupcamera.photoeditor.ui.MainActivity;

/**
 * What a home button does once its press has played: camera, makeup editor and my creations are
 * MainActivity's actions; the photo editor picks a picture for EditActivity from HomeFrag.
 */
public class HomeButtonAction implements Runnable {
    public final HomeFrag homeFrag;
    public final View view;

    public HomeButtonAction(HomeFrag homeFrag, View view) {
        this.homeFrag = homeFrag;
        this.view = view;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) homeFrag.getActivity();
        if (activity == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnCamera) {
            activity.handleAction("CAMERA");
        } else if (id == R.id.btnEdit) {
            activity.handleAction("EDIT");
        } else if (id == R.id.btnMyDocs) {
            activity.handleAction("ACTION_GALLERY_CREATIONS");
        } else if (id == R.id.btnrate && PermissionHelper.getInstance().checkPermissions(homeFrag)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            homeFrag.startActivityForResult(intent, HomeFrag.pickRequestCode());
        }
    }
}
