package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the app: copies shared or picked images into files, loads and saves bitmaps, names
 * new creations, and deletes pictures from disk and from the media store.
 */
public class FileManager {
    public static FileManager instance;

    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    /**
     * Copies the content at the uri into a new file with the given extension in the app's cache,
     * and returns its path; null when it can't be read.
     */
    public String copyToFile(Context context, Uri uri, String extension) {
        if (uri == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the rest of the stream into the output.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Decodes the file, sampled down by powers of two while both sides stay above the size.
     */
    public Bitmap loadBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A small decode of the file, enough to read its proportions.
     */
    public Bitmap loadThumbnail(String path, int width, int height) {
        return loadBitmap(path, width, height);
    }

    /**
     * Writes the bitmap as JPEG to the path and returns the path.
     */
    public String saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }

    /**
     * A new, not yet existing file in the creations folder, named after the time.
     */
    public File createFileName(Context context) {
        if (StorageLocator.instance == null) {
            StorageLocator.instance = new StorageLocator();
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        return new File(StorageLocator.instance.getStoragePath(context), name);
    }

    public boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Removes the media store's entry for the file.
     */
    public void removeFromMediaStore(ContentResolver resolver, File file) {
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
    }
}
