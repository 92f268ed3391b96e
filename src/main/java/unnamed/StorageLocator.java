package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import beauty.makeupcamera.photoeditor.R;

/**
 * Knows the app's creations folder, where saved pictures go and where My creations reads them.
 */
public class StorageLocator {
    public static StorageLocator instance;

    /**
     * The folder Pictures/&lt;app name&gt; on external storage, made when missing.
     */
    public String getStoragePath(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }
}
