// Stand-in for play-services-ads 19 (not served here): the error of a failed load. The stand-in
// never fails a load, so nothing here builds one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message, AdError cause) {
        super(message, cause);
    }
}
