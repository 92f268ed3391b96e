/*
 * Immutable record of one friendly obstruction: the view is held only through a weakreference.a
 * wrapper, next to its canonical class name, purpose and detail string.
 */
package com.iab.omid.library.applovin.internal;

import android.view.View;

import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

public class e {

    public final com.iab.omid.library.applovin.weakreference.a a;
    public final String d;
    public final FriendlyObstructionPurpose c;
    public final String b;

    public e(View view, FriendlyObstructionPurpose purpose, String detail) {
        this.a = new com.iab.omid.library.applovin.weakreference.a(view);
        // getCanonicalName returns null for anonymous and local classes, so d() can return null.
        b = view.getClass().getCanonicalName();
        this.c = purpose;
        this.d = detail;
    }

    public String a() {
        return d;
    }

    public FriendlyObstructionPurpose b() {
        return c;
    }

    public com.iab.omid.library.applovin.weakreference.a c() {
        return a;
    }

    public String d() {
        return b;
    }

}
