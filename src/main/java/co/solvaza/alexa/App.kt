/*
 * Boots the application process: it sets up dependency injection, starts billing, logging, the
 * country flag library and Rx error handling, then reloads remote config and pushes the fetched
 * values into the billing, quota, rating, analytics and referrer managers. The managers are lazy
 * Koin injections, so initKoin must run in onCreate before any of them is touched. The app
 * registers itself as a process lifecycle observer so that onAppDestroy can stop billing and end
 * the referrer connection. A static instance, set when the object is constructed, gives other code
 * the Application and its context.
 */
package co.solvaza.alexa

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import co.solvaza.alexa.base_lib.extension.getPackageInfo
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.di.databaseModule
import co.solvaza.alexa.di.networkModule
import co.solvaza.alexa.di.repositoryModule
import co.solvaza.alexa.di.useCaseModule
import co.solvaza.alexa.di.utilityModule
import co.solvaza.alexa.di.viewModelModule
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.NotificationManger
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.ReferrerManager
import co.solvaza.library.managers.RemoteConfigManager
import co.solvaza.library.objects.StoreConfigItem
import com.blongho.countryFlags.World
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import rxdogtag2.RxDogTag
import timber.log.Timber
import unnamed.BuildOption

class App : Application(), LifecycleObserver {
    /**
     * Each by inject() is resolved from Koin lazily on first use, so none of these fields may be
     * read before startKoin has run.
     */
    private val eventTrackingManager: BaseEventTrackingManager by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val quotaManager: QuotaManager by inject()
    private val referrerManager: ReferrerManager by inject()
    private val ratingManager: ClientRatingManager by inject()
    private val notificationManger: NotificationManger by inject()


    /**
     * Runs when the framework constructs the Application, before attachBaseContext and onCreate,
     * so getInstance works from then on; applicationContext() also needs the base context to be
     * attached.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before billingClientManager.start(), which is the first access to an injected
        // field and would otherwise try to resolve with no Koin context started.
        initKoin()
        billingClientManager.start()
        showLog("Application onCreate")
        initTimber()
        World.init(applicationContext)
        loadRemoteConfig()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        handleRxError()
        // Exposes the injected notification manager through a static setter, for code that reads
        // it without going through Koin.
        NotificationManger.setInstance(notificationManger)
    }

    private fun handleRxError() {
        RxDogTag.install()
        // Errors that RxJava cannot deliver to a subscriber arrive here and are only logged,
        // instead of going to RxJava's default handling.
        RxJavaPlugins.setErrorHandler {
            Timber.e(it)
        }
    }

    private fun loadRemoteConfig() {
        // Reloads the listed keys, then runs the trailing lambda with the outcome of the fetch.
        RemoteConfigManager.reloadConfig(
            Firebase.remoteConfig,
            listOf(
                RemoteConfigValues.STORE_CONFIGS,
                RemoteConfigValues.ITEM_STORE_CONFIG,
                RemoteConfigValues.ITEM_DIRECT_STORE_CONFIG,
                RemoteConfigValues.ENABLE_MICROSOFT_TRANSLATE_SERVICE,
                RemoteConfigValues.FORCE_UPDATE_DESCRIPTION,
                RemoteConfigValues.FORCE_UPDATE_TITLE,
                RemoteConfigValues.IS_FORCE_UPDATE,
                RemoteConfigValues.LASTED_APP_VERSION,
                RemoteConfigValues.USER_SEGMENT_NAME,
                RemoteConfigValues.COMMANDS_THRESHOLD,
                RemoteConfigValues.SWITCH_TABS_THRESHOLD,
                RemoteConfigValues.RATING_CLICK_THRESHOLD,
                RemoteConfigValues.TRANSLATE_EMPTY_TEXT,
                RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD,
                RemoteConfigValues.IS_DS_VIDEO,
                RemoteConfigValues.DE_TRANSLATE_EMPTY_TEXT,
                RemoteConfigValues.ENABLE_DS_AT_LAUNCH,
                RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE,
                RemoteConfigValues.ENABLE_DS_ON_TRANSLATE,
                RemoteConfigValues.ENABLE_ADS_ON_TRANSLATE,
                RemoteConfigValues.DS_VIDEO_VERSION,
                RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE
            ),
            this
        ) { isNewUser, isFetchSuccess, isFetchedSuccess ->
            showLog("loadRemoteConfig callback")
            // Collects every item of every store config parsed from the STORE_CONFIGS value and
            // drops duplicates, so configs listing [a, b] and [b, c] give [a, b, c]. Each
            // threshold update that follows runs only when its value is a Long; any other type
            // skips that update, and the value is narrowed to Int before it reaches the quota or
            // rating manager.
            billingClientManager.updateSkuList(
                StoreConfigItem.getStoreConfigList(
                    RemoteConfigValues.STORE_CONFIGS.second.toString()
                ).map { it.items }.flatten().distinct()
            )

            (RemoteConfigValues.COMMANDS_THRESHOLD.second as? Long)?.let { quotaLimit ->
                quotaManager.updateQuotaLimit(
                    quotaId = RemoteConfigValues.COMMANDS_THRESHOLD.first as String,
                    limitedQuota = quotaLimit.toInt()
                )
            }
            (RemoteConfigValues.SWITCH_TABS_THRESHOLD.second as? Long)?.let { quotaLimit ->
                quotaManager.updateQuotaLimit(
                    quotaId = RemoteConfigValues.SWITCH_TABS_THRESHOLD.first as String,
                    limitedQuota = quotaLimit.toInt()
                )
            }
            (RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.second as? Long)?.let { quotaLimit ->
                quotaManager.updateQuotaLimit(
                    quotaId = RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first as String,
                    limitedQuota = quotaLimit.toInt()
                )
            }
            (RemoteConfigValues.RATING_CLICK_THRESHOLD.second as? Long)?.let { ratingThreshold ->
                ratingManager.updateRatingThreshold(
                    quotaId = RemoteConfigValues.RATING_CLICK_THRESHOLD.first as String,
                    ratingStackThreshold = ratingThreshold.toInt()
                )
            }
            // User properties are sent only when isFetchedSuccess is true.
            if (isFetchedSuccess) {
                // appVersion is "0" when BuildOption.APPLY_TEST_VERSION is set, otherwise the
                // package versionName, or an empty string when the package info or its versionName
                // is null; segmentName is the string form of the segment value.
                eventTrackingManager.setUserProperties(
                    appVersion = if (BuildOption.APPLY_TEST_VERSION) "0" else getPackageInfo()?.versionName
                        ?: "", segmentName = RemoteConfigValues.USER_SEGMENT_NAME.second.toString()
                )
            }

            // init referrer manager once the remote config reload has finished
            try {
                // Runs last in the callback, after every config value has been applied, and any
                // exception is caught so it cannot abort the callback.
                referrerManager.getReferrerInfo()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    private fun initKoin() {
        // Registers the application context and the six modules that the injected managers and
        // view models are resolved from.
        startKoin {
            androidContext(applicationContext)
            modules(
                networkModule,
                databaseModule,
                repositoryModule,
                viewModelModule,
                useCaseModule,
                utilityModule
            )
        }
    }

    private fun initTimber() {
        // DebugTree is planted with no build check, so Timber output, including the Rx errors
        // logged above, is written in every build.
        Timber.plant(Timber.DebugTree())
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can be loaded before Koin and the managers start.
        MultiDex.install(this)
    }

    companion object {
        internal lateinit var instance: App
        /**
         * Throws UninitializedPropertyAccessException if called before the App constructor has
         * run.
         */
        fun getInstance(): App {
            return instance
        }

        fun applicationContext(): Context {
            return instance.applicationContext
        }
    }

    /**
     * Observes the process lifecycle registered in onCreate; on destroy it stops the billing
     * client and ends the referrer connection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onAppDestroy() {
        billingClientManager.stop()
        referrerManager.endConnection()
        showLog("Lifecycle.Event.ON_DESTROY")
    }
}
