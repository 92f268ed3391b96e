package unnamed;

import android.app.Activity;

/**
 * The editor screen last created.
 */
public class ActivityHolder {
    public static Activity activity;
}
