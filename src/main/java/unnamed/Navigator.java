package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Moves between screens through the ads the config asks for: the splash ad when leaving the
 * splash, and an "insides" interstitial on every ad_counter-th in-app step.
 */
public class Navigator {
    /** In-app steps taken since the app started. */
    public static int stepCount;

    /**
     * Hands the next intent to a SplashAdLoader: the app-open ad when "open_ads_onoff" is "on",
     * else the interstitial of the configured network. With no network the splash ends at once.
     */
    public static void launch(Intent intent, Activity activity) {
        SplashAdLoader loader = new SplashAdLoader(activity);
        if ("on".equals(activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("open_ads_onoff", ""))) {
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

    /**
     * An in-app step: with showAd, "insides_ads" on and the step count at a multiple of
     * "ad_counter", the AdMob "insides" interstitial is shown first. Then an intent that names an
     * activity is started for the request code; one that names a fragment stays on the screen.
     */
    public static void launch(final Intent intent, final int requestCode, boolean showAd, final Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        int every = prefs.getInt("ad_counter", 0);
        stepCount++;
        if (showAd && "on".equals(prefs.getString("insides_ads", "")) && every > 0 && stepCount % every == 0) {
            InterstitialAd.load(activity, prefs.getString("admob_ineterstitial_insides", ""),
                    new SplashAdLoader(activity).buildAdRequest(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            ad.show(activity);
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    start(intent, requestCode, activity);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    start(intent, requestCode, activity);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            start(intent, requestCode, activity);
                        }
                    });
        } else {
            start(intent, requestCode, activity);
        }
    }

    private static void start(Intent intent, int requestCode, Activity activity) {
        ComponentName component = intent.getComponent();
        try {
            if (component != null && !Activity.class.isAssignableFrom(Class.forName(component.getClassName()))) {
                return;
            }
        } catch (ClassNotFoundException e) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
