// Stand-in for play-services-ads 19 (not served here), with no network. loadAd reports
// onRewardedAdLoaded on the main looper; show() logs "RewardedAd.show: <adUnitId>" under the tag
// "Ads", then reports onRewardedAdOpened and onRewardedAdClosed, as if the user closed it before
// earning the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    private static final String TAG = "Ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        mainHandler.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    /** An ad shows once; a new RewardedAd is needed for the next one. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            Log.w(TAG, "RewardedAd.show: not loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "RewardedAd.show: " + adUnitId);
        mainHandler.post(callback::onRewardedAdOpened);
        mainHandler.post(callback::onRewardedAdClosed);
    }
}
