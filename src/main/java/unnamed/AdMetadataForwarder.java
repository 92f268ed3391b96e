/*
 * Forwards ad metadata change events for an ad view adapter: when the listener fires, it reads
 * getAdMetadata() from the object returned by AbstractAdViewAdapter.zzb and passes that bundle to
 * zzb on the object returned by zza.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

public final class AdMetadataForwarder extends AdMetadataListener {
    public final AbstractAdViewAdapter adapter;

    public AdMetadataForwarder(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Both lookups must return non-null. If either is null, the event is dropped and nothing
        // is forwarded.
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            Bundle adMetadata = AbstractAdViewAdapter.zzb(this.adapter).getAdMetadata();
            AbstractAdViewAdapter.zza(this.adapter).zzb(adMetadata);
        }
    }
}
