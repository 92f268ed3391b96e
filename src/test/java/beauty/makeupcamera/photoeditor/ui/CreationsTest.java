/*
 * Robolectric tests for what happens after pictures are saved: the done screen, the my-creations
 * gallery and its full-screen viewer, the sample pictures and the camera's return. setUp builds
 * one MainActivity per test with the tour marked as seen, storage permissions granted, external
 * storage on a fixed folder and HomeTest.PickedImages answering as the media store, then empties
 * the app's creations folder so each test sees only the pictures it writes. Helpers write PNG
 * files with chosen modification times, open the gallery and wait for its folder read, and advance
 * the main looper so delayed clicks and animations run. Results are read from fragment fields,
 * started intents, dialogs and toasts.
 */
package beauty.makeupcamera.photoeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import beauty.makeupcamera.photoeditor.R;
import unnamed.PermissionHelper;
import unnamed.SavedItem;
import unnamed.StorageLocator;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private static final Path STORAGE = Paths.get("target/storage").toAbsolutePath();
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private File folder;

    @Before
    public void setUp() {
        // Storing the tour flag keeps MainActivity from laying the four-tip tour over home;
        // HomeTest shows "Show" is the value kept once the tour has been dismissed to its end.
        app.getSharedPreferences("FancyShowCaseView", 0).edit().putString("FancyShowCaseView", "Show").commit();
        // With the permissions already granted, each action runs at once instead of first raising
        // a permission request.
        shadowOf(app).grantPermissions(PermissionHelper.storagePermissions());
        // as on a device, the public folders lie in external storage, which stays where the
        // file provider, set up once, found it
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
        // Media store calls now reach PickedImages, so the gallery's delete records the removed
        // path in PickedImages.deleted, which a test asserts.
        Robolectric.setupContentProvider(HomeTest.PickedImages.class, MediaStore.AUTHORITY);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The creations folder is resolved by the app from the activity, so the tests write
        // exactly where the gallery reads.
        folder = new File(new StorageLocator().getStoragePath(main));
        // Files from earlier tests would otherwise show up in the gallery and shift every position
        // the tests click.
        for (File file : folder.listFiles()) {
            file.delete();
        }
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then;
     * idle(0) runs only the tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The bytes are always a 30x40 PNG whatever the name's extension says; the modification time
     * is the gallery's sort key, e.g. 1000, 2000 and 3000 put the 3000 file first.
     */
    private File picture(String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens my creations and waits for the folder to be read. */
    private GalleryFragment gallery() throws Exception {
        main.handleAction("ACTION_GALLERY_CREATIONS");
        idle(0);
        GalleryFragment gallery = (GalleryFragment) shown();
        // Polls up to 500 times at 10 ms, about five seconds, until the progress bar is hidden;
        // the sleep gives work off the main thread time to finish, and idle(0) runs whatever it
        // posted back.
        for (int i = 0; i < 500 && gallery.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle(0);
        }
        // Lets layout and item animations settle so view holders exist for the rows.
        idle(500);
        return gallery;
    }

    private View row(GalleryFragment gallery, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only positions
        // on screen can be used here.
        return gallery.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private Menu menu() {
        // Runs any posted menu invalidation first, so item visibility reflects the latest
        // selection.
        idle(0);
        return main.toolbar.getMenu();
    }

    @Test
    public void doneScreenSharesTheSavedPictureAndGoesHome() throws Exception {
        File saved = picture("saved.jpg", 1000);
        // The intent's action names the fragment SubActivity shows; the second argument is a
        // sample drawable id passed as a string, used for the before picture.
        Intent open = new Intent(app, SubActivity.class).setAction(DoneFragment.class.getName())
                .putExtras(DoneFragment.newArguments(saved.getPath(), String.valueOf(R.drawable.sample_1)));
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, open).setup().get();
        idle(0);
        assertEquals(saved.getPath(), ((TextView) sub.findViewById(R.id.tvPath)).getText().toString());
        DoneFragment done = (DoneFragment) sub.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both images load asynchronously; waits up to 50 x 100 ms for the new picture and the old
        // one to be set.
        for (int i = 0; i < 50 && (done.imageView.getDrawable() == null || done.imageViewOld.getDrawable() == null); i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertNotNull(done.imageView.getDrawable());
        assertNotNull(done.imageViewOld.getDrawable());
        ShadowActivity shadow = shadowOf(sub);
        sub.findViewById(R.id.tab_share).performClick();
        // the click waits for its press to play, locked
        assertTrue(done.clickHelper.locked);
        // Nothing starts while the press is still playing.
        assertNull(shadow.getNextStartedActivity());
        idle(300);
        // After 300 ms the share runs and is wrapped in a chooser whose inner intent is
        // ACTION_SEND.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // a tap while locked is dropped
        done.clickHelper.locked = true;
        sub.findViewById(R.id.tab_home).performClick();
        idle(300);
        assertNull(shadow.getNextStartedActivity());
        done.clickHelper.locked = false;
        sub.findViewById(R.id.tab_home).performClick();
        idle(300);
        Intent home = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes home return to the MainActivity already on the back stack rather than
        // stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Back on the done screen also leads to MainActivity, the same as the home tab.
        sub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCreationsListsNewestFirstAndDeletesTheSelection() throws Exception {
        File old = picture("old.png", 1000);
        File middle = picture("middle.png", 2000);
        File newest = picture("newest.png", 3000);
        GalleryFragment gallery = gallery();
        // Sorted newest first by modification time: 3000 lands at position 0 and 1000 at position
        // 2.
        assertEquals(newest.getPath(), gallery.photos.get(0).path);
        assertEquals(old.getPath(), gallery.photos.get(2).path);
        // A long click starts selection mode: the row gets its dimming overlay and the delete
        // action appears in the toolbar.
        row(gallery, 0).performLongClick();
        assertEquals(View.VISIBLE, row(gallery, 0).findViewById(R.id.viewAlpha).getVisibility());
        assertTrue(menu().findItem(R.id.action_delete).isVisible());
        // Once in selection mode a plain click adds a row instead of opening it, so two rows are
        // selected.
        row(gallery, 1).performClick();
        assertEquals(2, gallery.adapter.selectedItems.size());
        // Back while rows are selected only clears the selection and hides the delete action; it
        // does not leave the gallery.
        gallery.getView().findViewById(R.id.btnBack).performClick();
        assertEquals(0, gallery.adapter.selectedItems.size());
        assertFalse(menu().findItem(R.id.action_delete).isVisible());
        row(gallery, 1).performLongClick();
        shadowOf(main).clickMenuItem(R.id.action_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(middle.exists());
        // The gallery asks the media store to delete the row whose first selection argument is the
        // file's path.
        assertEquals(middle.getPath(), HomeTest.PickedImages.deleted);
        assertEquals(2, gallery.recyclerView.getAdapter().getItemCount());
        // With nothing selected, back leaves the gallery for home.
        gallery.getView().findViewById(R.id.btnBack).performClick();
        idle(0);
        assertTrue(shown() instanceof HomeFrag);
    }

    @Test
    public void anEmptyFolderShowsTheEmptyText() throws Exception {
        // setUp emptied the folder, so the gallery finds nothing and shows its empty text.
        assertEquals(View.VISIBLE, gallery().txtEmpty.getVisibility());
    }

    @Test
    public void photoViewerPagesSharesDeletesAndHidesItsBars() throws Exception {
        picture("a.png", 1000);
        File second = picture("b.png", 2000);
        GalleryFragment gallery = gallery();
        // Row 1 holds a.png, since b.png is newer; the viewer opens on it as page 2 of 2.
        row(gallery, 1).performClick();
        idle(500);
        PhotoViewFragment viewer = (PhotoViewFragment) shown();
        assertEquals("2/2", viewer.txtPhotoPos.getText().toString());
        // Page labels are one-based: page 0 reads "1/2".
        viewer.mPager.setCurrentItem(0, false);
        assertEquals("1/2", viewer.txtPhotoPos.getText().toString());
        viewer.getView().findViewById(R.id.btn_Action_Share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // Tapping a page toggles the bars; after 500 ms the toolbar has slid away from its resting
        // offset.
        viewer.mPager.getChildAt(0).performClick();
        idle(500);
        assertNotEquals(0f, viewer.toolbar.getTranslationY(), 0f);
        viewer.mPager.setCurrentItem(1, false);
        idle(100);
        // Deletes page 1 (a.png), leaving one page, then the remaining page (b.png), leaving none;
        // each pass confirms the dialog.
        for (int left = 1; left >= 0; left--) {
            viewer.getView().findViewById(R.id.btn_Action_Delete).performClick();
            idle(100);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(0);
            assertEquals(left, viewer.mPager.getAdapter().getCount());
        }
        assertFalse(second.exists());
        // Deleting with no pictures left shows a toast instead of removing anything.
        viewer.getView().findViewById(R.id.btn_Action_Delete).performClick();
        idle(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Not View Any Pictures", ShadowToast.getTextOfLatestToast());
        // Sharing with no pictures starts no activity.
        viewer.getView().findViewById(R.id.btn_Action_Share).performClick();
        idle(0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theViewerGetsItsPicturesBackFromAParcel() {
        // Constructor arguments fill index, lastModified, path, width and height; drawableId and
        // selected are set afterwards so every field is checked.
        SavedItem item = new SavedItem(2, 3000L, "/a.png", 30, 40);
        item.drawableId = 5;
        item.selected = true;
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", new ArrayList<>(Collections.singletonList(item)));
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle and reading it back from position 0 exercises SavedItem's real
        // Parcelable round trip.
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle back = Bundle.CREATOR.createFromParcel(parcel);
        // Without this class loader the Bundle can't find SavedItem's creator when it unparcels
        // the list.
        back.setClassLoader(SavedItem.class.getClassLoader());
        SavedItem read = back.<SavedItem>getParcelableArrayList("list").get(0);
        // One string compares all seven fields, so a field lost or swapped in the parcel shows up
        // in a single failure message.
        assertEquals("2 3000 /a.png 30 40 5 true", read.index + " " + read.lastModified + " " + read.path + " "
                + read.width + " " + read.height + " " + read.drawableId + " " + read.selected);
    }

    @Test
    public void samplesOpenTheMakeupScreenOnTheirDrawable() {
        // The sample list appears under the model title, with three samples.
        main.handleAction("SAMPLE");
        idle(500);
        assertEquals(app.getString(R.string.model), main.getSupportActionBar().getTitle().toString());
        RecyclerView list = ((SampleImagesFragment) shown()).recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(0);
        // Clicking sample 1 passes the second sample drawable's id, as a string, to the makeup
        // screen.
        assertEquals(String.valueOf(R.drawable.sample_2), shown().getArguments().getString("SELECTED_IMAGES"));
        // Faces are found in the sample, so the makeup screen gets at least one face.
        assertTrue(((MakeupFrag) shown()).faces.length > 0);
    }

    @Test
    public void cameraPhotoOpensTheMakeupScreenAndCancelDoesNothing() {
        main.handleAction("CAMERA");
        // The camera is started for a result; the test builds CameraPreviewActivity from that same
        // intent.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity camera = Robolectric.buildActivity(CameraPreviewActivity.class, request).setup().get();
        // A cancelled result leaves home in front and opens nothing.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle(0);
        assertTrue(shown() instanceof HomeFrag);
        // The camera's confirm button sets the activity's result, which is then handed back to
        // main under the original request.
        camera.findViewById(android.R.id.button1).performClick();
        Intent result = shadowOf(camera).getResultIntent();
        shadowOf(main).receiveResult(request, shadowOf(camera).getResultCode(), result);
        idle(0);
        assertTrue(((MakeupFrag) shown()).faces.length > 0);
        // The path the camera returns in its "path" extra becomes the makeup screen's selected
        // image.
        assertEquals(result.getStringExtra("path"), shown().getArguments().getString("SELECTED_IMAGES"));
    }
}
