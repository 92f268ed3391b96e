package unnamed;

import android.util.Log;

import beauty.makeupcamera.photoeditor.ui.MakeupFrag;

import com.google.android.gms.ads.LoadAdError;

/**
 * The makeup screen's last interstitial (AdX): shown like the AdMob one; when it fails to load
 * too, the done screen opens.
 */
public class AdxInterstitialCallback extends InterstitialAdCallback {

    public AdxInterstitialCallback(MakeupFrag makeupFrag) {
        super(makeupFrag);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        fragment.interstitialAd = null;
        fragment.goToDone();
    }
}
