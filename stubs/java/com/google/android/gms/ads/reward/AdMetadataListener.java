// Stand-in for Google Mobile Ads' AdMetadataListener (not served): told when an ad's metadata changes.
package com.google.android.gms.ads.reward;

public abstract class AdMetadataListener {
    public abstract void onAdMetadataChanged();
}
