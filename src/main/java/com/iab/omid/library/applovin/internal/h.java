/*
 * Lazily created shared instance that forwards each volume change to every ad session's publisher
 * and maps foreground changes to TreeWalker h() or g(). a(Context) must run before d() or e(),
 * because both dereference d; it builds that observer from factory b, the config from c.a(), a new
 * Handler and this object as callback. d() registers with the b singleton and calls TreeWalker and
 * the observer; e() calls other methods on the same three.
 */
package com.iab.omid.library.applovin.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.applovin.walking.TreeWalker;

public class h implements com.iab.omid.library.applovin.devicevolume.c, d.a {
    public static h f;
    public final com.iab.omid.library.applovin.devicevolume.b c;
    public final com.iab.omid.library.applovin.devicevolume.e b;
    public float a = 0.0F;
    public com.iab.omid.library.applovin.devicevolume.d d;
    public c e;

    public h(com.iab.omid.library.applovin.devicevolume.e volumeObserverFactory, com.iab.omid.library.applovin.devicevolume.b settingsProvider) {
        this.b = volumeObserverFactory;
        this.c = settingsProvider;
    }

    /**
     * Fetches the c singleton on first use and caches it.
     */
    private c a() {
        if (e == null) {
            e = com.iab.omid.library.applovin.internal.c.c();
        }

        return e;
    }

    public static h c() {
        if (f == null) {
            com.iab.omid.library.applovin.devicevolume.b volumeSettings = new com.iab.omid.library.applovin.devicevolume.b();
            com.iab.omid.library.applovin.devicevolume.e volumeObserverFactory = new com.iab.omid.library.applovin.devicevolume.e();
            f = new h(volumeObserverFactory, volumeSettings);
        }

        return f;
    }

    @Override
    public void a(float volume) {
        // Stored so b() can report it; it is 0 until the first callback.
        this.a = volume;

        for (com.iab.omid.library.applovin.adsession.a session : a().a()) {
            session.getAdSessionStatePublisher().a(volume);
        }
    }

    public void a(Context context) {
        com.iab.omid.library.applovin.devicevolume.a volumeConfig = c.a();
        // A no-argument Handler binds to the calling thread's Looper, so a(Context) needs a thread
        // that has one.
        Handler handler = new Handler();
        d = b.a(handler, context, volumeConfig, this);
    }

    @Override
    public void a(boolean onForeground) {
        if (onForeground) {
            TreeWalker.getInstance().h();
        } else {
            TreeWalker.getInstance().g();
        }
    }

    public float b() {
        return this.a;
    }

    public void d() {
        // Registration comes before e() so this object is already attached when that call runs.
        com.iab.omid.library.applovin.internal.b.g().a(this);
        com.iab.omid.library.applovin.internal.b.g().e();
        TreeWalker.getInstance().h();
        d.c();
    }

    public void e() {
        TreeWalker.getInstance().j();
        com.iab.omid.library.applovin.internal.b.g().f();
        d.d();
    }
}
