package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import beauty.makeupcamera.photoeditor.ui.HomeFrag;

/**
 * Checks the storage permission that the picture actions need. A missing one is asked for: under
 * 101 by the activity, whose result replays the pending action, or under 102 by a fragment. Once
 * the user has refused for good, HomeFrag's dialog points at the app's settings page instead.
 */
public class PermissionHelper {
    public static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    public boolean checkPermissions(FragmentActivity activity) {
        return check(activity, null);
    }

    public boolean checkPermissions(Fragment fragment) {
        return check(fragment.requireActivity(), fragment);
    }

    private boolean check(FragmentActivity activity, Fragment fragment) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : storagePermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        String[] wanted = missing.toArray(new String[0]);
        SharedPreferences prefs = activity.getSharedPreferences("permissions", Context.MODE_PRIVATE);
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        // Asked before and no rationale to show: the system no longer asks the user
        if (prefs.getBoolean("asked", false) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, wanted[0]) && home != null) {
            HomeFrag.showPermissionDialog((HomeFrag) home);
        } else {
            prefs.edit().putBoolean("asked", true).apply();
            if (fragment != null) {
                fragment.requestPermissions(wanted, 102);
            } else {
                ActivityCompat.requestPermissions(activity, wanted, 101);
            }
        }
        return false;
    }
}
