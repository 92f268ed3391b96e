// Stand-in for Google Mobile Ads (not served): a load with an empty ad unit id fails, a load with an id succeeds, and a shown ad closes at once.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
