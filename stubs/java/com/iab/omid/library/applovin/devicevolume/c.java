// Stand-in for the device volume listener of the AppLovin SDK's OMID measurement (not served).
package com.iab.omid.library.applovin.devicevolume;

public interface c {
    void a(float volume);
}
