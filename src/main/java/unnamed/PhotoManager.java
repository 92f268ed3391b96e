package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the app's pictures with other apps.
 */
public class PhotoManager {
    public static PhotoManager instance;

    public static void init() {
        getInstance();
    }

    public static PhotoManager getInstance() {
        if (instance == null) {
            instance = new PhotoManager();
        }
        return instance;
    }

    /**
     * Offers the picture at the path to other apps through an ACTION_SEND chooser; the package,
     * when given, is asked directly instead.
     */
    public void share(Context context, String path, String packageName) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            intent.setPackage(packageName);
            context.startActivity(intent);
        } else {
            context.startActivity(Intent.createChooser(intent, "Share"));
        }
    }
}
