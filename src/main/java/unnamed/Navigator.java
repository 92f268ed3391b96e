package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Leaves the splash screen for the next one, through the splash ad of the configured network.
 */
public class Navigator {

    /**
     * Hands the next intent to a SplashAdLoader: the app-open ad when "open_ads_onoff" is "on",
     * else the interstitial of the configured network. With no network the splash ends at once.
     */
    public static void launch(Intent intent, Activity activity) {
        SplashAdLoader loader = new SplashAdLoader(activity);
        if ("on".equals(activity.getSharedPreferences("appname_prefs", 0).getString("open_ads_onoff", ""))) {
            loader.loadAppOpenAd(intent);
            return;
        }
        switch (AdCounter.getAdNetwork(activity)) {
            case "applovin":
                loader.loadApplovinInterstitial(intent);
                break;
            case "google":
                loader.loadGoogleInterstitial(intent);
                break;
            default:
                loader.proceedToActivity(intent);
                break;
        }
    }
}
