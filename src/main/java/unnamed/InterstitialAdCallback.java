/*
 * Handles the outcome of an interstitial ad load for a MakeupFrag. A loaded ad is stored on the
 * fragment and shown at once over the fragment's activity, with a FullScreenCallback wrapping this
 * callback attached. A failed load clears the stored ad and hands control back to the fragment's
 * static loader.
 */
package unnamed;

import android.util.Log;

import beauty.makeupcamera.photoeditor.ui.MakeupFrag;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final MakeupFrag fragment;

    public InterstitialAdCallback(MakeupFrag makeupFrag) {
        fragment = makeupFrag;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
            fragment.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
            return;
        }
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        fragment.interstitialAd = null;
        MakeupFrag.loadAdxInterstitial(fragment);
    }
}
