// Stand-in for Google Mobile Ads (not served): a load with an empty ad unit id fails, a load with an id succeeds, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * What the full-screen ads share: loading answers on the main thread, and a shown ad reports
 * itself shown and dismissed on the main thread, after the caller has set its callback.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "No ad unit id"));
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
