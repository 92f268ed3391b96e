// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (not served): the mediation adapter holding
// the ad whose metadata changes and the receiver told of it, handed out by zzb and zza.
package com.google.ads.mediation;

import android.os.Bundle;

public abstract class AbstractAdViewAdapter {
    public interface MetadataAd {
        Bundle getAdMetadata();
    }

    public interface MetadataReceiver {
        void zzb(Bundle adMetadata);
    }

    public MetadataAd metadataAd;
    public MetadataReceiver metadataReceiver;

    public static MetadataAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.metadataAd;
    }

    public static MetadataReceiver zza(AbstractAdViewAdapter adapter) {
        return adapter.metadataReceiver;
    }
}
