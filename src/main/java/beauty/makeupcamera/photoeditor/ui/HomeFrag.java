/*
 * Runs the home screen: it hides the action bar, binds four buttons, runs a four-step guided tour
 * and routes button taps through the shared ClickGuard. A tap runs only while ClickGuard's busy
 * flag is clear. ClickGuard then animates the view and runs a HomeButtonAction built for this
 * fragment and that view. onResume and the closing of the permission dialog clear the flag, and
 * onResume also resets the four buttons after a posted delay. A result under request code 1 turns
 * a picked picture into a file path and opens EditActivity. A grant under 102 replays the photo
 * editor button's action.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import beauty.makeupcamera.photoeditor.R;

import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.ClickGuard;
import unnamed.FileManager;
import unnamed.HomeButtonAction;
import unnamed.TipConfig;
import unnamed.TipListener;
import unnamed.TipPresenter;
import unnamed.TipStyle;
import unnamed.ViewTarget;
import unnamed.WindowInsetsHelper;

public class HomeFrag extends Fragment implements View.OnClickListener {
    /**
     * Host activity, stored in onCreateView right after the views are bound.
     */
    public Activity activity;
    @BindView(R.id.btnCamera)
    public View btnCamera;
    @BindView(R.id.btnEdit)
    public View btnEdit;
    @BindView(R.id.btnMyDocs)
    public View btnMyDocs;
    /**
     * The field name and the view id differ: this holds the btnrate view. The third tour step
     * targets it, and so does the replay of a 102 permission grant.
     */
    @BindView(R.id.btnrate)
    public View btnPhotoEditor;
    /**
     * Shared singleton taken in onCreate. Its busy flag gates onClick and is cleared in onResume
     * and when the permission dialog is dismissed.
     */
    public ClickGuard clickGuard;


    /**
     * Being static, it takes the fragment as an argument and uses the fragment's host activity as
     * the dialog context. The fragment must be attached, because getActivity() returns null
     * otherwise. The positive button goes to openAppSettings and the negative button only cancels.
     */
    public static void showPermissionDialog(final HomeFrag homeFrag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFrag.getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                homeFrag.openAppSettings(dialogInterface, which);
            }
        };
        builder.setPositiveButton("GOTO SETTINGS", listener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }
        };
        builder.setNegativeButton("Cancel", cancelListener);
        // the home screen stays in front, so its buttons take taps again once the dialog closes
        builder.setOnDismissListener(dialog -> homeFrag.clickGuard.busy = false);
        builder.create().show();
    }

    /**
     * Cancels the dialog first, then opens the system page for this app's settings. Coming back
     * from that page under 101 changes nothing in onActivityResult, which acts only on code 1.
     */
    public void openAppSettings(DialogInterface dialog,int id) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds a "package:" URI that carries this app's package name, and the
        // settings action needs it to open this app's page rather than a general list.
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts on request code 1 (the value pickRequestCode returns) with RESULT_OK and a
        // result intent.
        if (requestCode == pickRequestCode() && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // Resolves the returned content URI to a file path through the "_data" column of the
            // first row. Without one (scoped storage, or no row) the picture is copied to a file.
            String path = null;
            try {
                path = BitmapUtils.getFilePath(getActivity(), uri);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (path == null) {
                // The copy gets a ".jpg" suffix. If it returns null, the toast below is shown.
                path = FileManager.getInstance().copyToFile(getActivity(), uri, ".jpg");
            }
            // Sends the path to EditActivity as "image_uri" under code 518. A picture that can't be
            // read shows a "NULL" toast instead.
            if (path != null) {
                Intent editIntent = new Intent(getContext(), EditActivity.class);
                editIntent.putExtra("image_uri", path);
                startActivityForResult(editIntent, 518);
                // Returning here keeps the "NULL" toast for the case where neither lookup produced
                // a path.
                return;
            }


            Toast.makeText(getActivity(), "NULL", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Taps on the four home buttons reach this method through the binding's debouncing listeners.
     * btnPhotoEditor is the exception, since onCreateView makes this fragment its listener
     * directly. While busy is set, every tap is dropped.
     */
    @Override
    @OnClick
    public void onClick(View view) {
        if (!this.clickGuard.busy) {
            this.clickGuard.animateClick(view, new HomeButtonAction(this, view));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The guard must exist before onCreateView and onResume use it, and onCreate runs before
        // both.
        this.clickGuard = ClickGuard.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Runs HomeFrag_ViewBinding. That fills btnCamera, btnEdit, btnMyDocs and btnPhotoEditor,
        // so it must come before any of those fields is read below.
        ButterKnife.bind(this, rootView);
        this.activity = getActivity();
        WindowInsetsHelper.apply(rootView.findViewById(R.id.linear_main), getActivity());
        // btnPhotoEditor is looked up again here and wired to this fragment's onClick. This replaces
        // whatever the view binding put in the field.
        this.btnPhotoEditor = rootView.findViewById(R.id.btnrate);
        this.btnPhotoEditor.setOnClickListener(this);
        // The settings row opens SettingActivity directly. It goes neither through onClick nor
        // through the busy check.
        rootView.findViewById(R.id.layout_setting).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeFrag.this.startActivity(new Intent(HomeFrag.this.getActivity(), SettingActivity.class));
            }
        });
        // The guided tour runs once, until it has been dismissed to the end
        if (!getActivity().getSharedPreferences("FancyShowCaseView", Context.MODE_PRIVATE).getString("FancyShowCaseView", "No defined").equals("Show")) {
            // Every tour step builds a fresh config and style with these same defaults. It then
            // sets only the target view, the title and a title size of 20 sp.
            TipConfig config = new TipConfig(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L,
                    false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);
            TipStyle style = new TipStyle(null, null, null, null, null, 31);
            // The first step points at the camera button. Later steps read their button fields
            // from HomeFrag.this at the time the previous step is dismissed.
            config.target = new ViewTarget(this.btnCamera);
            config.title = "Beauty Camera \n - click button to open camera \n - capture image with filters and effects";
            style.enterAnimation = null;
            config.titleSize = 20;
            config.titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
            // The tour order is camera, edit, photo editor, then docs, and each step is shown from the
            // previous step's onDismiss. Every onSkipped is empty, so skipping any step ends the
            // tour without saving, and it appears again on the next view creation.
            TipListener cameraTipListener = new TipListener() {
                // Runs only when the camera step is dismissed, and builds and shows the edit step.
                @Override
                public void onDismiss(String id) {
                    TipConfig editConfig = new TipConfig(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false,
                            null, 0L, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null,
                            null, -1, 15);
                    TipStyle editStyle = new TipStyle(null, null, null, null, null, 31);
                    editConfig.target = new ViewTarget(HomeFrag.this.btnEdit);
                    editConfig.title = "Makeup Editor \n - click button to open gallery \n - selection image and editing your face";
                    editStyle.enterAnimation = null;
                    editConfig.titleSize = 20;
                    editConfig.titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
                    TipListener editTipListener = new TipListener() {
                        @Override
                        public void onDismiss(String id) {
                            // Runs only when the edit step is dismissed, and sets up the photo
                            // editor step on btnPhotoEditor.
                            TipConfig photoEditorConfig = new TipConfig(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false,
                                    false, false, null, 0L, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null,
                                    null, null, null, null, null, -1, 15);
                            TipStyle photoEditorStyle = new TipStyle(null, null, null, null, null, 31);
                            photoEditorConfig.target = new ViewTarget(HomeFrag.this.btnPhotoEditor);
                            photoEditorConfig.title = "Photo Editor \n - click button to open gallery \n - selection image and editing your picture";
                            photoEditorStyle.enterAnimation = null;
                            photoEditorConfig.titleSize = 20;
                            photoEditorConfig.titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
                            TipListener photoEditorTipListener = new TipListener() {
                                @Override
                                public void onDismiss(String id) {
                                    // The fourth and last step points at btnMyDocs. Its dismissal
                                    // is the only place where the tour is marked as done.
                                    TipConfig docsConfig = new TipConfig(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                            false, false, false, null, 0L, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false,
                                            null, null, null, null, null, null, null, -1, 15);
                                    TipStyle docsStyle = new TipStyle(null, null, null, null, null, 31);
                                    docsConfig.target = new ViewTarget(HomeFrag.this.btnMyDocs);
                                    docsConfig.title = "Creation \n - show your editing picture";
                                    docsStyle.enterAnimation = null;
                                    docsConfig.titleSize = 20;
                                    docsConfig.titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
                                    TipListener docsTipListener = new TipListener() {
                                        @Override
                                        public void onDismiss(String id) {
                                            SharedPreferences.Editor editor = HomeFrag.this.getActivity()
                                                    .getSharedPreferences("FancyShowCaseView", Context.MODE_PRIVATE).edit();
                                            // "Show" is the one value that the check in
                                            // onCreateView treats as done. It is stored under the
                                            // "FancyShowCaseView" key in the preferences file of
                                            // the same name, and apply() writes it in the
                                            // background.
                                            editor.putString("FancyShowCaseView", "Show");
                                            editor.apply();
                                        }

                                        @Override
                                        public void onSkipped(String id) {
                                        }
                                    };
                                    docsConfig.dismissListener = docsTipListener;
                                    new TipPresenter(HomeFrag.this.getActivity(), docsConfig, docsStyle, null).show();
                                }

                                @Override
                                public void onSkipped(String id) {
                                }
                            };
                            photoEditorConfig.dismissListener = photoEditorTipListener;
                            new TipPresenter(HomeFrag.this.getActivity(), photoEditorConfig, photoEditorStyle, null).show();
                        }

                        @Override
                        public void onSkipped(String id) {
                        }
                    };
                    editConfig.dismissListener = editTipListener;
                    new TipPresenter(HomeFrag.this.getActivity(), editConfig, editStyle, null).show();
                }

                @Override
                public void onSkipped(String id) {
                }
            };
            config.dismissListener = cameraTipListener;
            // Only the first step is shown here, and each later one is started from its
            // predecessor's onDismiss. On a first run the stored value is the "No defined"
            // default, which isn't "Show", so the tour appears.
            new TipPresenter(getActivity(), config, style, null).show();
        }
        return rootView;
    }

    /**
     * onPause, onStart and onStop only call the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The photo editor asks for storage from here, under 102: a grant replays its pick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. The action runs directly, without the ClickGuard
        // animation or the busy check that onClick applies.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new HomeButtonAction(this, this.btnPhotoEditor).run();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to btnCamera's message queue, so the reset runs on the UI thread after onResume
        // has returned.
        this.btnCamera.post(new ResetButtonsRunnable());
        // Clearing busy lets taps through again when the user comes back from a screen that a tap
        // opened.
        this.clickGuard.busy = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The request code that onActivityResult matches for a picked picture. It is static so callers
     * outside the fragment can use the same value.
     */
    public static int pickRequestCode() {
        return 1;
    }

    /**
     * An inner class, so it reads the fragment's current button fields when it runs rather than
     * when it is posted. It passes each of the four buttons to ClickGuard.reset.
     */
    public class ResetButtonsRunnable implements Runnable {
        @Override
        public void run() {
            HomeFrag.this.clickGuard.reset(HomeFrag.this.btnCamera);
            HomeFrag.this.clickGuard.reset(HomeFrag.this.btnEdit);
            HomeFrag.this.clickGuard.reset(HomeFrag.this.btnMyDocs);
            HomeFrag.this.clickGuard.reset(HomeFrag.this.btnPhotoEditor);
        }
    }

}
