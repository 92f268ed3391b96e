// Stand-in for the shared app state tracker of the AppLovin SDK's OMID measurement (not served).
package com.iab.omid.library.applovin.internal;

public class b extends d {
    private static final b INSTANCE = new b();

    public static b g() {
        return INSTANCE;
    }
}
