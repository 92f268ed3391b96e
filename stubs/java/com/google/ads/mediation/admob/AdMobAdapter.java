// Stand-in for Google Mobile Ads (not served): a load with an empty ad unit id fails, a load with an id succeeds, and a shown ad closes at once.
// Only its class is used: as the key of an ad request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
