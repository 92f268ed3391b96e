package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * Bitmap and resource helpers shared by the makeup screen and the photo editor.
 */
public class BitmapUtils {
    /** The filters of the makeup screen, in the order of its list; filled once by MakeupFrag. */
    public static FilterType[] filterTypes;

    /**
     * Decodes the picture at the path, sampled down by powers of two to about the screen's size.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int max = Math.max(metrics.widthPixels, metrics.heightPixels);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= max) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inMutable = true;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), filter);
    }

    /**
     * The file path behind a content or file uri: the media store's "_data" column, or the uri's
     * own path.
     */
    public static String getFilePath(Context context, Uri uri) throws URISyntaxException {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return uri.getPath();
    }

    /**
     * Decodes an asset picture at the given size (width, height).
     */
    public static Bitmap loadAssetBitmap(Context context, int[] size, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return scaleBitmap(bitmap, size[0], size[1], true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the bitmap as a PNG in the app's cache and returns its path.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) throws Exception {
        File file = new File(context.getCacheDir(), "edited_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * The resource ids of a typed array's items, in order.
     */
    public static int[] loadArray(Resources resources, int arrayId) {
        TypedArray array = resources.obtainTypedArray(arrayId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    /**
     * Copies a raw resource into the app's files (once) and returns the copy's path.
     */
    public static String getResourcePath(Context context, int rawId) {
        Resources resources = context.getResources();
        File file = new File(context.getDir("raw", Context.MODE_PRIVATE), resources.getResourceEntryName(rawId) + ".xml");
        if (!file.exists()) {
            try (InputStream in = resources.openRawResource(rawId); OutputStream out = new FileOutputStream(file)) {
                FileManager.copy(in, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * The view's drawing cache, or, for a view too large to have one, the view drawn into a new
     * bitmap.
     */
    public static Bitmap drawingCacheOf(View view) {
        Bitmap cache = view.getDrawingCache();
        if (cache == null) {
            cache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(cache));
        }
        return cache;
    }

    public static void setOverScrollMode(View view, int mode) {
        view.setOverScrollMode(mode);
    }
}
