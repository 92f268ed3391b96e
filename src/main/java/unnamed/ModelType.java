/*
 * Six constants from UNKNOWN to CUSTOM, each marked KeepForSdk, like the enum itself.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum ModelType {
   @KeepForSdk
   UNKNOWN,
   @KeepForSdk
   BASE,
   @KeepForSdk
   AUTOML,
   @KeepForSdk
   TRANSLATE,
   @KeepForSdk
   ENTITY_EXTRACTION,
   @KeepForSdk
   CUSTOM;
}
