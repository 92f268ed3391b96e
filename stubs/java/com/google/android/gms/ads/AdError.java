// Stand-in for Google Mobile Ads (not served): a load with an empty ad unit id fails, a load with an id succeeds, and a shown ad closes at once.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
