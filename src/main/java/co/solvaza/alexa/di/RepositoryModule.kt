/*
 * Registers a Koin module that builds the app's manager singletons (ads, event tracking, billing,
 * quota, referrer, notifications, rating) from the application instance and build options, plus a
 * translation repository. The quota manager takes the ads manager at construction. Its
 * quota-reached callback looks the quota manager up from the container again when it runs. Koin
 * creates each single on first request and reuses it afterwards.
 */
package co.solvaza.alexa.di

import co.solvaza.alexa.App
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.data.repository.TranslateRepository
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.splash.SplashActivity
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.NotificationManger
import co.solvaza.library.managers.QuotaInfo
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.RatingEventInfo
import co.solvaza.library.managers.ReferrerManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import timber.log.Timber
import unnamed.BuildOption

val repositoryModule = module {
    single {
        // Ad unit ids come from string resources through the Koin Android context, so
        // androidContext must be set when this single is resolved; the interstitial threshold map
        // is empty and the last positional argument is null.
        AdsManager(
            context = App.instance,
            adsInterstitialAdThreshold = emptyMap(),
            isShowAds = BuildOption.SHOW_ADS,
            isTesting = BuildOption.TESTING_ADS,
            interstitialUnitId = androidContext().getString(R.string.interstitial_ads_id),
            bannerId = androidContext().getString(R.string.banner_ads_id),
            null
        )
    }

    single {
        // The registered value is whatever init returns; console logging follows the build flag.
        BaseEventTrackingManager.init(
            application = App.instance,
            firebaseAnalytics = Firebase.analytics,
            topicName = null,
            logEventToConsole = BuildOption.LOG_EVENT_TRACKING
        )
    }

    single {
        BillingClientManager(
            context = App.instance
        )
    }

    single {
        // Resolved once when the QuotaManager is built and captured by the callback below.
        val adsManager: AdsManager = get()

        // Two quotas are tracked, commands at 8 and switch-tabs at 10, each keyed by the first
        // element of its remote-config pair.
        QuotaManager(
            application = App.instance,
            quotaLimit = BuildOption.QUOTA_LIMIT,
            listQuotaInfo = listOf(
                QuotaInfo(RemoteConfigValues.COMMANDS_THRESHOLD.first, 8),
                QuotaInfo(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first, 10)
            ),
            onQuotaReached = { quotaId ->

                Timber.d("Quota reached: $quotaId")
                with(this) {
                    // Looked up from the container inside the callback, since the manager being
                    // constructed cannot refer to itself in its own constructor arguments.
                    val quotaManager = get<QuotaManager>()
                    when (quotaId) {
                        RemoteConfigValues.SWITCH_TABS_THRESHOLD.first -> {
                            adsManager.showInterstitialAd(quotaId, true)
                            // After the ad, stored usage goes up by one, for example 10 becomes
                            // 11; nothing happens if the map or entry is null.
                            quotaManager.quotaCurrentInfo?.get(quotaId)?.let { it.storedUsage = it.storedUsage + 1 }
                        }
                        RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first -> {
                            adsManager.showInterstitialAd(quotaId, true)
                            // For the secondary threshold, stored usage is reset to 0 after the
                            // ad.
                            quotaManager.quotaCurrentInfo?.get(quotaId)?.storedUsage = 0
                        }
                        else -> {
                            // Any other quota id, such as commands, opens the store screen in a
                            // new task with the quota id as page name.
                            DirectStoreActivity.start(
                                App.applicationContext(),
                                false,
                                pageName = quotaId,
                                false,
                                "",
                                isNewTask = true
                            )
                        }
                    }
                }
            }
        )
    }

    single {
        ReferrerManager(
            app = App.instance,
            firebaseAnalytics = Firebase.analytics,
        )
    }

    single {
        NotificationManger.initInstance(
            context = App.instance,
            activityResultClass = SplashActivity::class.java,
            smallIconRes = R.drawable.ic_flex
        )
    }

    single {
        ClientRatingManager(
            context = App.instance,
            ratingEventList = listOf(
                RatingEventInfo(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first, 15
                )
            )
        )
    }

    // factory builds a new repository on every request, resolving its four dependencies from the
    // container.
    factory {
        TranslateRepository(
            ggTranslateService = get(),
            msService = get(),
            supportLanguageDao = get(),
            schedulers = get()
        )
    }
}
