// Stand-in for play-services-ads 19 (not served here): an error with its message and underlying
// cause. The stand-in never fails, so nothing here builds one.
package com.google.android.gms.ads;

public class AdError {
    private final String message;
    private final AdError cause;

    public AdError(String message, AdError cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }
}
