package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Goes on to the next screen once the app-open ad is closed, or could not be shown.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final SplashAdLoader loader;
    public final Intent intent;

    public AppOpenFullScreenCallback(SplashAdLoader loader, Intent intent) {
        this.loader = loader;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.proceedToActivity(intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loader.proceedToActivity(intent);
    }
}
