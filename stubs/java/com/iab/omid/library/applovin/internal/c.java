// Stand-in for the ad session registry of the AppLovin SDK's OMID measurement (not served): the ad
// sessions now running.
package com.iab.omid.library.applovin.internal;

import com.iab.omid.library.applovin.adsession.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class c {
    private static final c INSTANCE = new c();
    public final List<a> sessions = new ArrayList<>();

    public static c c() {
        return INSTANCE;
    }

    public Collection<a> a() {
        return new ArrayList<>(sessions);
    }
}
