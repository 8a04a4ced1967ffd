/*
 * Drives the translate tab from start to finish. SplashActivity fetches the supported languages,
 * then HomeActivity is built from the intent Splash started. The tests speak phrases through the
 * shadowed SpeechRecognizer and tap rows to hear them through the shadowed TextToSpeech. They also
 * edit and delete saved phrases, answer the record-audio permission request, gate listening behind
 * a purchase and pick a source language. Private fields of HomeActivity, BaseFragment and
 * TranslateFragment are read by reflection. Storage and the language and phrase daos come from
 * Koin, and the dao queries run through AppRule's background helper.
 */
package co.solvaza.alexa.translate

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.AppRule.Companion.background
import co.solvaza.alexa.AppRule.Companion.idleFor
import co.solvaza.alexa.AppRule.Companion.idleUntil
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.dao.TranslateDao
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.di.GOOGLE_TRANSLATE_URL_SETTING
import co.solvaza.alexa.di.MICROSOFT_TRANSLATE_URL_SETTING
import co.solvaza.alexa.features.chooselanguage.ChooseLanguageActivity
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.alexa.features.splash.SplashActivity
import co.solvaza.alexa.features.translate.TranslateFragment
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.stubs.TranslationStandIn
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * These getters resolve from Koin on every read instead of keeping one instance.
     */
    private val storage get() = KoinContextHandler.get().get<IStorage>()
    private val translateDao get() = KoinContextHandler.get().get<TranslateDao>()
    private val languageDao get() = KoinContextHandler.get().get<SupportLanguageDao>()

    /**
     * Kept by home() so that tests can later pause, resume or destroy the Home it built.
     */
    private lateinit var homeController: ActivityController<HomeActivity>

    /** Splash fetches the language lists, then Home opens on the translate tab. */
    private fun home(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // -1 is treated here as "not fetched yet", so this waits until Splash has stored the
        // language lists and their fetch time before Home opens.
        assertTrue(idleUntil { storage.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG") != -1L })
        // Idles the clock 3000 ms so that the activity start Splash makes after the fetch has been
        // recorded.
        idleFor(3000)
        val next = shadowOf(splash).nextStartedActivity
        // Home is built from Splash's own intent, so it receives whatever Splash put into it.
        homeController = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        return homeController.get()
    }

    /**
     * countryCode is the country the flag was last drawn for, and is read by reflection.
     */
    private fun flagCountry(home: HomeActivity) = HomeActivity::class.java
        .getDeclaredField("countryCode").apply { isAccessible = true }.get(home)

    private fun HomeActivity.translate() =
        supportFragmentManager.findFragmentByTag("translateFragment") as TranslateFragment

    private fun TranslateFragment.list() = requireView().findViewById<RecyclerView>(R.id.rvTranslate)

    /**
     * mapNotNull drops rows without a tvTranslate view, such as the placeholder row an empty list
     * shows.
     */
    private fun TranslateFragment.rows(): List<String> = list().let { rv ->
        (0 until rv.childCount).mapNotNull {
            rv.getChildAt(it).findViewById<TextView>(R.id.tvTranslate)?.text?.toString()
        }
    }

    /**
     * textToSpeech is declared on BaseFragment, so the field is looked up on that class and not on
     * TranslateFragment.
     */
    private fun TranslateFragment.tts() = BaseFragment::class.java.getDeclaredField("textToSpeech")
        .apply { isAccessible = true }.get(this) as TextToSpeech

    private fun TranslateFragment.spoken() = shadowOf(tts()).lastSpokenText

    private fun TranslateFragment.checkedRows() = list().let { rv ->
        (0 until rv.childCount).count { rv.getChildAt(it).findViewById<RadioButton>(R.id.rbTranslate).isChecked }
    }

    private fun TranslateFragment.recognizer() = shadowOf(
        TranslateFragment::class.java.getDeclaredField("speechRecognizer")
            .apply { isAccessible = true }.get(this) as SpeechRecognizer
    )

    /**
     * Phrase contents in the order the dao returns them, queried off the main thread; the !! fails
     * the test if the query yields null.
     */
    private fun stored() = background { translateDao.getAllTranslate().blockingGet()!! }.map { it.content }

    private fun useSourceLanguage(name: String) {
        // Picks the language with the given name from the list queried with "ms", and stores its
        // id as the source language that listening and translation read.
        val lang = background { languageDao.getLangSupportBy("ms").blockingGet() }
            .first { it.langName == name }
        storage.setInt("PREF_FROM_LANG_ID", lang.id!!)
    }

    private fun grantAudio() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.RECORD_AUDIO)

    private fun TranslateFragment.tapToTalk() {
        requireView().findViewById<View>(R.id.rpTapToTalk).performClick()
        // Idles 700 ms so that work the click posts with a delay also runs.
        idleFor(700)
    }

    private fun TranslateFragment.say(text: String) {
        tapToTalk()
        // Waits until the recognizer has been started, so that the results below reach an active
        // session.
        assertTrue(idleUntil { recognizer().lastRecognizerIntent != null })
        // The phrase arrives as the only entry of RESULTS_RECOGNITION, as a recognizer reports a
        // final result.
        recognizer().triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
        idleFor(300)
    }

    /** Serves the named service from a stand-in of its own, which is stopped once Home is open. */
    private fun homeWithServiceGoneAfterSplash(setting: String): HomeActivity {
        // Port 0 lets the system pick a free port.
        val own = TranslationStandIn.start(0)
        // The app reads the service's base URL from this system property. Pointing it at this
        // server and closing the server once Home is open leaves that service unreachable, so
        // translation has to go through the other one.
        System.setProperty(
            setting,
            if (setting == GOOGLE_TRANSLATE_URL_SETTING) own.googleBaseUrl() else own.microsoftBaseUrl()
        )
        return home().also { own.close() }
    }

    @Test
    fun recognisedPhraseIsListedStoredAndSpokenThroughMicrosoft() {
        val fragment = homeWithServiceGoneAfterSplash(GOOGLE_TRANSLATE_URL_SETTING).translate()
        grantAudio()
        useSourceLanguage("German")

        fragment.say("Guten Morgen")

        val listening = fragment.recognizer().lastRecognizerIntent
        // The recognizer listens in the source language's code: German gives "de".
        assertEquals("de", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals(listOf("Guten Morgen"), fragment.rows())
        assertTrue(idleUntil { stored() == listOf("Guten Morgen") })

        fragment.list().getChildAt(0).performClick()
        assertTrue(idleUntil { fragment.spoken() != null })
        // The spoken text is the reply from the service that is still reachable, with the
        // recognised phrase in it.
        assertEquals("Alexa... [en] Guten Morgen", fragment.spoken())
    }

    @Test
    fun phraseIsSpokenThroughGoogleWhenMicrosoftIsOff() {
        // Turning Microsoft off by the remote default, with the Google setting pointed at a closed
        // server, leaves Google as the only path.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(RemoteConfigValues.ENABLE_MICROSOFT_TRANSLATE_SERVICE.first to "NO")
        )
        val fragment = homeWithServiceGoneAfterSplash(MICROSOFT_TRANSLATE_URL_SETTING).translate()
        grantAudio()
        useSourceLanguage("French")

        fragment.say("Bonjour")
        fragment.list().getChildAt(0).performClick()

        assertTrue(idleUntil { fragment.spoken() != null })
        assertEquals("Alexa... [en] Bonjour", fragment.spoken())
    }

    @Test
    fun savedPhrasesListOnOpenAndEditModeDeletesSelectedOnes() {
        grantAudio()
        val first = home().translate()
        // Each say() adds one phrase, so three calls give three stored rows.
        listOf("one", "two", "three").forEach { first.say(it) }
        assertTrue(idleUntil { stored().size == 3 })
        val speech = first.tts()
        // The TextToSpeech reference is taken before Home is destroyed, because it is the object
        // that must then be shut down.
        homeController.pause().stop().destroy()
        assertTrue(shadowOf(speech).isShutdown)

        // A fresh Home has to read the three phrases back from the database to list them.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = home.translate()
        assertTrue(idleUntil { fragment.rows() == listOf("one", "two", "three") })
        // A phrase of this session is selected and deleted like the saved ones.
        fragment.say("four")
        assertTrue(idleUntil { stored().size == 4 })
        // ivRight toggles edit mode: the first click enters it, and a click while editing leaves
        // edit mode and deletes the checked rows.
        val edit = home.findViewById<View>(R.id.ivRight)
        edit.performClick()
        idleFor(300)
        // A select all that is closed without deleting leaves nothing selected.
        home.findViewById<View>(R.id.tvSelectAll).performClick()
        idleFor(300)
        assertEquals(4, fragment.checkedRows())
        // ivLeft closes edit mode without deleting and clears the selection, so reopening edit
        // mode shows 0 checked rows.
        home.findViewById<View>(R.id.ivLeft).performClick()
        idleFor(700)
        edit.performClick()
        idleFor(300)
        assertEquals(0, fragment.checkedRows())
        // Rows 0 and 3 hold "one" and "four", so deleting them leaves "two" and "three" both on
        // screen and in the database.
        fragment.list().getChildAt(0).performClick()
        fragment.list().getChildAt(3).performClick()
        idleFor(700)
        edit.performClick()
        idleFor(300)

        assertEquals(listOf("two", "three"), fragment.rows())
        assertTrue(idleUntil { stored() == listOf("two", "three") })
    }

    @Test
    fun emptyListShowsRemotePlaceholderAndRefusesEditMode() {
        // The remote value is set directly, so no fetch is needed for the placeholder text.
        RemoteConfigValues.TRANSLATE_EMPTY_TEXT.second = "Nothing yet"
        val home = home()
        val fragment = home.translate()

        // An empty list shows one placeholder row, whose tvDes holds the remote text.
        assertEquals("Nothing yet", fragment.list().getChildAt(0).findViewById<TextView>(R.id.tvDes).text)
        // With nothing saved, edit mode does not open: a toast asks for a tap to talk, and select
        // all stays hidden.
        home.findViewById<View>(R.id.ivRight).performClick()
        assertEquals(home.getString(R.string.ask_tap_to_talk), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.tvSelectAll).visibility)
    }

    @Test
    fun deniedPermissionNeverListensAndPointsToSettings() {
        val home = home()
        val fragment = home.translate()

        fragment.tapToTalk()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Robolectric does not answer permission requests, so the denial is delivered by hand with
        // the recorded request code.
        home.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        assertNull(fragment.recognizer().lastRecognizerIntent)
        assertEquals(home.getString(R.string.permission_record_denied), ShadowToast.getTextOfLatestToast())
        // After a denial the app opens its own details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun nonBuyerGoesToStoreWhileBuyerListens() {
        // With the direct store on for translate, a tap from a user without a purchase opens
        // DirectStoreActivity and does not listen.
        RemoteConfigValues.ENABLE_DS_ON_TRANSLATE.second = "YES"
        val home = home()
        val fragment = home.translate()
        grantAudio()

        fragment.tapToTalk()
        assertEquals(DirectStoreActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertNull(fragment.recognizer().lastRecognizerIntent)

        val purchase = Purchase(
            """{"productId":"co.solvaza.alexa.weekly","purchaseToken":"t","purchaseState":0,"acknowledged":true,"autoRenewing":true}""",
            "sig"
        )
        // Setting the manager's purchases directly marks the user as a buyer, so the next tap
        // listens and starts no activity.
        KoinContextHandler.get().get<BillingClientManager>().purchases.value = listOf(purchase)
        fragment.tapToTalk()
        assertTrue(idleUntil { fragment.recognizer().lastRecognizerIntent != null })
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun searchedLanguageIsStoredLoggedAndFirstAmongRecents() {
        val home = home()
        // US is the flag country before any language is chosen.
        assertEquals("US", flagCountry(home))
        home.findViewById<View>(R.id.ivLeft).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val choose = Robolectric.buildActivity(ChooseLanguageActivity::class.java, intent).setup().get()
        idleFor(300)

        choose.findViewById<View>(R.id.icSearch).performClick()
        // The row is matched by both language and country name, since the search for "germany" can
        // list German more than once.
        choose.findViewById<TextView>(R.id.edtSearch).text = "germany"
        val results = choose.findViewById<RecyclerView>(R.id.rvSearch)
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        val germany = {
            (0 until results.childCount).map { results.getChildAt(it) }
                .firstOrNull { it.text(R.id.tvLangName) == "German" && it.text(R.id.tvCountryName) == "Germany" }
        }
        assertTrue(idleUntil { germany() != null })
        germany()!!.performClick()
        idleFor(300)

        // The id stored under PREF_FROM_LANG_ID leads back to the "de" row for Germany.
        val picked = background { languageDao.getLangById(storage.getInt("PREF_FROM_LANG_ID")) }
        assertEquals("de" to "Germany", picked.langCode to picked.countryName)
        assertTrue(choose.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any {
            it.msg.startsWith("logEvent: translate_language") && it.msg.contains("German")
        })

        // Back on Home the flag is drawn for the new country (the flag stand-in has one image for
        // all, so the country it is drawn for is read).
        homeController.pause().resume()
        assertTrue(idleUntil { flagCountry(home) == "DE" })

        // A second chooser opened from the same intent lists Germany first among the recent
        // languages, with its check mark shown.
        val again = Robolectric.buildActivity(ChooseLanguageActivity::class.java, intent).setup().get()
        val recents = again.findViewById<RecyclerView>(R.id.rvRecentLang)
        assertTrue(idleUntil { recents.childCount > 0 })
        assertEquals("Germany", recents.getChildAt(0).text(R.id.tvCountryName))
        assertEquals(View.VISIBLE, recents.getChildAt(0).findViewById<View>(R.id.ivCheck).visibility)
    }
}
