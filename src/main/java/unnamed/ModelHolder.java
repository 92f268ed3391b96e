package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zzds;

/**
 * Holds no state; the constructor ignores both of its arguments.
 */
@KeepForSdk
public class ModelHolder {
    public ModelHolder(ModelOptions modelOptions, zzds internalComponent) {
    }
}
