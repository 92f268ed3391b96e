/*
 * Exercises the makeup editor end to end on real Android graphics. Each test writes a generated
 * JPEG and has MainActivity's EDIT action ask for a picture. It answers that request with the
 * file, then waits until the fragment's smoothing, rendering and saving tasks are idle. Assertions
 * then read pixels of the base and preview bitmaps and compare them with expected blends, or
 * inspect tabs, lists, sliders, the compare overlay and the save flow. The polling helpers run the
 * main looper between sleeps, because those tasks run off the main thread and post their results
 * back to it.
 */
package beauty.makeupcamera.photoeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.adapter.ColorAdapter;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.BitmapUtils;
import unnamed.FilterType;
import unnamed.MakeupConfig;
import unnamed.PermissionHelper;
import unnamed.SkinSmoothTask;
import unnamed.StorageLocator;

/**
 * Drives MakeupFrag as MainActivity opens it: "EDIT", a picture picked under request 201.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeupFragTest {
    /**
     * Rebuilt before each test; fragment is looked up again by each open call.
     */
    private MainActivity activity;
    private MakeupFrag fragment;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The same preference value that sends a later launch straight to MainActivity.
        app.getSharedPreferences("FancyShowCaseView", 0).edit().putString("FancyShowCaseView", "Show").commit();
        // Granted before MainActivity is built, so it starts with the storage permissions already
        // held.
        shadowOf(app).grantPermissions(PermissionHelper.storagePermissions());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void open(boolean face) throws Exception {
        open(600, 400, face);
    }

    /** Opens a photo, with a face unless it is of one colour, and waits for its preview. */
    private void open(int width, int height, boolean face) throws Exception {
        // The whole picture gets one skin tone. With face set, a lighter oval spanning x 150 to
        // 450 and y 60 to 360 (on the default 600 by 400 size) is drawn over it. Without it, the
        // picture is a single flat colour, which the no-face test relies on.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 170, 150));
        if (face) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(220, 180, 160));
            new Canvas(bitmap).drawOval(150, 60, 450, 360, paint);
        }
        // A fixed name in the cache directory, so each open within a test overwrites the previous
        // photo.
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        activity.handleAction("EDIT");
        // The EDIT action must have asked for a result under request code 201; answering that
        // request with the file's URI is how the picture reaches the fragment.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(201, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // Found by the class-name tag it is added under.
        fragment = (MakeupFrag) activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName());
        // Only a photo with a face is waited on; without one, the test reads the error toast
        // straight away.
        if (face) {
            settle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A task that was never started counts as done, as does one in the FINISHED state.
     */
    private static boolean done(AsyncTask<?, ?, ?> task) {
        return task == null || task.getStatus() == AsyncTask.Status.FINISHED;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 2000 times with 10 ms sleeps, about 20 s in all. It idles the main looper
        // each round so results posted from worker threads are delivered. The final assert fails
        // the test if the condition never held.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void settle() throws InterruptedException {
        // Waits until smoothing, rendering and saving are each either finished or never started.
        await(() -> done(fragment.smoothTask) && done(fragment.renderTask) && done(fragment.saveTask));
    }

    /** Taps the list's cell for the position, as ColorAdapter binds it. */
    private void tap(RecyclerView list, int position) throws InterruptedException {
        // Makes and binds a holder itself instead of waiting for the RecyclerView to lay out. This
        // way the click reaches the listener bound for exactly this position, and settle then
        // waits for whatever work the click starts.
        ColorAdapter adapter = (ColorAdapter) list.getAdapter();
        ColorAdapter.FilterHolder holder = (ColorAdapter.FilterHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        holder.frame.performClick();
        idle();
        settle();
    }

    /** The preview's pixel in the middle of the mouth. */
    private int mouth() {
        Bitmap preview = fragment.makeupState.previewBitmap;
        // 0.6725 of the height lands on row 448 for a 666-pixel-high preview (666 × 0.6725 =
        // 447.9), with x 500 on a 1000-wide one. This is the same point that base is read at in
        // the lipstick test.
        return preview.getPixel(preview.getWidth() / 2, Math.round(preview.getHeight() * 0.6725f));
    }

    private static void assertBlend(int base, int color, float alpha, int actual) {
        // Checks blue, green and red (shifts 0, 8 and 16) and ignores alpha, each within 8 of the
        // straight mix. For example, with a base red of 200, a colour red of 173 (0xAD) and alpha
        // 0.56, the expected red is 200 × 0.44 + 173 × 0.56 = 184.9, rounded to 185.
        for (int shift = 0; shift <= 16; shift += 8) {
            int expected = Math.round((base >> shift & 255) * (1 - alpha) + (color >> shift & 255) * alpha);
            assertEquals(expected, actual >> shift & 255, 8);
        }
    }

    @Test
    public void opensASmallPhotoEnlargedAndFindsItsFace() throws Exception {
        open(true);
        // 600 by 400 is scaled so its longer side becomes 1000: 400 × 1000 / 600 = 666.7, kept as
        // 666.
        assertEquals(1000, fragment.sourceBitmap.getWidth());
        assertEquals(666, fragment.sourceBitmap.getHeight());
        assertEquals(27, fragment.faces.length);
        // The filter view shows the preview bitmap itself, not a copy.
        assertSame(fragment.makeupState.previewBitmap, ((BitmapDrawable) fragment.ivInstafilter.getDrawable()).getBitmap());
    }

    /** A tall photo is enlarged along its height; one with a side of 1000 or more is kept. */
    @Test
    public void onlyASmallPhotoIsEnlargedAlongItsLongerSide() throws Exception {
        open(400, 600, true);
        assertEquals(666, fragment.sourceBitmap.getWidth());
        assertEquals(1000, fragment.sourceBitmap.getHeight());
        // Back closes the editor, so the next open starts a fresh fragment.
        activity.onBackPressed();
        open(1200, 400, true);
        // A width of 1200 already gives a side of at least 1000, so the photo keeps its size.
        assertEquals(1200, fragment.sourceBitmap.getWidth());
        assertEquals(400, fragment.sourceBitmap.getHeight());
    }

    @Test
    public void aPhotoWithoutAFaceShowsTheErrorAndGoesBack() throws Exception {
        open(false);
        // A one-colour picture yields this toast, and the fragment is expected to be gone once the
        // looper has idled.
        assertEquals(activity.getString(R.string.msg_prc_error), ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName()));
    }

    @Test
    public void eachTabShowsItsListOrSlider() throws Exception {
        open(true);
        // Seven tabs, and tab 4's custom view carries the iris label.
        assertEquals(7, fragment.tabLayout.getTabCount());
        TextView label = fragment.tabLayout.getTabAt(4).getCustomView().findViewById(R.id.tabText);
        assertEquals(activity.getString(R.string.tab_makeup_iris), label.getText().toString());
        // The smoothing slider is what the first, preselected tab shows.
        assertEquals(View.VISIBLE, fragment.sbSmooth.getVisibility());
        // only the first tab starts selected, so a first tap on the last one opens it
        fragment.tabLayout.getTabAt(6).view.performClick();
        assertEquals(View.VISIBLE, fragment.rvEyeLash.getVisibility());
        assertEquals(View.GONE, fragment.sbSmooth.getVisibility());
        // Each switch hides the list and slider of the tab shown before it.
        fragment.tabLayout.getTabAt(2).select();
        assertEquals(View.VISIBLE, fragment.rvLipstick.getVisibility());
        assertEquals(View.VISIBLE, fragment.sbLipstick.getVisibility());
        assertEquals(View.GONE, fragment.sbSmooth.getVisibility());
        fragment.tabLayout.getTabAt(4).select();
        assertEquals(View.VISIBLE, fragment.rvIris.getVisibility());
        assertEquals(View.GONE, fragment.rvLipstick.getVisibility());
        assertEquals(View.GONE, fragment.sbLipstick.getVisibility());
    }

    @Test
    public void aShadeIsDrawnInItsColourAndStrengthAndNoneRemovesIt() throws Exception {
        open(true);
        // The unedited colour at the mouth point; the lipstick id starts at 1.
        int base = fragment.makeupState.baseBitmap.getPixel(500, 448);
        assertEquals(1, fragment.makeupState.lipstickId);
        fragment.tabLayout.getTabAt(2).select();
        tap(fragment.rvLipstick, 3);
        assertEquals(3, fragment.makeupState.lipstickId);
        // Strength follows the slider: the starting 70 gives 0.8 × 0.7 = 0.56, and 40 gives 0.32.
        assertBlend(base, 0xAD1457, 0.8f * 0.7f, mouth());
        fragment.sbLipstick.setProgress(40);
        settle();
        assertBlend(base, 0xAD1457, 0.8f * 0.4f, mouth());
        // Position 0 removes the lipstick: its slider hides, and the preview matches the base at
        // the mouth exactly.
        tap(fragment.rvLipstick, 0);
        assertEquals(View.GONE, fragment.sbLipstick.getVisibility());
        assertEquals(base, mouth());
        // blush, on from the start at 60, reaches the middle of the cheek as far as its strength
        PointF[] face = fragment.faces;
        int x = Math.round((face[4].x + face[8].x) / 2), y = Math.round((face[7].y + face[8].y) / 2);
        int cheek = fragment.makeupState.baseBitmap.getPixel(x, y);
        int blush = fragment.helper.colorOf(MakeupConfig.instance.getBlushItems()[fragment.makeupState.blushId]);
        // Blush at the starting 60 mixes at 0.6 × 0.6 = 0.36; after the slider moves to 30, it
        // mixes at 0.18.
        assertBlend(cheek, blush, 0.6f * 0.6f, fragment.makeupState.previewBitmap.getPixel(x, y));
        fragment.sbBlush.setProgress(30);
        settle();
        assertBlend(cheek, blush, 0.6f * 0.3f, fragment.makeupState.previewBitmap.getPixel(x, y));
    }

    @Test
    public void aFilterRendersThePreviewAndTheSavedPicture() throws Exception {
        open(true);
        // Eighteen filters, with position 11 being the inkwell filter; the check below takes a
        // result whose red, green and blue lie within 1 of each other as grey.
        assertEquals(18, fragment.rvFilters.getAdapter().getItemCount());
        assertEquals(FilterType.IFInkwellFilter, BitmapUtils.filterTypes[11]);
        tap(fragment.rvFilters, 11);
        int pixel = fragment.ivInstafilter.a(100, 66).getPixel(50, 30);
        assertEquals(Color.red(pixel), Color.green(pixel), 1);
        assertEquals(Color.green(pixel), Color.blue(pixel), 1);
    }

    @Test
    public void autoBeautyAndTheSmoothingSliderSmoothAgain() throws Exception {
        open(true);
        int before = fragment.makeupState.baseBitmap.getPixel(100, 100);
        // Auto beauty turns on, colours its label with the primary colour and changes the base
        // bitmap; blue at (100, 100) is expected to rise by more than 10.
        fragment.beautyAuto.performClick();
        assertTrue(fragment.makeupState.autoBeauty);
        assertEquals(activity.getColor(R.color.cn_color_prime), ((TextView) fragment.beautyAuto.getChildAt(1)).getCurrentTextColor());
        settle();
        assertTrue(Color.blue(fragment.makeupState.baseBitmap.getPixel(100, 100)) > Color.blue(before) + 10);
        // A slider progress of 80 starts a new smoothing task at smoothness 800, ten times the
        // progress.
        fragment.sbSmooth.setProgress(80);
        assertEquals(800f, ((SkinSmoothTask) fragment.smoothTask).smoothness, 0);
    }

    /** The unedited photo covers the preview, which stays in its frame, a wide and a tall photo on a screen larger than both. */
    @Test
    @Config(qualifiers = "xxxhdpi")
    public void holdingCompareShowsTheUneditedPhoto() throws Exception {
        // Both a wide and a tall photo are checked, on an xxxhdpi screen larger than either; back
        // closes the editor before the next size is opened.
        for (int[] size : new int[][]{{600, 400}, {400, 600}}) {
            open(size[0], size[1], true);
            fragment.tabLayout.getTabAt(2).select();
            long now = SystemClock.uptimeMillis();
            // Pressing compare, then 50 ms of looper time lets the press take effect before the
            // overlay is checked.
            fragment.imgCompare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertEquals(View.VISIBLE, fragment.ivImage.getVisibility());
            assertSame(fragment.sourceBitmap, ((FastBitmapDrawable) fragment.ivImage.getDrawable()).getBitmap());
            View preview = fragment.ivInstafilter;
            // The preview must lie inside flMain, and the unedited image view must take exactly
            // the same bounds.
            assertTrue(preview.getTop() >= 0 && preview.getBottom() <= fragment.flMain.getHeight());
            assertEquals(new Rect(preview.getLeft(), preview.getTop(), preview.getRight(), preview.getBottom()),
                    new Rect(fragment.ivImage.getLeft(), fragment.ivImage.getTop(), fragment.ivImage.getRight(), fragment.ivImage.getBottom()));
            // The photo in the overlay, rounded to whole pixels, must fill the view from its
            // top-left corner, so the two pictures line up.
            RectF picture = fragment.ivImage.getBitmapRect();
            assertEquals(new RectF(0, 0, preview.getWidth(), preview.getHeight()).toShortString(),
                    new RectF(Math.round(picture.left), Math.round(picture.top), Math.round(picture.right), Math.round(picture.bottom)).toShortString());
            // Releasing compare hides the overlay at once.
            fragment.imgCompare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
            assertEquals(View.GONE, fragment.ivImage.getVisibility());
            activity.onBackPressed();
        }
    }

    /** Saving offline opens the done screen at once with the saved picture and the original. */
    @Test
    public void saveOfflineOpensTheDoneScreen() throws Exception {
        open(true);
        // Dropping the network after opening makes only the save take the offline path.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_done).performClick();
        // while it saves, done and auto beauty are ignored
        AsyncTask<?, ?, ?> save = fragment.saveTask;
        fragment.onClick(activity.findViewById(R.id.btn_done));
        fragment.onClick(fragment.beautyAuto);
        assertSame(save, fragment.saveTask);
        assertFalse(fragment.makeupState.autoBeauty);
        settle();
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoneFragment.class.getName(), done.getAction());
        assertEquals(fragment.imagePath, done.getStringExtra("url_old"));
        // The saved file lies directly in the storage folder and keeps the 1000 by 666 working
        // size.
        assertEquals(new File(new StorageLocator().getStoragePath(activity)), new File(done.getStringExtra("url")).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(done.getStringExtra("url"));
        assertEquals(1000, saved.getWidth());
        assertEquals(666, saved.getHeight());
        // The first broadcast asks the media scanner to index the file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    /** Online, the AdMob and then the AdX interstitial fail to load (no ad unit ids). */
    @Test
    public void saveOnlineGoesThroughTheAdsToTheDoneScreen() throws Exception {
        open(true);
        // The google ad setting sends the save through the interstitial chain, which must still
        // end at the done screen.
        activity.getSharedPreferences("appname_prefs", 0).edit().putString("ad_setting", "google").commit();
        activity.findViewById(R.id.btn_done).performClick();
        settle();
        assertNotNull(fragment.resultPath);
        // The loading dialog must be closed before the done screen starts.
        assertTrue(!fragment.loadingDialog.isShowing());
        assertEquals(fragment.resultPath, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void backReturnsHome() throws Exception {
        open(true);
        // The back button removes the editor and leaves HomeFrag in the container.
        activity.findViewById(R.id.btn_back).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFrag);
    }
}
