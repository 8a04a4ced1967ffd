/*
 * Wraps the Mobile Ads SDK to show interstitial, rewarded and banner ads, all gated by isShowAds
 * and switched to the fixed test unit ids when isTesting is set. Interstitials are rationed per
 * event type: showInterstitialAd bumps that type's counter, shows the ad only when the counter
 * equals the type's threshold, then wraps the counter with a modulo. init must run before any
 * interstitial can show: it creates the ad, starts its first load and installs the listener that
 * sets isAdsLoaded and reloads after each close. Rewarded ads load on demand in showAdsRewards,
 * and banners are attached to a caller's container by setupBannerAds.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.view.get
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.AdsRewardsClick
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdsManager(
    val context: Context,
    private var adsInterstitialAdThreshold: Map<String, Int> = mapOf(),
    var isShowAds: Boolean,
    private val isTesting: Boolean,
    var interstitialUnitId: String,
    var bannerId: String,
    var rewardAdsId: String? = null,
) {
    private val TEST_REWARD_ADS_ID = "ca-app-pub-3940256099942544/5224354917"
    private val TEST_BANNER_ADS_ID = "ca-app-pub-3940256099942544/6300978111"
    private val TEST_INTERSTITIAL_ADS_ID = "ca-app-pub-3940256099942544/1033173712"
    private var isAdsLoaded: Boolean = false
    /**
     * Only keys present here are counted, so an event type missing from the threshold maps is
     * never incremented and can only show an ad through showNow.
     */
    private val interstitialAdsEventCount: MutableMap<String, Int> = mutableMapOf()
    private var rewardedAd: RewardedAd? = null
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Every counter restarts at 0, so a threshold of 3 shows the ad on the third call for that
     * event.
     */
    fun updateInterstitialAdsThreshold(map: Map<String, Int>) {
        this.adsInterstitialAdThreshold = map
        this.interstitialAdsEventCount.clear()
        this.adsInterstitialAdThreshold.keys.forEach { this.interstitialAdsEventCount[it] = 0 }
    }

    // Each counter starts at the threshold (pair's second) minus the pair's first value.
    fun updateInterstitialAdsThresholdWithFirstInitUsage(map: Map<String, Pair<Int, Int>>) {
        this.adsInterstitialAdThreshold = map.toList().map { Pair(it.first, it.second.second) }.toMap()
        this.interstitialAdsEventCount.clear()
        // Example: the pair (1, 3) gives threshold 3 and a counter of 3 - 1 = 2, so the very first
        // call for that event reaches 3 and is due for an ad.
        this.adsInterstitialAdThreshold.keys.forEach { this.interstitialAdsEventCount[it] = this.adsInterstitialAdThreshold[it]!! - (map[it]?.first ?: 0) }
        this.interstitialAdsEventCount.forEach { (key, value) -> showLog("Interstitial: $key - $value/${this.adsInterstitialAdThreshold[key]}") }
    }

    /**
     * Holds the adsClosed callback of the most recent showInterstitialAd call that actually
     * displayed an ad.
     */
    var onInterstitialAdClosed: (() -> Unit)? = null

    fun init() {
        // With ads off the interstitial is null, which makes showInterstitialAd skip all counting,
        // run adsClosed and return false.
        if (isShowAds) {
            MobileAds.initialize(context)
            initAdsRewards()
            mInterstitialAd = InterstitialAd(context)
            if (isTesting) {
                mInterstitialAd?.adUnitId = TEST_INTERSTITIAL_ADS_ID
            } else {
                mInterstitialAd?.adUnitId = interstitialUnitId
            }
            reInitAdsRequest()
            mInterstitialAd?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    isAdsLoaded = true
                    showLog("onAdLoaded")
                }

                // A failed load only logs; isAdsLoaded stays false, so showInterstitialAd cannot
                // show an interstitial until a later load succeeds.
                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    super.onAdFailedToLoad(adError)
                    adError?.cause?.message?.apply { showLog(this) }
                }

                override fun onAdClosed() {
                    // Reloading here lets onAdLoaded set isAdsLoaded again, since
                    // showInterstitialAd cleared it when showing.
                    reInitAdsRequest()
                    onInterstitialAdClosed?.invoke()
                }

                override fun onAdLeftApplication() {

                }
            }
        } else{
            mInterstitialAd = null
        }
    }

    /**
     * Reuses an already loaded rewarded ad or loads one first. The callback gets (reward, true)
     * once the user earns it, or (null, false) when there is no reward id, the load fails or the
     * show fails.
     */
    fun showAdsRewards(activity: Activity, onRewardEarned: ((RewardItem?, Boolean) -> Unit)) {
        initAdsRewards { loaded ->
            if (loaded) {
                rewardedAd?.show(activity, object : RewardedAdCallback() {
                    override fun onRewardedAdOpened() {
                    }

                    override fun onRewardedAdClosed() {
                        // Preloads the next rewarded ad with no callback, so a later
                        // showAdsRewards can use it at once.
                        initAdsRewards()
                    }

                    override fun onUserEarnedReward(reward: RewardItem) {
                        onRewardEarned.invoke(reward, true)
                        logEventTracking(AdsRewardsClick())
                    }

                    override fun onRewardedAdFailedToShow(adError: AdError) {
                        onRewardEarned.invoke(null, false)
                        showLog("Ads Reward Showing error: ${adError.message}")
                    }
                })
            } else {
                onRewardEarned.invoke(null, false)
            }
        }
    }


    /**
     * Returns false immediately when no reward id is set. In testing the id is overwritten with
     * the test id for the rest of this instance's life. A new RewardedAd replaces the old one only
     * when none is loaded.
     */
    private fun initAdsRewards(onAdsLoaded: ((Boolean) -> Unit)? = null) {
        if (rewardAdsId == null) {
            onAdsLoaded?.invoke(false)
            return
        }
        if (isTesting) {
            rewardAdsId = TEST_REWARD_ADS_ID
        }

        if (rewardedAd != null && rewardedAd?.isLoaded == true) {
            onAdsLoaded?.invoke(true)
            return
        }

        rewardedAd = RewardedAd(context, rewardAdsId)


        rewardedAd?.loadAd(
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                    showLog("Rewards Ads Loaded")
                    onAdsLoaded?.invoke(true)
                }

                override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
                    showLog("Rewards Ads Loaded Failed: ${adError.message}")
                    onAdsLoaded?.invoke(false)
                }
            }
        )
    }


    private fun reInitAdsRequest() {
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd?.loadAd(adRequest)
    }

    /**
     * Example with threshold 3: counter 1 becomes 2, no ad, and 2 % 3 keeps 2; the next call makes
     * 3, the ad is due, and 3 % 3 resets it to 0. Returns true only when an ad is actually shown;
     * otherwise adsClosed runs right away so the caller continues either way.
     */
    fun showInterstitialAd(eventType: String, showNow: Boolean = false, adsClosed: (() -> Unit)? = null): Boolean {
        if (mInterstitialAd != null && isShowAds) {
            interstitialAdsEventCount[eventType]?.let {
                interstitialAdsEventCount[eventType] = it + 1
            }

            // Event types with no counter yield false here, leaving showNow as the only way to
            // show for them.
            val shouldShowAds =
                interstitialAdsEventCount[eventType]?.let { it == (adsInterstitialAdThreshold[eventType] ?: -1) }
                    ?: false



            // The wrap happens whether or not an ad is then shown, so a due ad that was not loaded
            // is skipped and the count starts over.
            if (interstitialAdsEventCount[eventType] != null && adsInterstitialAdThreshold[eventType] != null) {
                interstitialAdsEventCount[eventType] =
                    (interstitialAdsEventCount[eventType]
                        ?: 1) % (adsInterstitialAdThreshold[eventType] ?: 1)
            }

            showLog("Interstitial Ads $eventType: ${interstitialAdsEventCount[eventType]}/${adsInterstitialAdThreshold[eventType]}")

            // showNow bypasses the count but still needs a loaded ad, and the counter has already
            // advanced.
            if (shouldShowAds || showNow) {
                if (isAdsLoaded) {
                    // The caller's callback is kept until the ad closes and is then run by
                    // onAdClosed in init. A shown ad is spent until the next one loads.
                    onInterstitialAdClosed = adsClosed
                    isAdsLoaded = false
                    mInterstitialAd?.show()
                    return true
                }
            }
        }
        adsClosed?.invoke()
        return false
    }


    /**
     * Reuses the container's first child as the banner, or builds a new one sized to the
     * container. Each call issues a fresh load request.
     */
    fun setupBannerAds(adContainer: ViewGroup, onBannerAdLoaded: ((Boolean) -> Unit)? = null) {
        if (isShowAds) {
            val bannerAdView = if (adContainer.childCount > 0) {
                adContainer[0] as AdView
            } else {
                val bannerAdView = AdView(context).apply {
                    adSize = calculateAdSize(adContainer)
                }
                if (isTesting) {
                    bannerAdView.adUnitId = TEST_BANNER_ADS_ID
                } else {
                    bannerAdView.adUnitId = bannerId
                }
                adContainer.addView(bannerAdView)
                bannerAdView
            }


            bannerAdView.loadAd(AdRequest.Builder().build())
            bannerAdView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // On a failed load the banner view is removed so the container holds no empty
                    // ad; the next call will then build a new view.
                    if (adContainer.childCount > 0) {
                        adContainer.removeViewAt(0)
                    }
                    onBannerAdLoaded?.invoke(false)
                }

                override fun onAdLoaded() {
                    onBannerAdLoaded?.invoke(true)
                }
            }
        } else {
            // With ads off any existing banner is removed, leaving the container empty.
            if (adContainer.childCount > 0) {
                adContainer.removeViewAt(0)
            }
        }
    }

    /**
     * Converts the container width from pixels to dp for the adaptive anchored banner: 1080 px at
     * density 2.75 gives 392 dp after truncation.
     */
    private fun calculateAdSize(adContainer: ViewGroup): AdSize {
        val displayMetrics = Resources.getSystem().displayMetrics

        val density = displayMetrics.density
        var adWidthPixels = adContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
