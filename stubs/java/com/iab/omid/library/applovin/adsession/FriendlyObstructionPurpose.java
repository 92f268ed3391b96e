// Stand-in for OMID's purposes of a view that covers an ad (AppLovin SDK, not served).
package com.iab.omid.library.applovin.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
