// Stand-in for play-services-ads 19 (not served here), with no network. loadAd reports
// onAdLoaded on the main looper; show() logs "InterstitialAd.show: <adUnitId>" under the tag
// "Ads", then reports onAdOpened and onAdClosed on the main looper, as if the user closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    public static final String TAG = "Ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // The listener is read when the callback runs, so one set just after loadAd still hears it.
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** An ad shows once; a new load is needed before the next show. */
    public void show() {
        if (!loaded) {
            Log.w(TAG, "InterstitialAd.show: not loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "InterstitialAd.show: " + adUnitId);
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdOpened();
            }
        });
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
