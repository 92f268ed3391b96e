/*
 * Full-screen callback for an interstitial that drives the splash flow through the loader and
 * intent held by SplashAdLoader.AdLoadCallback. Dismissal proceeds to the next activity, a show
 * failure loads a Google interstitial for the same intent, and a successful show clears the
 * loader's stored ad.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final SplashAdLoader.AdLoadCallback holder;

    public InterstitialFullScreenCallback(SplashAdLoader.AdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        SplashAdLoader.AdLoadCallback holder = this.holder;
        holder.loader.proceedToActivity(holder.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        SplashAdLoader.AdLoadCallback holder = this.holder;
        holder.loader.loadGoogleInterstitial(holder.intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The loader's interstitialAd is set to null as soon as the ad is on screen, before any
        // dismissal.
        this.holder.loader.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
