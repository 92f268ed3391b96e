// Stand-in for the state publisher of an AppLovin SDK OMID ad session (not served): keeps the last
// app activity and the device volume it was given.
package com.iab.omid.library.applovin.publisher;

import java.util.Date;

public class AdSessionStatePublisher {
    public Date lastActivity;
    public float volume;

    public void a(Date lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void a(float volume) {
        this.volume = volume;
    }
}
