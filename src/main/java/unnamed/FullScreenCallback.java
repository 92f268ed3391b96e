package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Opens the done screen once the makeup screen's interstitial is closed or could not be shown.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdCallback holder;

    public FullScreenCallback(InterstitialAdCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.fragment.goToDone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.fragment.goToDone();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        holder.fragment.interstitialAd = null;
    }
}
