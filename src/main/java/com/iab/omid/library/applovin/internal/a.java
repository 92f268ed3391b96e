/*
 * Holds one shared instance that records the latest Date from its utils.f field and publishes a
 * copy to each ad session. a(Context) must run first; it registers this object with d once and
 * reads the initial visibility flag.
 */
package com.iab.omid.library.applovin.internal;

import android.content.Context;

import java.util.Date;

public class a implements d.a {
    public static a f = new a(new d());

    public com.iab.omid.library.applovin.utils.f a = new com.iab.omid.library.applovin.utils.f();
    public d d;
    public Date b;
    public boolean c;
    public boolean e;

    public a(d appStateTracker) {
        this.d = appStateTracker;
    }

    public static a a() {
        return f;
    }

    private void c() {
        // Nothing is published before a(Context) has run or while no date exists yet.
        if (!c || b == null) {
            return;
        }
        for (com.iab.omid.library.applovin.adsession.a session : com.iab.omid.library.applovin.internal.c.c().a()) {
            session.getAdSessionStatePublisher().a(b());
        }
    }

    public void a(Context context) {
        // start tracking app state
        if (!c) {
            d.a(context);
            d.a(this);
            d.e();
            e = d.c();

            c = true;
        }
    }

    public Date b() {
        return b != null ? (Date) b.clone() : null;
    }

    @Override
    public void a(boolean appVisible) {
        // Only a change from not visible to visible refreshes the date.
        if (!e && appVisible) {
            d();
        }
        e = appVisible;
    }

    public void d() {
        Date now = a.a();

        // An equal or earlier time leaves the date and the sessions unchanged.
        if (b == null || now.after(b)) {
            b = now;
            c();
        }
    }
}
