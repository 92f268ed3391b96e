// Stand-in for the device volume settings provider of the AppLovin SDK's OMID measurement (not
// served): the music stream, which ads play on.
package com.iab.omid.library.applovin.devicevolume;

import android.media.AudioManager;

public class b {
    public a a() {
        return new a(AudioManager.STREAM_MUSIC);
    }
}
