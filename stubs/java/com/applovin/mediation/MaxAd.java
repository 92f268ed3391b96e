// Stand-in for the AppLovin MAX SDK (not served): a load with an empty ad unit id fails, a load with an id succeeds, and a shown ad closes at once.
package com.applovin.mediation;

public interface MaxAd {
}
