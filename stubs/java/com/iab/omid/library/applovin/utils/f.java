// Stand-in for the clock of the AppLovin SDK's OMID measurement (not served).
package com.iab.omid.library.applovin.utils;

import java.util.Date;

public class f {
    public Date a() {
        return new Date();
    }
}
