// Stand-in for the device volume settings of the AppLovin SDK's OMID measurement (not served): the
// audio stream whose volume is followed.
package com.iab.omid.library.applovin.devicevolume;

public class a {
    public final int streamType;

    public a(int streamType) {
        this.streamType = streamType;
    }
}
