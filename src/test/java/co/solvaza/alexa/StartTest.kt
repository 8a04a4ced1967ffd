/*
 * Launches the app's launcher activity and checks what the splash screen saves and which screen it
 * opens next. launch() resolves the launch intent from the manifest, requires it to name
 * SplashActivity, and builds that activity through Robolectric. The tests then idle until the
 * injected IStorage holds a fetch time or a failure is logged, and read SupportLanguageDao off the
 * test thread through background. The second test sets the translate URL property to a path that
 * does not exist before launching, so the fetch fails and nothing is saved.
 */
package co.solvaza.alexa

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import co.solvaza.alexa.AppRule.Companion.background
import co.solvaza.alexa.AppRule.Companion.idleFor
import co.solvaza.alexa.AppRule.Companion.idleUntil
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.di.MICROSOFT_TRANSLATE_URL_SETTING
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.alexa.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * Getters, not stored values: the Koin context is looked up on every read, so each read
     * resolves against whatever graph is current when the test body runs.
     */
    private val storage get() = KoinContextHandler.get().get<IStorage>()
    private val languageDao get() = KoinContextHandler.get().get<SupportLanguageDao>()

    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // The !! and the assert below fail the test early if the manifest names no launcher, or a
        // different one, before Robolectric builds anything.
        val launcher: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    @Test
    fun splashFetchesBothLanguageListsThenOpensHome() {
        val splash = launch()

        // -1 means the key is still unsaved (the failure test expects it to stay -1), so this
        // waits until a fetch has finished and saved its time.
        assertTrue(idleUntil { storage.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG") != -1L })
        assertTrue(background { languageDao.getLangSupportBy("gg").blockingGet() }.any { it.langCode == "de" })
        val ms = background { languageDao.getLangSupportBy("ms").blockingGet() }
        assertTrue(ms.any { it.langCode == "de" })
        // Codes that are no Kotlin names are kept, and a script or region picks its countries.
        assertTrue(ms.any { it.langCode == "is" && it.countryCode == "IS" })
        // Compared as sets: duplicate rows for a country still pass, but a missing or extra
        // country fails.
        assertEquals(setOf("CN", "HK", "MO", "SG"), ms.filter { it.langCode == "zh-Hans" }.map { it.countryCode }.toSet())
        assertEquals(setOf("PT"), ms.filter { it.langCode == "pt-pt" }.map { it.countryCode }.toSet())

        // Idles 3000 ms so the splash screen has started its next activity before
        // nextStartedActivity is read.
        idleFor(3000)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun failedServiceLeavesFetchTimeUnsavedAndHomeStillOpens() {
        // Set before launch, so the URL in use when the splash fetches points at a path that does
        // not exist and the fetch fails.
        System.setProperty(
            MICROSOFT_TRANSLATE_URL_SETTING,
            AppRule.standIn.googleBaseUrl() + "missing/"
        )
        val splash = launch()

        // Polls the log for the error line, because a failed fetch leaves no stored value to wait
        // on.
        assertTrue(idleUntil {
            ShadowLog.getLogs().any { it.msg.contains("onError: Cannot fetch support languages") }
        })
        idleFor(3000)
        assertEquals(-1L, storage.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG"))
        // The failed fetch must leave the list empty, and Home must still open below.
        assertTrue(background { languageDao.getLangSupportBy("ms").blockingGet() }.isEmpty())
        assertEquals(
            HomeActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component?.className
        )
    }
}
