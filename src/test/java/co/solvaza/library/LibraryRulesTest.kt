/*
 * Tests the library's managers on a bare Application, with no app code around them. A QuotaManager
 * with a limit of 2 per day is checked for stopping at its limit, keeping usage across new
 * instances, resetting on a new day, counting nothing while off and accepting quotas added later.
 * The remaining tests cover RemoteConfigManager reloads, the ClientRatingManager prompt,
 * StoreConfigItem selection from the default configs, AdsManager interstitials and RxBus delivery.
 * Analytics are checked through the FirebaseAnalytics log lines.
 */
package co.solvaza.library

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import co.solvaza.alexa.base_lib.management.DEFAULT_STORE_CONFIGS
import co.solvaza.library.extension.getSharePref
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaInfo
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.RatingEventInfo
import co.solvaza.library.managers.RemoteConfigManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.StoreConfigItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/**
 * The rules the library's managers keep, without the app around them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each call makes a new manager over the same stored preferences, with a quota of 2 for
     * "commands". The callback records each id whose limit is reached.
     */
    private fun quotaManager(reached: MutableList<String>) =
        QuotaManager(app, true, listOf(QuotaInfo("commands", 2))) { reached.add(it) }

    @Test
    fun quotaStopsAtItsLimitAndKeepsUsageAcrossRestarts() {
        val reached = mutableListOf<String>()
        val manager = quotaManager(reached)
        // Usage 1 and 2 pass; the third event would be 3, which is over the limit of 2, so it
        // returns false and fires the callback once.
        assertTrue(manager.onEvent("commands"))
        assertTrue(manager.onEvent("commands"))
        assertFalse(manager.onEvent("commands"))
        assertEquals(listOf("commands"), reached)

        // A new manager, as after a restart, starts from the stored usage.
        assertFalse(quotaManager(reached).onEvent("commands"))
        // Ids without a quota are never stopped.
        assertTrue(manager.onEvent("unknown"))
    }

    @Test
    fun quotaStartsAgainOnANewDayAndCountsNothingWhileOff() {
        val reached = mutableListOf<String>()
        val manager = quotaManager(reached)
        repeat(2) { manager.onEvent("commands") }
        // Backdating the stored day makes the next event count as a new day: usage restarts, and
        // this event sets it to 1.
        manager.quotaCurrentInfo.getValue("commands").storedTime = "2000-01-01"
        assertTrue(manager.onEvent("commands"))
        assertEquals(1, manager.quotaCurrentInfo.getValue("commands").storedUsage)

        // With limits off every event passes, usage stays at 1 and the callback never fires.
        manager.setQuotaLimit(false)
        repeat(5) { assertTrue(manager.onEvent("commands")) }
        assertEquals(1, manager.quotaCurrentInfo.getValue("commands").storedUsage)
        assertTrue(reached.isEmpty())
    }

    @Test
    fun quotaAddedThroughUpdateQuotaLimitIsCounted() {
        val reached = mutableListOf<String>()
        val manager = quotaManager(reached)
        // A quota added at runtime with limit 1: the first event passes and the second is stopped.
        manager.updateQuotaLimit("secondary", 1)
        assertTrue(manager.onEvent("secondary"))
        assertFalse(manager.onEvent("secondary"))
        assertEquals(listOf("secondary"), reached)
    }

    @Test
    fun remoteConfigWritesValuesBackInTheTypeOfTheirDefault() {
        // Defaults of three types (Long, Int and String) check that each value written back keeps
        // the type of its default.
        val threshold = MyPair<String, Any>("test_threshold", 8L)
        val version = MyPair<String, Any>("test_version", 1)
        val flag = MyPair<String, Any>("test_flag", "YES")
        val calls = mutableListOf<List<Boolean>>()
        // Two reloads in a row: the first callback flag is true only on the first reload, and the
        // other two are true both times.
        repeat(2) {
            RemoteConfigManager.reloadConfig(
                FirebaseRemoteConfig.getInstance(), listOf(threshold, version, flag), app
            ) { isNewUser, isFetchSuccess, isFetchedSuccess ->
                calls.add(listOf(isNewUser, isFetchSuccess, isFetchedSuccess))
            }
        }
        assertEquals(8L, threshold.second)
        assertEquals(1, version.second)
        assertEquals("YES", flag.second)
        assertEquals(listOf(listOf(true, true, true), listOf(false, true, true)), calls)
        assertTrue(BaseSharePreference(app).isRemoteConfigLoaded())
    }

    @Test
    fun ratingPromptAppearsAtTheThresholdAndLogsTheChoice() {
        // Analytics are initialised here so that the rating events are logged.
        BaseEventTrackingManager.init(app, FirebaseAnalytics.getInstance(app), null, false)
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val manager = ClientRatingManager(app, listOf(RatingEventInfo("clicks", 3)))
        // Two events stay under the threshold of 3, so no dialog is shown until the third one.
        repeat(2) { manager.onEvent("clicks", activity, "Home", "", emptyMap()) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        manager.onEvent("clicks", activity, "Home", "", emptyMap())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button logs rating_click with interaction=later and leaves PREF_RATED
        // false.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.any { it.startsWith("logEvent: rating_request") })
        assertTrue(events.any { it.startsWith("logEvent: rating_click") && "interaction=later" in it })
        assertFalse(app.getSharePref().getBoolean("PREF_RATED", false))
    }

    @Test
    fun storeConfigPicksTheEnabledConfigOfEachScreenInItsOrder() {
        // For the "direct" screen the enabled config lists lifetime, monthly2 and weekly in that
        // order. Without a screen the first item is weekly, and with every "true" turned into
        // "false" no config is enabled, so null results.
        assertEquals(
            listOf("co.solvaza.alexa.lifetime3", "co.solvaza.alexa.monthly2", "co.solvaza.alexa.weekly"),
            StoreConfigItem.getStoreConfig(DEFAULT_STORE_CONFIGS, "direct")?.items
        )
        assertEquals("co.solvaza.alexa.weekly", StoreConfigItem.getStoreConfig(DEFAULT_STORE_CONFIGS)?.items?.first())
        assertNull(StoreConfigItem.getStoreConfig(DEFAULT_STORE_CONFIGS.replace("true", "false")))
    }

    @Test
    fun interstitialIsSpentOnceShownUntilTheNextOneLoads() {
        val manager = AdsManager(app, isShowAds = true, isTesting = true, interstitialUnitId = "", bannerId = "")
        manager.init()
        shadowOf(Looper.getMainLooper()).idle()
        val closed = mutableListOf<String>()
        // The first call shows the loaded ad and returns true; its close callback runs only when
        // the ad closes.
        assertTrue(manager.showInterstitialAd("", true) { closed.add("first") })
        // The next ad is still loading: nothing shows and the caller goes on at once.
        assertFalse(manager.showInterstitialAd("", true) { closed.add("second") })
        shadowOf(Looper.getMainLooper()).idle()
        // "second" comes before "first": the second callback ran at once, and the first one ran
        // after the ad closed on the idle.
        assertEquals(listOf("second", "first"), closed)
    }

    @Test
    fun busDeliversByTypeUntilTheListenerUnregisters() {
        // The lambda gives the listener the id 42, which is the key checked at the end.
        val listener = RxBusListener { 42 }
        val received = mutableListOf<String>()
        // The subscription is put under the listener's id by hand and filtered to String, so the
        // Int post is never received.
        RxBus.tracking[listener.viewUUID] = CompositeDisposable(
            RxBus.publisher.ofType(String::class.java).subscribe { received.add(it) }
        )
        RxBus.post(1)
        RxBus.post("first")
        // unRegister disposes the listener's subscriptions and removes its entry, so "second" is
        // not received.
        RxBus.unRegister(listener)
        RxBus.post("second")
        assertEquals(listOf("first"), received)
        assertNull(RxBus.tracking[42])
    }
}
