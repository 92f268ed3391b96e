/*
 * Robolectric tests that drive EditActivity through its editing flow: opening a picture, each tool
 * fragment, crop, adjust and effect controls, stickers, text, undo and redo, a history copy that
 * runs out of memory, and save with the share screen. setUp routes every AsyncTask into a queue
 * instead of running it, and idle() then runs that queue on threads and advances the main looper,
 * so open() and click() return only after the work they started has settled. Assertions read the
 * activity's public fields, such as currentBitmap, historyIndex and bitmapHistory, and the open
 * tool fragment's fields directly.
 */
package beauty.makeupcamera.photoeditor.editor.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.editor.R;
import beauty.makeupcamera.photoeditor.ui.HomeTest;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNativeBitmap;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import unnamed.CropFragment;
import unnamed.EffectFragment;
import unnamed.ImageEffectFragment;
import unnamed.StickerFragment;
import unnamed.StickerView;
import unnamed.TextEditFragment;

/**
 * NATIVE graphics gives bitmaps real pixels, which the size, getPixel and PNG checks below depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /**
     * Runnables of AsyncTasks handed to the executor; they only run when idle() drains this list.
     */
    private final List<Runnable> background = new ArrayList<>();
    /**
     * Set by open(); each test works on the activity from its latest open call.
     */
    private EditActivity activity;

    @Before
    public void setUp() {
        // The device reports OpenGL ES 2, as GPUImage requires; rendering itself is not there.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // From here on every AsyncTask's work is appended to background rather than started, so
        // the test decides when it runs.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    /**
     * Runs each queued AsyncTask on its own thread until it ends or waits (GPUImage's wait for a GL
     * frame never ends here), and the main looper through 4 s of delays.
     */
    private void idle() throws InterruptedException {
        // Twenty rounds of 200 ms make the 4 s; repeating lets tasks queued by a finished task, or
        // by a looper message, run in a later round.
        for (int i = 0; i < 20; i++) {
            while (!background.isEmpty()) {
                // remove(0) takes tasks in the order they were queued.
                Thread thread = new Thread(background.remove(0));
                // A daemon thread left parked in a wait does not keep the test JVM alive.
                thread.setDaemon(true);
                thread.start();
                // Polls until the thread ends or parks in WAITING; a thread that is sleeping or
                // blocked keeps being polled.
                while (thread.isAlive() && thread.getState() != Thread.State.WAITING) {
                    Thread.sleep(5);
                }
            }
            // Advances the paused main-looper clock by 200 ms and runs what falls due, including
            // results that the task threads posted back.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** A 400x300 red picture with transparent borders: 40 left, 30 top, 20 right, 10 bottom. */
    private File picture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The red area is 340 x 260; the crop test's trimmed size follows from it.
        new Canvas(picture).drawRect(40, 30, 380, 290, red);
        // Every call rewrites the same cache file, so a second call just replaces the picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void open() throws Exception {
        open(picture().getPath());
    }

    /**
     * setup() takes the activity through create, start and resume before idle() lets its loading
     * tasks finish.
     */
    private void open(String imageUri) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("image_uri", imageUri);
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Idling after the click means the tool it opens, and any task it starts, has finished before
     * the next assertion.
     */
    private void click(int id) throws InterruptedException {
        view(id).performClick();
        idle();
    }

    /**
     * Null whenever no tool fragment sits in the bottom container.
     */
    private Fragment tool() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.bottom_container);
    }

    /**
     * Single-pointer event whose down time and event time are both now.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Two fingers: the first at (0, 0), the second at (x, 0). */
    private void touch2(View view, int action, float x) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // The two pointers need different ids; the first keeps id 0 and position (0, 0).
        properties[1].id = 1;
        coords[0].pressure = 1f;
        coords[1].pressure = 1f;
        coords[1].x = x;
        // Arguments after the coordinates: meta state and button state 0, x and y precision 1,
        // then device id, edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    @Test
    public void opensThePictureFittedAsTheFirstHistoryEntry() throws Exception {
        open();
        // The 400 x 300 picture is fitted to the view's width keeping 4:3, so a view 320 wide
        // gives 320 x 240.
        int width = activity.imageView.getWidth();
        assertEquals(width, activity.currentBitmap.getWidth());
        assertEquals(width * 3 / 4, activity.currentBitmap.getHeight());
        assertEquals(0, activity.historyIndex);
        assertEquals(1, activity.bitmapHistory.size());

        // a content uri opens the file that the media store names for it
        Robolectric.setupContentProvider(HomeTest.PickedImages.class, "picked");
        HomeTest.PickedImages.path = picture().getPath();
        open("content://picked/1");
        assertEquals(width * 3 / 4, activity.currentBitmap.getHeight());

        // With no image_uri extra the activity has nothing to decode and shows this failure toast.
        Robolectric.buildActivity(EditActivity.class).setup();
        assertEquals("Couldn't handle this image, It has large size!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachToolOpensAloneWithThePictureAndClosesOnBack() throws Exception {
        open();
        // Ids and fragment classes pair by index; the ids don't match the fragments by name, for
        // example sticker_layout opens EffectFragment and frame_layout opens StickerFragment.
        int[] tools = {R.id.tool_a_layout, R.id.filter_layout, R.id.sticker_layout, R.id.frame_layout, R.id.text_layout};
        Class<?>[] fragments = {CropFragment.class, ImageEffectFragment.class, EffectFragment.class, StickerFragment.class, TextEditFragment.class};
        for (int i = 0; i < tools.length; i++) {
            click(tools[i]);
            assertEquals(fragments[i], tool().getClass());
            // assertSame: the fragment receives the very bitmap object the activity holds, not a
            // copy.
            assertSame(activity.currentBitmap, tool().getArguments().getParcelable("URI"));
            assertEquals(View.GONE, view(R.id.loading_overlay).getVisibility());
            // At most two back presses; the loop stops as soon as the container is empty, and the
            // assertion below fails if two were not enough.
            for (int back = 0; back < 2 && tool() != null; back++) {
                activity.onBackPressed();
                idle();
            }
            assertNull(tool());
            // The loading overlay is hidden while a tool is open and shown again once it is
            // closed.
            assertEquals(View.VISIBLE, view(R.id.loading_overlay).getVisibility());
        }
        // Both clicks land before any idling; the second does not replace the first tool, which
        // stays alone with a single back-stack entry.
        view(R.id.filter_layout).performClick();
        view(R.id.text_layout).performClick();
        idle();
        assertEquals(ImageEffectFragment.class, tool().getClass());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void cropTrimsTransparentBordersAndCropsToTheRatio() throws Exception {
        open();
        click(R.id.tool_a_layout);

        // Trimming keeps only the red area: 340 x 260 in the source, and 272 x 208 is that area
        // times 0.8, the scale of the fitted picture.
        click(R.id.btn_sticker_cut);
        assertNull(tool());
        assertEquals(1, activity.historyIndex);
        assertEquals(272, activity.currentBitmap.getWidth());
        assertEquals(208, activity.currentBitmap.getHeight());

        click(R.id.tool_a_layout);
        // After 16:9 the result is as wide as the view with height width * 9 / 16, integer
        // division as the activity computes it.
        click(R.id.btn_change_to_16_9);
        click(R.id.btn_sticker_cut);
        int width = activity.imageView.getWidth();
        assertEquals(width, activity.currentBitmap.getWidth());
        assertEquals(width * 9 / 16, activity.currentBitmap.getHeight());
    }

    @Test
    public void adjustAndEffectControlsMoveAndApplyHandsThePictureBack() throws Exception {
        open();
        click(R.id.filter_layout);
        // The first effect slot is Contrast; the seek bar then drives its offsetTwo value.
        click(R.id.effect_slot_1);
        ImageEffectFragment adjust = (ImageEffectFragment) tool();
        assertEquals("Contrast", ((TextView) view(R.id.widget_name)).getText().toString());
        ((SeekBar) view(R.id.seek_bar)).setProgress(5);
        assertEquals(5, adjust.offsetTwo);
        // Applying closes the tool and adds a history entry, moving historyIndex from 0 to 1.
        click(R.id.apply_img);
        assertNull(tool());
        assertEquals(1, activity.historyIndex);

        click(R.id.sticker_layout);
        EffectFragment effects = (EffectFragment) tool();
        ((RecyclerView) view(R.id.thumb_list)).getChildAt(1).performClick();
        assertEquals("effects/thumb_effect_00002.jpg", effects.effectName);
        ((SeekBar) view(R.id.intensitySeekBar)).setProgress(3);
        assertEquals("3", effects.valueLabel.getText().toString());
        click(R.id.saveIcon);
        assertNull(tool());
        assertEquals(2, activity.historyIndex);
        // Two edits later the picture is still the fitted 240 high; neither tool changed its size.
        assertEquals(240, activity.currentBitmap.getHeight());
    }

    @Test
    public void aStickerMovesAndIsCapturedWithThePicture() throws Exception {
        open();
        click(R.id.frame_layout);
        ((RecyclerView) view(R.id.sticker_list)).getChildAt(0).performClick();
        idle();
        // The new sticker is main_layout's second child; the first child is not a sticker.
        StickerView sticker = (StickerView) ((android.view.ViewGroup) view(R.id.main_layout)).getChildAt(1);
        touch(sticker.image, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker.image, MotionEvent.ACTION_MOVE, 25, 35);
        touch(sticker.image, MotionEvent.ACTION_UP, 25, 35);
        // Dragging from (5, 5) to (25, 35) moves the image by the difference, 20 right and 30
        // down.
        assertEquals(20f, sticker.image.getTranslationX(), 0.01f);
        assertEquals(30f, sticker.image.getTranslationY(), 0.01f);
        touch(sticker.image, MotionEvent.ACTION_DOWN, 0, 0);
        // The second finger lands at x 40, so the fingers start 40 apart on the x axis.
        touch2(sticker.image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40);
        touch2(sticker.image, MotionEvent.ACTION_MOVE, 80);
        // Moving the second finger to x 80 doubles the spacing, 80 / 40 = 2; both fingers stay on
        // the x axis, so no rotation is added.
        assertEquals(2f, sticker.image.getScaleX(), 0.01f);
        touch2(sticker.image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80);
        touch(sticker.image, MotionEvent.ACTION_UP, 0, 0);
        click(R.id.apply_img);
        assertEquals(1, activity.historyIndex);
        Bitmap result = activity.currentBitmap;
        // The centre area shows the sticker's colour, captured into the saved bitmap.
        assertEquals(0xFFFFEB3B, result.getPixel(180, 150));
        // (132, 102) falls in the red area of the 0.8-scaled picture, 32..304 by 24..232, and is
        // off the sticker, so the picture shows through there.
        assertEquals(Color.RED, result.getPixel(132, 102));
    }

    @Test
    public void typedTextIsStyledPlacedAndCapturedWithTheCanvas() throws Exception {
        open();
        click(R.id.text_layout);
        TextEditFragment text = (TextEditFragment) tool();
        ((EditText) view(R.id.input_text)).setText("Hi");
        assertEquals("Hi", text.previewText.getText().toString());
        click(R.id.color_tab);
        assertEquals(Color.BLACK, text.previewText.getCurrentTextColor());
        click(R.id.shadow_tab);
        assertTrue(text.previewText.getShadowRadius() > 0f);
        click(R.id.align_button);
        // The toggles keep their state in the view tag: align reaches 2 after one click, circle 1.
        assertEquals(2, text.alignToggle.getTag());
        click(R.id.circle_button);
        assertEquals(1, text.circleToggle.getTag());
        RecyclerView fonts = view(R.id.fonts_recycler_view);
        // The last font in the list is the Roboto-Light asset.
        fonts.getChildAt(fonts.getChildCount() - 1).performClick();
        assertEquals("fonts/Roboto-Light.ttf", text.fontPath);
        // Pressing the font tab now turns the styled preview into a sticker as wide as the preview
        // text and hides the font panel.
        click(R.id.font_tab);
        StickerView sticker = (StickerView) text.canvasLayout.getChildAt(1);
        assertEquals(text.previewText.getWidth(), sticker.image.getDrawable().getIntrinsicWidth());
        assertEquals(View.GONE, text.fontPanel.getVisibility());
        click(R.id.done_button);
        assertEquals(1, activity.historyIndex);
        // The capture is the whole canvas layout, so the new picture is as wide as that layout.
        assertEquals(text.canvasLayout.getWidth(), activity.currentBitmap.getWidth());
    }

    @Test
    public void undoAndRedoStopAtTheEndsCompareShowsTheOriginalAndAnEditDropsTheRedoEntries() throws Exception {
        open();
        for (int edit = 0; edit < 2; edit++) {
            click(R.id.tool_a_layout);
            click(R.id.btn_change_to_square);
            click(R.id.btn_sticker_cut);
        }
        // Two crops after the opening entry give three entries, with historyIndex on the last.
        assertEquals(2, activity.historyIndex);
        assertTrue(view(R.id.undo_view).isEnabled());
        assertFalse(view(R.id.redo_view).isEnabled());
        int[] clicks = {R.id.undo_view, R.id.undo_view, R.id.undo_view, R.id.redo_view, R.id.redo_view, R.id.redo_view};
        // Undo past index 0 and redo past index 2 leave the index where it is.
        int[] indexes = {1, 0, 0, 1, 2, 2};
        for (int i = 0; i < clicks.length; i++) {
            click(clicks[i]);
            assertEquals(indexes[i], activity.historyIndex);
        }
        // Stepping through history must not recycle the bitmap on show.
        assertFalse(activity.currentBitmap.isRecycled());
        assertFalse(view(R.id.redo_view).isEnabled());
        click(R.id.undo_view);
        click(R.id.undo_view);
        assertFalse(view(R.id.undo_view).isEnabled());
        assertTrue(view(R.id.redo_view).isEnabled());

        touch(view(R.id.compare_view), MotionEvent.ACTION_DOWN, 1, 1);
        // While the compare view is held the image view shows previewBitmap; on release it returns
        // to currentBitmap.
        assertSame(activity.previewBitmap, ((FastBitmapDrawable) activity.imageView.getDrawable()).getBitmap());
        touch(view(R.id.compare_view), MotionEvent.ACTION_UP, 1, 1);
        assertSame(activity.currentBitmap, ((FastBitmapDrawable) activity.imageView.getDrawable()).getBitmap());

        click(R.id.tool_a_layout);
        // An edit made at index 0 drops both redo entries: the history becomes the original plus
        // this edit, 2 in all, and redo is disabled.
        click(R.id.btn_sticker_cut);
        assertEquals(2, activity.bitmapHistory.size());
        assertFalse(view(R.id.redo_view).isEnabled());
    }

    @Test
    @Config(shadows = LowMemoryBitmap.class)
    public void anEditWhoseHistoryCopyRunsOutOfMemoryDropsTheOldestEditAndKeepsUndoInStep() throws Exception {
        open();
        int[] sizes = {2, 3, 3};
        for (int edit = 0; edit < sizes.length; edit++) {
            click(R.id.tool_a_layout);
            // the first edit finds no older edit to drop, the third drops the first edit
            LowMemoryBitmap.failures = edit == 1 ? 0 : 1;
            click(R.id.btn_sticker_cut);
            assertEquals(sizes[edit], activity.bitmapHistory.size());
            // In every case historyIndex stays on the newest entry, size - 1.
            assertEquals(sizes[edit] - 1, activity.historyIndex);
        }
        assertFalse(view(R.id.redo_view).isEnabled());
        click(R.id.undo_view);
        // Undo from index 2 goes to 1, which turns redo on.
        assertEquals(1, activity.historyIndex);
        assertTrue(view(R.id.redo_view).isEnabled());
    }

    /** Bitmap's copies run out of memory while failures lasts. */
    @Implements(value = Bitmap.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class LowMemoryBitmap extends ShadowNativeBitmap {
        /**
         * Static so the test can set it before an edit; each failing copy uses one up.
         */
        static int failures;
        @RealObject
        private Bitmap real;

        @Implementation
        protected Bitmap copy(Bitmap.Config config, boolean isMutable) {
            // The count is lowered before the throw, so failures = 1 fails exactly the next copy
            // and lets later ones through.
            if (failures > 0) {
                failures--;
                throw new OutOfMemoryError();
            }
            // The reflector call goes straight to the real copy, not back through this shadow,
            // which would recurse.
            return reflector(BitmapCopy.class, real).copy(config, isMutable);
        }
    }

    @ForType(Bitmap.class)
    interface BitmapCopy {
        @Direct
        Bitmap copy(Bitmap.Config config, boolean isMutable);
    }

    @Test
    public void saveWritesThePictureAndOpensTheShareScreen() throws Exception {
        open();
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/Beauty Camera");
        folder.getParentFile().mkdirs();
        // A plain file where the folder should be makes the first save fail with the error toast.
        Files.write(folder.toPath(), new byte[0]);
        click(R.id.save_btn);
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        // With the file deleted, the next save can create the folder.
        folder.delete();

        click(R.id.save_btn);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The name is IMAGE_, eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("IMAGE_\\d{8}_\\d{6}\\.jpg"));
        assertEquals(activity.currentBitmap.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // The saved file is also inserted into the media store, its path in the _data column of
        // the external images table.
        assertEquals(saved[0].getPath(), shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_data"));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The share screen is started for a result with request code 1025, its data pointing at
        // the saved file.
        assertEquals(1025, started.requestCode);
        Intent share = started.intent;
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved[0].getPath(), share.getData().getPath());

        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        ImageView picture = screen.findViewById(R.id.share_image);
        // Polls up to 50 times, 100 ms apart, about 5 s, for the picture to load into the share
        // screen.
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());
        screen.findViewById(R.id.share_button).performClick();
        // The share button opens a system chooser rather than a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
