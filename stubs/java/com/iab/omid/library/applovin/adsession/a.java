// Stand-in for an ad session of the AppLovin SDK's OMID measurement (not served): what it publishes
// about the app's state.
package com.iab.omid.library.applovin.adsession;

import com.iab.omid.library.applovin.publisher.AdSessionStatePublisher;

public class a {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
