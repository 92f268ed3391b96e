/*
 * Edits one photo. onCreate runs initViews and then loadIntentImage, because initViews finds the
 * views and creates the history list that the load task uses. The load task decodes the image on a
 * background thread and fits it to the image view. The fitted copy becomes currentBitmap, the
 * working image, and previewBitmap keeps an unedited copy for the compare button. Tool fragments
 * open in the bottom container and send results back through onEditorResult, which passes them to
 * applyBitmap. Each result is appended to bitmapHistory, and historyIndex tracks the entry being
 * shown for undo and redo. Saving writes currentBitmap as a JPEG on a background task and then
 * starts the share screen.
 */
package beauty.makeupcamera.photoeditor.editor.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import beauty.makeupcamera.photoeditor.editor.R;
import beauty.makeupcamera.photoeditor.editor.utils.streak.ImageViewTouch;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.BitmapUtils;
import unnamed.CloseListener;
import unnamed.DelayedUnlock;
import unnamed.EditorListener;
import unnamed.ImageEffectFragment;
import unnamed.CropFragment;
import unnamed.EffectFragment;
import unnamed.Navigator;
import unnamed.WindowInsetsHelper;
import unnamed.StickerFragment;
import unnamed.TextEditFragment;

public class EditActivity extends AppCompatActivity implements View.OnClickListener, EditorListener, CloseListener {
    /**
     * showFragment sets this to true when it opens a tool, and no other tool opens while it stays
     * true. onEditorResult clears it after a non-null result, and onBackPressed clears it when it
     * pops a tool.
     */
    public boolean busy = false;
    public boolean imageLoaded;
    /**
     * When this is non-null and a fragment sits in the bottom container, back presses go to it
     * instead of popping the fragment. showFragment clears it each time it opens a tool.
     */
    public BackPressListener backPressListener;
    public Uri imageUri;
    public RelativeLayout bottomLayout;
    public RelativeLayout captureLayout;
    public RelativeLayout contentLayout;
    /**
     * The working image shown in imageView. Undo, redo and applyBitmap recycle the old instance
     * before replacing it, so other code should not keep a reference to it.
     */
    public Bitmap currentBitmap;
    /**
     * A value of -1 means nothing is recorded yet, and the first pushHistory makes it 0. Otherwise
     * it indexes the bitmapHistory entry that matches currentBitmap.
     */
    public int historyIndex = -1;
    public String imagePath;
    /**
     * Entry 0 is the image as first loaded and fitted. Every entry is a private copy, recycled
     * only by trimHistory or by the out-of-memory path in pushHistory.
     */
    public ArrayList<Bitmap> bitmapHistory;
    public ImageView compareView;
    public ImageView firstToolView;
    public ImageView backButton;
    public ImageView redoButton;

    public LinearLayout cropToolLayout;
    public LinearLayout filterToolLayout;
    public LinearLayout effectToolLayout;
    public LinearLayout stickerToolLayout;
    public LinearLayout textToolLayout;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout loadingOverlay;
    public RelativeLayout panelLayout;
    /**
     * The unedited image, fitted to the view like currentBitmap, shown while the compare view is
     * held down.
     */
    public Bitmap previewBitmap;
    public String savedPath;
    public ImageView saveButton;
    public ImageViewTouch imageView;
    public HorizontalScrollView toolScrollView;
    public LinearLayout toolbarContainer;
    /**
     * The last bitmap given to imageView by applyBitmap or showPreview. It is read inside the
     * posted runnable rather than captured.
     */
    public static Bitmap sharedBitmap;
    /**
     * dispatchTouchEvent hands every event to each listener here before normal dispatch. The list
     * is created in onCreate, before any touch can arrive.
     */
    public List<OnTouchInterceptor> touchInterceptors;
    public ImageView undoButton;
    public int editCount;

    /**
     * Runs on SaveTask's background thread. It compresses currentBitmap to JPEG at quality 100 in
     * memory, writes the bytes to an IMAGE_yyyyMMdd_HHmmss.jpg file in the save directory and
     * registers that file with the media store. It returns the full path, or an empty string when
     * any step fails, and SaveTask treats the empty string as an error.
     */
    public static String saveEditedPhoto(final EditActivity activity) {
        String mediaFilePath = "";
        try {
            Bitmap bitmap = activity.currentBitmap;
            String fileName = "IMAGE_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime()) + ".jpg";
            File mediaStorageDir = new File(activity.getSaveDirectory());
            // The result of mkdirs is not checked. If the folder cannot be made, the file write
            // below throws and the returned path stays empty.
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            String savedFilePath = "";
            Exception failure = null;
            try {
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                    File mediaFile = new File(mediaStorageDir.getAbsolutePath() + File.separator + fileName);
                    mediaFile.createNewFile();
                    try (FileOutputStream oStream = new FileOutputStream(mediaFile)) {
                        oStream.write(stream.toByteArray());
                        oStream.flush();
                    }
                    // The path is set only after the bytes are written and flushed, so any earlier
                    // failure leaves it empty.
                    savedFilePath = mediaStorageDir.getAbsolutePath() + File.separator + fileName;
                    try {
                        // A failed media store insert is only logged; the file stays on disk and
                        // its path is still returned.
                        activity.addToMediaStore(savedFilePath);
                    } catch (Exception e) {
                        Log.i("Photos to Collage", e.getMessage());
                    }
                    activity.captureLayout.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    failure = e;
                }
            } catch (Throwable th) {
                activity.captureLayout.setDrawingCacheEnabled(false);
                return mediaFilePath;
            }
            // When failure is set, savedFilePath was never assigned, so the empty string is
            // returned.
            if (failure != null) {
                Log.i("Photos to Collage", failure.getMessage());
            }
            mediaFilePath = savedFilePath;
        } catch (Exception e) {
            // the returned path stays empty on failure
        }
        return mediaFilePath;
    }

    /**
     * A static entry point for pushHistory, used by LoadBitmapTask to record the first history
     * entry.
     */
    public static void recordHistory(EditActivity activity) {
        activity.pushHistory();
    }

    /**
     * A static entry point for showFragment, used by the delayed click runnables.
     */
    public static void showEditFragment(EditActivity activity, Fragment fragment) {
        activity.showFragment(fragment);
    }

    /**
     * Tools may deliver results from any thread, so the work is posted to the UI thread. A null
     * bitmap is ignored, which leaves busy and the history unchanged.
     */
    @Override
    public void onEditorResult(final Bitmap bitmap, Boolean isFaceDetHandled, Boolean isEyeClosed) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        try {
                            applyBitmap(bitmap);
                            // These flags are set only after applyBitmap returns without an
                            // OutOfMemoryError, so a failed apply keeps busy set.
                            imageLoaded = true;
                            busy = false;
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading overlay. In this class only attachFragment's delayed step hides it again.
     */
    @Override
    public void onClose() {
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the chosen file off the main thread, then sets up the working image, the preview
     * image and the first history entry.
     */
    public class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
        public final String filePath;

        public LoadBitmapTask(String path) {
            filePath = path;
        }

        @Override
        public void onPreExecute() {
            showLoading();
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap bitmap = null;
            try {
                // Any exception during decoding is printed and null is returned.
                bitmap = BitmapUtils.loadBitmap(EditActivity.this, new File(filePath).getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(final Bitmap bitmap) {
            hideLoading();
            try {
                EditActivity.this.runOnUiThread(() -> {
                    try {
                        hideLoading();
                        currentBitmap = bitmap;
                        previewBitmap = bitmap;
                        // The image is fitted inside the view and keeps its aspect ratio: the side
                        // with the larger image-to-view ratio is made equal to the view. For
                        // example, a 4000x3000 image in a 1000x1000 view gives ratios 4.0 and 3.0,
                        // so the width becomes 1000 and the height 1000*3000/4000 = 750. Integer
                        // division truncates the computed side.
                        if (((double) currentBitmap.getWidth()) / ((double) imageView.getWidth()) > ((double) currentBitmap.getHeight()) / ((double) imageView.getHeight())) {
                            currentBitmap = BitmapUtils.scaleBitmap(currentBitmap, imageView.getWidth(), (imageView.getWidth() * currentBitmap.getHeight()) / currentBitmap.getWidth(), true);
                        } else {
                            currentBitmap = BitmapUtils.scaleBitmap(currentBitmap, (imageView.getHeight() * currentBitmap.getWidth()) / currentBitmap.getHeight(), imageView.getHeight(), true);
                        }
                        imageView.setImageBitmap(currentBitmap);
                        // This records history entry 0 from the fitted working image, and undo
                        // never goes below that entry.
                        EditActivity.recordHistory(EditActivity.this);
                        // The preview is fitted with the same rule, so the compare view switches
                        // between two images of the same size.
                        if (((double) previewBitmap.getWidth()) / ((double) imageView.getWidth()) > ((double) previewBitmap.getHeight()) / ((double) imageView.getHeight())) {
                            previewBitmap = BitmapUtils.scaleBitmap(previewBitmap, imageView.getWidth(), (imageView.getWidth() * previewBitmap.getHeight()) / previewBitmap.getWidth(), true);
                        } else {
                            previewBitmap = BitmapUtils.scaleBitmap(previewBitmap, (imageView.getHeight() * previewBitmap.getWidth()) / previewBitmap.getHeight(), imageView.getHeight(), true);
                        }
                        System.gc();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError outOfMemory) {
                        Toast.makeText(EditActivity.this, "" + outOfMemory, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void initViews() {
        loadingAnimation = findViewById(R.id.loading_view);
        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);
        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
        firstToolView = findViewById(R.id.first_tool_view);

        compareView = findViewById(R.id.compare_view);
        imageView = findViewById(R.id.image_view);
        toolScrollView = findViewById(R.id.tool_scroll_view);
        toolbarContainer = findViewById(R.id.toolbar_container);
        panelLayout = findViewById(R.id.panel_layout);
        loadingOverlay = findViewById(R.id.loading_overlay);
        captureLayout = findViewById(R.id.layout_for_capture);
        cropToolLayout = findViewById(R.id.tool_a_layout);
        cropToolLayout.setOnClickListener(this);
        filterToolLayout = findViewById(R.id.filter_layout);
        filterToolLayout.setOnClickListener(this);
        effectToolLayout = findViewById(R.id.sticker_layout);
        effectToolLayout.setOnClickListener(this);
        stickerToolLayout = findViewById(R.id.frame_layout);
        stickerToolLayout.setOnClickListener(this);
        textToolLayout = findViewById(R.id.text_layout);
        textToolLayout.setOnClickListener(this);
        redoButton = findViewById(R.id.redo_view);
        redoButton.setOnClickListener(this);
        undoButton = findViewById(R.id.undo_view);
        undoButton.setOnClickListener(this);
        contentLayout = findViewById(R.id.content_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        bitmapHistory = new ArrayList<>();
        updateNavButtons();

        try {
            // Pressing the compare view shows the unedited preview, and lifting the finger
            // restores currentBitmap. A recycled preview falls back to currentBitmap. Returning
            // true keeps the gesture here so that ACTION_UP arrives; other actions, such as moves,
            // are ignored.
            compareView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (previewBitmap != null) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            imageView.setImageBitmap(currentBitmap);
                        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (!previewBitmap.isRecycled()) {
                                imageView.setImageBitmap(previewBitmap);
                            } else {
                                imageView.setImageBitmap(currentBitmap);
                            }
                        }
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a 100 ms delay, it opens the tool only when busy is false. It then claims busy, drops
     * any back listener, refits currentBitmap and attaches the fragment. A DelayedUnlock is posted
     * 1500 ms later on every run, whether or not a tool opened. With no image loaded yet, it only
     * shows a toast.
     */
    public final void showFragment(final Fragment fragment) {
        if (currentBitmap != null) {
            new Handler().postDelayed(() -> {
                if (!busy) {
                    busy = true;
                    backPressListener = null;
                    // This is the same fit rule as the load task. For a 1080x1200 view and a
                    // 1080x810 bitmap, the ratios are 1.0 and 0.675, so the width stays 1080 and
                    // the height becomes 1080*810/1080 = 810.
                    if (((double) currentBitmap.getWidth()) / ((double) imageView.getWidth()) > ((double) currentBitmap.getHeight()) / ((double) imageView.getHeight())) {
                        currentBitmap = BitmapUtils.scaleBitmap(currentBitmap, imageView.getWidth(), (imageView.getWidth() * currentBitmap.getHeight()) / currentBitmap.getWidth(), true);
                    } else {
                        currentBitmap = BitmapUtils.scaleBitmap(currentBitmap, (imageView.getHeight() * currentBitmap.getWidth()) / currentBitmap.getHeight(), imageView.getHeight(), true);
                    }
                    attachFragment(fragment);
                }
                new Handler().postDelayed(new DelayedUnlock(this), 1500);
            }, 100);
        } else {
            Toast.makeText(this, "please wait image not load, It has large size!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Interceptors only observe events. Their return value is not used, and every event still goes
     * through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (OnTouchInterceptor onTouchInterceptor : touchInterceptors) {
            onTouchInterceptor.handleTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reads the "image_uri" extra, resolves it to a file path and starts LoadBitmapTask. It is
     * called from onCreate on the main thread, so runOnUiThread runs the block at once instead of
     * queueing it.
     */
    public void loadIntentImage() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null || !bundle.containsKey("image_uri")) {
                Toast.makeText(this, "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
            } else {
                imageUri = Uri.parse(bundle.getString("image_uri"));
            }
            showLoading();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        imagePath = BitmapUtils.getFilePath(EditActivity.this, imageUri);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Log.d("TAG------", "---------3" + imageUri.getPath());
                    // The task loads from imagePath: a content URI's file, or a plain path as is.
                    new LoadBitmapTask(imagePath).execute();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a row for the file into the external images collection, using the _data column for
     * the path and image/jpeg as the type. Errors are printed, not thrown.
     */
    public final void addToMediaStore(String path) {
        try {
            ContentValues values = new ContentValues();
            values.put("_data", path);
            values.put("mime_type", "image/jpeg");
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards any redo entries after the current one, then appends a copy of currentBitmap. For
     * example, with [A,B,C] and index 1 showing B, a new edit D moves the index to 2,
     * trimHistory(2) recycles C, and the list becomes [A,B,D]. The copy lets currentBitmap be
     * recycled later without harming the history.
     */
    public final void pushHistory() {

        try {
            trimHistory(++historyIndex);
            bitmapHistory.add(currentBitmap.copy(currentBitmap.getConfig(), true));
        } catch (OutOfMemoryError e) {
            // Room is made by dropping the oldest edit, entry 1; entry 0, the original, stays.
            if (bitmapHistory.size() > 1) {
                bitmapHistory.get(1).recycle();
                bitmapHistory.remove(1);
            }
            // Retries the copy after making room and points the index at the new last entry.
            bitmapHistory.add(currentBitmap.copy(this.currentBitmap.getConfig(), true));
            historyIndex = bitmapHistory.size() - 1;
        }
    }

    /**
     * Takes ownership of a tool's result. It recycles the previous working image, stores the
     * result, records it in history, refreshes the undo and redo buttons and shows it. The loading
     * overlay is made visible here, and in this class only attachFragment hides it again.
     */
    public void applyBitmap(Bitmap bitmap) {
        loadingOverlay.setVisibility(View.VISIBLE);
        editCount++;

        try {
            // Recycling happens before the assignment, so the old image must not still be on
            // screen or shared anywhere else.
            if (currentBitmap != null) if (!currentBitmap.isRecycled()) {
                currentBitmap.recycle();
            }
            currentBitmap = bitmap;
            pushHistory();
            updateNavButtons();
            try {
                sharedBitmap = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(sharedBitmap);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is in the bottom container with the tool and puts the transaction on the
     * back stack. The working bitmap is passed in the arguments under the "URI" key, which works
     * because Bitmap is Parcelable. The arguments are set before commit so the fragment can read
     * them when it is created. The overlay is hidden 100 ms later.
     */
    public void attachFragment(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.bottom_container, fragment, null);
            transaction.addToBackStack(null);
            Bundle bundle = new Bundle();
            bundle.putParcelable("URI", currentBitmap);
            fragment.setArguments(bundle);
            transaction.addToBackStack(null);
            transaction.commit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingOverlay.setVisibility(View.GONE);
                }
            }, 100);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception printFailure) {
                printFailure.printStackTrace();
            }
        }
    }

    /**
     * Moves the index forward when a later entry exists; otherwise it clamps to the last entry.
     * For example, with size 3 and index 2, the index stays 2 and a copy of the last entry is
     * returned. A copy is returned so the caller can recycle it later without touching the
     * history.
     */
    public final Bitmap redoBitmap() {
        if (historyIndex + 1 < bitmapHistory.size()) {
            historyIndex++;
        } else {
            historyIndex = bitmapHistory.size() - 1;
        }

        return bitmapHistory.get(historyIndex).copy(bitmapHistory.get(historyIndex).getConfig(), true);
    }

    /**
     * Hides only the spinner, not the overlay. Background threads may call it, because the view
     * change is posted to the UI thread.
     */
    public void hideLoading() {
        try {
            runOnUiThread(() -> {
                loadingAnimation.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (toolbarContainer.getVisibility() == View.GONE || toolScrollView.getVisibility() == View.GONE) {
                toolbarContainer.setVisibility(View.VISIBLE);
                toolScrollView.setVisibility(View.VISIBLE);
                // ends in the catch below once the toolbars are shown again
                throw null;
            } else if (getFragmentManager().getBackStackEntryCount() == 0) {
                if (getSupportFragmentManager().findFragmentById(R.id.bottom_container) != null) {
                    if (backPressListener != null) {
                        backPressListener.handleBack();
                    } else {
                        super.onBackPressed();
                        // Clearing busy here lets the next tool open once this one has been
                        // popped.
                        busy = false;
                        loadingOverlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    System.gc();
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_a_layout:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CropFragment cropFragment = new CropFragment();
                        EditActivity.showEditFragment(EditActivity.this, cropFragment);
                    }
                }, 100);
                return;
            case R.id.filter_layout:
                showFragment(new ImageEffectFragment());

                return;
            case R.id.sticker_layout:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EffectFragment effectFragment = new EffectFragment();
                        EditActivity.showEditFragment(EditActivity.this, effectFragment);
                    }
                }, 100);
                return;
            case R.id.back_btn:
                onBackPressed();
                return;
            case R.id.frame_layout:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StickerFragment stickerFragment = new StickerFragment();
                        EditActivity.showEditFragment(EditActivity.this, stickerFragment);
                    }
                }, 100);
                return;
            case R.id.text_layout:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TextEditFragment textEditFragment = new TextEditFragment();
                        EditActivity.showEditFragment(EditActivity.this, textEditFragment);
                    }
                }, 100);
                return;
            case R.id.undo_view:
                try {
                    // Recycles the displayed image and shows a fresh copy of the previous entry.
                    // The index stops at 0, so undo at index 0 shows the loaded image again. For
                    // example, index 2 becomes 1 and entry 1 is copied. The history entries
                    // themselves are never recycled here.
                    if (currentBitmap != null && !currentBitmap.isRecycled())
                        currentBitmap.recycle();
                    if (historyIndex - 1 >= 0) {
                        historyIndex--;
                    } else {
                        historyIndex = 0;
                    }
                    currentBitmap = bitmapHistory.get(historyIndex).copy(bitmapHistory.get(historyIndex).getConfig(), true);
                    try {
                        EditActivity.this.runOnUiThread(() -> {
                            showPreview(currentBitmap);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    updateNavButtons();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case R.id.redo_view:
                try {
                    // As with undo, the displayed image is recycled, and redoBitmap supplies a new
                    // copy, so the history entry stays intact.
                    if (currentBitmap != null && !currentBitmap.isRecycled())
                        currentBitmap.recycle();
                    currentBitmap = redoBitmap();
                    try {
                        EditActivity.this.runOnUiThread(() -> {
                            showPreview(currentBitmap);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    updateNavButtons();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case R.id.save_btn:
                // The save runs on SaveTask, which shows the spinner before writing and handles
                // the returned path afterwards.
                System.gc();
                try {
                    new SaveTask().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        WindowInsetsHelper.applyNavigationBarPadding(findViewById(R.id.dest_nav_layout), this);
        ActivityHolder.activity = this;
        if (touchInterceptors == null) {
            touchInterceptors = new ArrayList<>();
        }
        try {
            if (currentBitmap != null) {
                currentBitmap.recycle();
                currentBitmap = null;
                System.gc();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            initViews();
            loadIntentImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        System.gc();
        backPressListener = null;
        super.onDestroy();
        trimHistory(0);
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fade transition is applied only when the activity is finishing, not on every pause.
        if (isFinishing()) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

    /**
     * Runs the JPEG save off the main thread. onPreExecute and onPostExecute run on the main
     * thread, around the save.
     */
    public class SaveTask extends AsyncTask<Void, Void, String> {


        @Override
        public void onPreExecute() {
            try {
                showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(Void... voids) {
            // The picture is compressed and written here, off the main thread, after showLoading.
            return EditActivity.saveEditedPhoto(EditActivity.this);
        }

        @Override
        public void onPostExecute(String path) {
            try {
                savedPath = path;
                hideLoading();
                // An empty path is the failure signal from saveEditedPhoto.
                if (savedPath.equals("")) {
                    Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
                } else {
                    // The scan broadcast asks the media scanner to index the new file. The saved
                    // path is then sent to ShareActivity through Navigator.launch with request
                    // code 1025.
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scanIntent.setData(Uri.fromFile(new File(savedPath)));
                    EditActivity.this.sendBroadcast(scanIntent);
                    Intent intent = new Intent(EditActivity.this, ShareActivity.class);
                    intent.setData(Uri.parse(savedPath));
                    Navigator.launch(intent, 1025, true, EditActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds Download/Beauty Camera under the external storage root, and uses Beauty Camera
     * directly under the root if building the first path throws.
     */
    public final String getSaveDirectory() {
        try {
            return Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator + "Beauty Camera";
        } catch (Exception e) {
            return Environment.getExternalStorageDirectory() + File.separator + "Beauty Camera";
        }
    }

    /**
     * Recycles and removes every entry from position to the end. Each removal shifts later entries
     * down to the same index, so the loop stops once the size equals position. A position at or
     * beyond the size does nothing.
     */
    public final void trimHistory(int position) {
        try {
            while (position < bitmapHistory.size()) {
                bitmapHistory.get(position).recycle();
                bitmapHistory.remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undo is enabled only above index 0, because entry 0 is the loaded image. Redo is enabled
     * only when an entry exists after the index. For example, with size 3 and index 1, both are
     * enabled; with index 2, only undo is.
     */
    public final void updateNavButtons() {
        try {
            if (historyIndex > 0) {
                undoButton.setEnabled(true);
            } else {
                undoButton.setEnabled(false);
            }
            if (historyIndex + 1 < bitmapHistory.size()) {
                redoButton.setEnabled(true);
            } else {
                redoButton.setEnabled(false);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the spinner, posted to the UI thread so that background callers can use it.
     */
    public void showLoading() {
        try {
            runOnUiThread(() -> {
                loadingAnimation.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Displays a bitmap without touching the history or currentBitmap. A null bitmap is ignored.
     */
    public void showPreview(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                sharedBitmap = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sharedBitmap != null) {
                            imageView.setImageBitmap(sharedBitmap);
                        }
                    }
                });
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception printFailure) {
                printFailure.printStackTrace();
            }
        } catch (OutOfMemoryError outOfMemory) {
            try {
                outOfMemory.printStackTrace();
            } catch (Exception printFailure) {
                printFailure.printStackTrace();
            }
        }
    }

    /**
     * Lets the shown tool take over back presses while it is in the bottom container.
     */
    public interface BackPressListener {
        void handleBack();
    }

    /**
     * Receives every MotionEvent the activity dispatches, before its views see it.
     */
    public interface OnTouchInterceptor {
        void handleTouch(MotionEvent motionEvent);
    }
}
