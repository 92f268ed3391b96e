/*
 * Shows a splash-screen ad and then moves on to the next screen, where proceedToActivity starts
 * the given intent and finishes the activity. Ad unit ids come from the "appname_prefs" shared
 * preferences and default to an empty string when unset. A failed Google interstitial falls
 * through to the interstitial unit from the adx key. A failed AppLovin MAX interstitial leads to
 * the Google interstitial or straight on, depending on the configured ad network. The app-open ad
 * goes on at once if it fails to load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashAdLoader {
    public Activity activity;
    /**
     * Set by a successful Google interstitial load and cleared to null on failure.
     */
    public InterstitialAd interstitialAd;

    public SplashAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAppOpenAd(final Intent intent) {
        try {
            AdRequest request = buildAdRequest();

            // After a loaded app-open ad is shown, the full-screen callback built with this loader
            // and intent handles what follows. A load failure goes straight on to the next screen.
            AppOpenAd.load(activity, activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("admob_openads", ""), request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    proceedToActivity(intent);
                }

                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    appOpenAd.show(activity);
                    appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(SplashAdLoader.this, intent));
                }
            });

        } catch (Exception e) {
            // Any exception while requesting the ad still leads to the next screen, in the same
            // way as proceedToActivity.
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public void loadApplovinInterstitial(final Intent intent) {

        final MaxInterstitialAd interstitial = new MaxInterstitialAd(activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("applovin_ineterstitial_splash", ""), activity);

        interstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // A loaded ad that is not ready is treated like a failure and follows the same
                // network switch.
                if (interstitial.isReady()) {
                    interstitial.showAd();
                } else {
                    // Fall back according to the configured ad network
                    switch (AdCounter.getAdNetwork(activity)) {
                        case "applovin":
                            loadGoogleInterstitial(intent);
                            break;
                        case "google":
                            proceedToActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {

                // This is the same fallback as for a not-ready ad. The "applovin" setting tries
                // the Google interstitial, "google" goes on to the next screen, and any other
                // value does nothing further.
                switch (AdCounter.getAdNetwork(activity)) {
                    case "applovin":
                        loadGoogleInterstitial(intent);
                        break;
                    case "google":
                        proceedToActivity(intent);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Closing the displayed ad is what moves on to the next screen.
                proceedToActivity(intent);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                switch (AdCounter.getAdNetwork(activity)) {
                    case "applovin":
                        loadGoogleInterstitial(intent);
                        break;
                    case "google":
                        proceedToActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        interstitial.loadAd();
    }


    public final void loadGoogleInterstitial(final Intent intent) {
        // The anonymous subclass keeps the loader and intent through AdLoadCallback, so "this" in
        // the full-screen callback refers to the callback rather than to the loader.
        InterstitialAd.load(activity, activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("admob_ineterstitial_splash", ""), buildAdRequest(), new AdLoadCallback(this, intent) {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i("TAG", "onAdLoaded");
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // Clears any earlier ad before falling back to the adx unit.
                interstitialAd = null;

                loadAdxInterstitial(SplashAdLoader.this, intent);

            }
        });
    }


    /**
     * The method is static, so it takes the loader explicitly, and its callback receives the same
     * loader and intent.
     */
    public static void loadAdxInterstitial(SplashAdLoader loader, Intent intent) {
        Context context = loader.activity;
        InterstitialAd.load(context, context.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("adx_ineterstitial_splash", ""), loader.buildAdRequest(), new AdxInterstitialLoadCallback(loader, intent));
    }

    public AdRequest buildAdRequest() {
        Bundle extras = new Bundle();
        // Every request carries a maximum ad content rating of "MA" through the AdMob adapter
        // extras.
        extras.putString("max_ad_content_rating", "MA");
        return new AdRequest
                .Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

    }


    public void proceedToActivity(Intent intent) {
        // Finishing after starting the intent removes the splash activity from the back stack.
        activity.startActivity(intent);
        activity.finish();

    }

    /**
     * A load callback that keeps the loader and the next intent, so that the full-screen callbacks
     * of the loaded ad can carry on.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * These fields are final and set once, so subclasses and their full-screen callbacks read
         * the loader and intent that were passed at load time.
         */
        public final SplashAdLoader loader;
        public final Intent intent;

        public AdLoadCallback(SplashAdLoader loader, Intent intent) {
            this.loader = loader;
            this.intent = intent;
        }
    }
}
