/*
 * Takes model options and a component but stores neither.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ModelHolder {
    public ModelHolder(ModelOptions modelOptions, Object internalComponent) {
    }
}
