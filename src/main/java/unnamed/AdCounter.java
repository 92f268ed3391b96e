package unnamed;

import android.content.Context;

/**
 * Reads and writes the ad settings that the config server hands out, in the "appname_prefs"
 * preferences.
 */
public class AdCounter {

    /**
     * The ad network that serves the app's ads ("google" or "applovin"), as the config's
     * "ad_setting" says; empty before any config was saved.
     */
    public static String getAdNetwork(Context context) {
        return context.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("ad_setting", "");
    }

    /**
     * Stores the config's "ad_of_counter" as an int, beside "ad_counter".
     */
    public static void saveAdOfCounter(int adOfCounter, Context context) {
        context.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit().putInt("ad_of_counter", adOfCounter).commit();
    }
}
