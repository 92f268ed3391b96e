/*
 * Hosts the app's fragments and runs named actions through handleAction. Each action needs
 * PermissionHelper to approve it, and then opens the system picker, the camera screen, a gallery
 * or samples fragment, or the makeup fragment for an incoming image. pendingAction keeps the last
 * requested action so that a permission grant under 101 or 102 can replay it. pendingUri holds the
 * image from a SEND or EDIT intent. Picker and camera results come back through onActivityResult
 * and end in openMakeup.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import beauty.makeupcamera.photoeditor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;

import unnamed.BaseActivity;
import unnamed.ExitDialog;
import unnamed.FileManager;
import unnamed.PermissionHelper;
import unnamed.PhotoManager;
import unnamed.WindowInsetsHelper;

public class MainActivity extends BaseActivity {
    /**
     * Set to this activity at the end of onCreate.
     */
    public Context appContext;
    public PhotoManager shareHelper;
    public FileManager fileHelper;
    /**
     * The last action passed to handleAction. onRequestPermissionsResult replays it.
     */
    public String pendingAction;
    public Uri pendingUri;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The action must be non-null because equals is called on it, and a name that matches no
     * branch does nothing. When checkPermissions returns false, nothing starts here. After a grant
     * under 101 or 102 the same action runs again.
     */
    public void handleAction(String action) {
        this.pendingAction = action;
        if (action.equals("EDIT")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                try {
                    // Opens the system image picker on external storage. The choice returns under
                    // 201.
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, 201);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equals("CAMERA")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                // The camera screen returns under 1001, and onActivityResult reads a "path" extra
                // from its result.
                startActivityForResult(new Intent(this, CameraPreviewActivity.class), 1001);
            }
        } else if (action.equals("ACTION_GALLERY_CREATIONS")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                showFragment(GalleryFragment.class.getName(), HomeFrag.class.getName(), null);
            }
        } else if (action.equals("SAMPLE")) {
            if (PermissionHelper.getInstance().checkPermissions(this)) {
                showFragment(SampleImagesFragment.class.getName(), HomeFrag.class.getName(), null);
            }
        } else if (action.equals("ACTION_INTENT_FILTER") && PermissionHelper.getInstance().checkPermissions(this)) {
            // Filled in onCreate. This lazy set covers a call to handleAction before that point.
            if (this.fileHelper == null) {
                this.fileHelper = FileManager.getInstance();
            }
            // copyToFile copies pendingUri into a ".jpg" file. A null result reaches openMakeup,
            // which ignores it.
            openMakeup(this.fileHelper.copyToFile(this, this.pendingUri, ".jpg"));
        }
    }

    /**
     * A null path does nothing. Otherwise the path becomes the "SELECTED_IMAGES" argument of a
     * MakeupFrag, with HomeFrag's tag passed alongside.
     */
    public final void openMakeup(String path) {
        if (path != null) {
            Bundle bundle = new Bundle();
            bundle.putString("SELECTED_IMAGES", path);
            showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path;
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results under 201 need RESULT_OK. A result with no data or no URI leaves path
        // null, so openMakeup does nothing.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            if (data == null || data.getData() == null) {
                path = null;
            } else {
                path = this.fileHelper.copyToFile(this, data.getData(), ".jpg");
            }
        } else {
            // The camera result is used whatever its resultCode is. With data null, getStringExtra
            // throws NullPointerException, the empty catch swallows it, and nothing opens. Any
            // other code, including a cancelled 201, returns here.
            if (requestCode == 1001) {
                try {
                    openMakeup(data.getStringExtra("path"));
                } catch (Exception ignored) {
                }
            }
            return;
        }
        openMakeup(path);
    }

    @Override
    public void onBackPressed() {
        // Each fragment is looked up by its class name, the same tag that showFragment is given.
        MakeupFrag makeupFrag = (MakeupFrag) getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName());
        HomeFrag homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        PhotoViewFragment photoViewFragment = (PhotoViewFragment) getSupportFragmentManager().findFragmentByTag(PhotoViewFragment.class.getName());
        GalleryFragment galleryFragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
        // When the makeup screen is visible, back pops it. A new HomeFrag is shown when none is
        // found under its tag, for example after a SEND or EDIT launch that never showed one.
        if (makeupFrag != null && makeupFrag.isVisible()) {
            makeupFrag.getFragmentManager().popBackStack();
            HomeFrag homeAfterPop = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
            if (homeAfterPop == null) {
                showFragment(HomeFrag.class.getName(), null, null);
            }
        } else if (homeFrag != null && homeFrag.isVisible()) {
            final ExitDialog exitDialog = new ExitDialog(this);
            exitDialog.setContentView(R.layout.layout_exit_dialog);
            // The dialog can't be cancelled, so only the two buttons close it. OK calls
            // finishAffinity, which finishes this activity and the ones below it with the same
            // affinity.
            exitDialog.setCancelable(false);
            LinearLayout exitLayout = exitDialog.findViewById(R.id.ll_exit);
            exitLayout.setVisibility(View.VISIBLE);
            WindowInsetsHelper.apply(exitLayout, this);
            exitDialog.findViewById(R.id.ok_exit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    exitDialog.dismiss();
                    finishAffinity();
                }
            });
            exitDialog.findViewById(R.id.cancel_exit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            // A transparent window background leaves only the layout's own drawing visible.
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            exitDialog.show();
        } else if (photoViewFragment != null && photoViewFragment.isVisible()) {
            // A GalleryFragment must be registered whenever the photo view is visible, because
            // galleryFragment is used without a null check.
            if (galleryFragment.isVisible()) {
                galleryFragment.closePhotoView();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_host);
        ButterKnife.bind(this);

        setSupportActionBar(this.toolbar);

        this.shareHelper = PhotoManager.getInstance();
        this.fileHelper = FileManager.getInstance();
        Intent intent = getIntent();
        // A launch with an EDIT or SEND intent goes straight to the incoming image through
        // onNewIntent. Any other launch shows HomeFrag.
        if (intent != null && intent.getAction() != null && (intent.getAction().equals("android.intent.action.EDIT") || intent.getAction().equals("android.intent.action.SEND"))) {
            onNewIntent(intent);
        } else {
            showFragment(HomeFrag.class.getName(), null, null);
        }

        this.appContext = this;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("android.intent.action.SEND")) {
                // SEND takes the first ClipData item's URI. When getClipData returns null, the
                // resulting NullPointerException is caught and logged.
                ClipData clipData = intent.getClipData();
                try {
                    if (clipData.getItemCount() > 0) {
                        this.pendingUri = clipData.getItemAt(0).getUri();
                        handleAction("ACTION_INTENT_FILTER");

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else if (intent.getAction().equals("android.intent.action.EDIT")) {
                try {
                    // EDIT takes the image from the intent's data URI and runs the same
                    // ACTION_INTENT_FILTER path.
                    this.pendingUri = intent.getData();
                    handleAction("ACTION_INTENT_FILTER");

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replays the pending action only for requests 101 or 102, and only when the first result
        // is PERMISSION_GRANTED. Any later results are not checked.
        if ((requestCode == 101 || requestCode == 102) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handleAction(this.pendingAction);
        }
    }
}
