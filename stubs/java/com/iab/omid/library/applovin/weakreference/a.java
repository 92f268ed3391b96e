// Stand-in for the AppLovin SDK's OMID weak view reference (not served).
package com.iab.omid.library.applovin.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class a extends WeakReference<View> {
    public a(View view) {
        super(view);
    }
}
