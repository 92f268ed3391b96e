package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The last splash interstitial (AdX): a loaded ad is shown and its dismissal goes on; a failure
 * goes on at once.
 */
public class AdxInterstitialLoadCallback extends SplashAdLoader.AdLoadCallback {

    public AdxInterstitialLoadCallback(SplashAdLoader loader, Intent intent) {
        super(loader, intent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        loader.interstitialAd = interstitialAd;
        interstitialAd.show(loader.activity);
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        loader.interstitialAd = null;
        loader.proceedToActivity(intent);
    }
}
