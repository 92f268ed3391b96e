/*
 * Robolectric tests for MainActivity's home screen: the first-run tour, the four home buttons,
 * storage permission requests and the dialog shown after a permanent refusal, the settings row,
 * the exit dialog, and pictures arriving by share, edit or pick intents. start() builds a fresh
 * activity on each call, optionally marking the tour as seen and granting storage permissions; the
 * application and its preferences persist for the whole test, so later calls inherit what earlier
 * ones stored or granted. tap() pauses and resumes the activity before clicking, then waits 300 ms
 * for the press to finish. PickedImages is a content provider whose row path and served file the
 * tests set through static fields.
 */
package beauty.makeupcamera.photoeditor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;
import unnamed.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Passing granted as false grants nothing, but it revokes nothing either: permissions granted
     * by an earlier call in the same test stay granted.
     */
    private MainActivity start(boolean toured, boolean granted, Intent intent) {
        if (toured) {
            app.getSharedPreferences("FancyShowCaseView", 0).edit().putString("FancyShowCaseView", "Show").commit();
        }
        if (granted) {
            shadowOf(app).grantPermissions(PermissionHelper.storagePermissions());
        }
        // setup() runs create, start and resume; the controller is kept so tap can pause and
        // resume the same activity.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        idle(0);
        return main;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private HomeFrag home() {
        // Home is added with its class name as tag, so it is found even when another fragment
        // fills the container.
        return (HomeFrag) main.getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Comes back to the home screen, then taps the view and lets its press play. */
    private void tap(View view) {
        // Mirrors the user coming back from whatever screen the previous tap opened.
        controller.pause().resume();
        idle(0);
        view.performClick();
        idle(300);
    }

    @Test
    public void tourShowsFourTipsAndIsStoredWhenDismissedToTheEnd() {
        start(false, true, null);
        // The four tips come in this order; each overlay's second child is the text that begins
        // with the tip's title, and a click moves to the next tip.
        for (String title : new String[]{"Beauty Camera", "Makeup Editor", "Photo Editor", "Creation"}) {
            View overlay = main.getWindow().getDecorView().findViewById(R.id.tip_overlay);
            assertTrue(((TextView) ((android.view.ViewGroup) overlay).getChildAt(1)).getText().toString().startsWith(title));
            overlay.performClick();
            idle(0);
        }
        // After the fourth click the overlay is gone and the seen flag is stored.
        assertNull(main.getWindow().getDecorView().findViewById(R.id.tip_overlay));
        assertEquals("Show", app.getSharedPreferences("FancyShowCaseView", 0).getString("FancyShowCaseView", null));
    }

    @Test
    public void skippingEndsTheTourUntilNextTime() {
        start(false, true, null);
        main.getWindow().getDecorView().findViewById(R.id.tip_skip).performClick();
        idle(0);
        assertNull(main.getWindow().getDecorView().findViewById(R.id.tip_overlay));
        // Skipping stores nothing, so the next launch shows the tour again.
        assertNull(app.getSharedPreferences("FancyShowCaseView", 0).getString("FancyShowCaseView", null));
        start(false, true, null);
        assertTrue(main.getWindow().getDecorView().findViewById(R.id.tip_overlay) != null);
    }

    @Test
    public void homeButtonsRunTheirActionsOneTapAtATime() {
        start(true, true, null);
        ShadowActivity shadow = shadowOf(main);
        // The edit tap comes while the camera tap is still locked after idle(0), so only the
        // camera is started: code 1001 to CameraPreviewActivity, and nothing for edit.
        home().btnCamera.performClick();
        idle(0);
        home().btnEdit.performClick();
        idle(300);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(1001, camera.requestCode);
        assertEquals("com.martin.ads.omoshiroilib.ui.CameraPreviewActivity", camera.intent.getComponent().getClassName());
        assertNull(shadow.getNextStartedActivityForResult());
        tap(home().btnEdit);
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(201, edit.requestCode);
        assertEquals(Intent.ACTION_PICK, edit.intent.getAction());
        // My creations needs no other screen; the gallery replaces home in the container.
        tap(home().btnMyDocs);
        assertTrue(shown() instanceof GalleryFragment);
    }

    @Test
    public void photoEditorPicksAPictureForTheEditor() throws Exception {
        start(true, true, null);
        // Content uris with the "picked" authority now reach PickedImages.
        Robolectric.setupContentProvider(PickedImages.class, "picked");
        tap(home().btnPhotoEditor);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // Requests started from a fragment carry extra bits above the low 16; only the low bits
        // hold the code the fragment asked for.
        assertEquals(HomeFrag.pickRequestCode(), pick.requestCode & 0xffff);
        PickedImages.path = "/sdcard/picked.jpg";
        // A row with a path hands that path straight to the editor as image_uri.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/picked.jpg", editor.getStringExtra("image_uri"));
        // with no path in its row (scoped storage), or no row at all, the picture is copied for the editor
        PickedImages.path = null;
        PickedImages.served = File.createTempFile("picked", ".jpg");
        Files.write(PickedImages.served.toPath(), new byte[]{1, 2, 3});
        // The first uri gets a row with a null path and the second gets no cursor at all; both
        // fall back to copying the served bytes to a file whose path goes to the editor.
        for (String uri : new String[]{"content://picked/2", "content://picked/unlisted"}) {
            tap(home().btnPhotoEditor);
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
            String copy = shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("image_uri");
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(copy)));
        }
        // A file that doesn't exist makes openFile throw, and the app shows a "NULL" toast instead
        // of starting the editor.
        PickedImages.served = new File(PickedImages.served + ".gone");
        tap(home().btnPhotoEditor);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/3")));
        assertEquals("NULL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingPermissionIsAskedForAndAGrantReplaysTheAction() {
        start(true, false, null);
        tap(home().btnPhotoEditor);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The request comes from the fragment, so its code is masked to the low 16 bits; the code
        // 101 below comes from the activity and needs no mask.
        assertEquals(102, asked.requestCode & 0xffff);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A result of 0 is PERMISSION_GRANTED, which replays the photo editor's pick.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        shadowOf(app).denyPermissions(asked.requestedPermissions);
        // Clearing the "permissions" preferences makes the next refusal count as a first ask, so
        // the tap asks again instead of showing the settings dialog.
        app.getSharedPreferences("permissions", 0).edit().clear().commit();
        tap(home().btnMyDocs);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        // Until the grant arrives, home stays in front.
        assertTrue(shown() instanceof HomeFrag);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{0});
        idle(0);
        assertTrue(shown() instanceof GalleryFragment);
    }

    @Test
    public void aPermanentRefusalLeadsToTheAppSettings() {
        start(true, false, null);
        tap(home().btnCamera);
        // Consumes the intent recorded for the first permission request; the second tap on the
        // same refusal shows the dialog.
        shadowOf(main).getNextStartedActivity();
        tap(home().btnCamera);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // after Cancel, with home still in front, each button's next tap asks again
        for (View button : new View[]{home().btnCamera, home().btnEdit, home().btnPhotoEditor, home().btnMyDocs}) {
            // Cancel closes the dialog; each button's next tap then opens a new dialog rather than
            // reusing the old one.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
            button.performClick();
            idle(300);
            assertNotSame(dialog, dialog = (AlertDialog) ShadowDialog.getLatestDialog());
        }
        // The positive button opens this app's details page in system settings, addressed by a
        // package: uri.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void settingsRowLeadsToThePrivacyPolicy() {
        start(true, true, null);
        // The settings row opens SettingActivity, whose privacy row opens PrivacyActivity.
        home().getView().findViewById(R.id.layout_setting).performClick();
        Intent setting = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        settings.findViewById(R.id.txt_privacy_setting).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnHomeAsksBeforeLeavingTheApp() {
        start(true, true, null);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the exit dialog; OK finishes the activity.
        dialog.findViewById(R.id.cancel_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSharedOrPickedPictureOpensInTheMakeupScreen() throws Exception {
        File picture = File.createTempFile("shared", ".png");
        Bitmap face = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        face.setPixel(200, 200, Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        // The shared picture arrives only in ClipData, with no stream extra.
        send.setClipData(ClipData.newRawUri("", Uri.fromFile(picture)));
        start(true, true, send);
        String copy = shown().getArguments().getString("SELECTED_IMAGES");
        assertTrue(shown() instanceof MakeupFrag);
        // The picture is copied to a .jpg name, but its length equals the original's, so the bytes
        // are copied unchanged.
        assertTrue(copy.endsWith(".jpg"));
        assertEquals(picture.length(), new File(copy).length());
        start(true, true, new Intent(Intent.ACTION_EDIT, Uri.fromFile(picture)));
        assertTrue(shown() instanceof MakeupFrag);
        // a picture that can't be read opens nothing
        start(true, true, new Intent(Intent.ACTION_EDIT, Uri.fromFile(new File(picture + ".gone"))));
        assertNull(shown());
        start(true, true, new Intent(Intent.ACTION_SEND));
        assertNull(shown());
        // With nothing in the container, back finishes the activity directly.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // the makeup editor's pick
        start(true, true, null);
        main.handleAction("EDIT");
        // The EDIT action's pick result with a file uri also opens the makeup screen.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(0);
        assertTrue(shown() instanceof MakeupFrag);
    }

    /**
     * The media store: one row with the given path (none for an "unlisted" uri), the served file's
     * bytes for any uri; keeps the path of the last deleted row.
     */
    public static class PickedImages extends ContentProvider {
        public static String path;
        static String deleted;
        static File served;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A uri whose path ends in "unlisted" gets no cursor at all.
            if (uri.getPath().endsWith("unlisted")) {
                return null;
            }
            // The row has one value, so the caller's projection must name exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The same file is served read-only for every uri; a missing file makes open throw
            // FileNotFoundException.
            return ParcelFileDescriptor.open(served, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Records the first selection argument, which the gallery fills with the deleted
            // file's path, and reports one row removed.
            deleted = args[0];
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
