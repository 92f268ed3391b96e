// Stand-in for the device volume observer factory of the AppLovin SDK's OMID measurement (not served).
package com.iab.omid.library.applovin.devicevolume;

import android.content.Context;
import android.os.Handler;

public class e {
    public d a(Handler handler, Context context, a settings, c listener) {
        return new d(handler, context, settings, listener);
    }
}
