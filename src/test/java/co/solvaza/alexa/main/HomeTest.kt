/*
 * Checks HomeActivity's tab navigation, its interstitial and rating prompts, the translate
 * toolbar's edit mode, restoring after recreation and the direct store at launch. start() builds
 * and sets up a fresh Home and idles 500 ms. tab() selects a bottom navigation item and idles 300
 * ms so the fragment change completes. shown<T>() checks which fragments are visible. Some tests
 * change RemoteConfigValues or insert rows through the Koin DAOs before starting a new Home.
 */
package co.solvaza.alexa.main

import android.view.View
import androidx.fragment.app.Fragment
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.AppRule.Companion.background
import co.solvaza.alexa.AppRule.Companion.idleFor
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.data.local.dao.TranslateDao
import co.solvaza.alexa.base_lib.data.local.entry.Translate
import co.solvaza.alexa.base_lib.localevent.CommandSelected
import co.solvaza.alexa.base_lib.localevent.CommandType
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.features.command.CommandFragment
import co.solvaza.alexa.features.command.detail.CommandDetailFragment
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.alexa.features.more.MoreFragment
import co.solvaza.alexa.features.setup.SetupFragment
import co.solvaza.alexa.features.translate.TranslateFragment
import co.solvaza.library.managers.RxBus
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val appRule = AppRule()

    private fun start(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java).setup().also { idleFor(500) }

    private val HomeActivity.header get() = findViewById<android.widget.TextView>(R.id.tvHeader).text.toString()

    /**
     * Compares the classes of the added, non-hidden fragments with a one-element list. It is false
     * when two screens are visible at once, and also when the visible one is a different class.
     */
    private inline fun <reified T : Fragment> HomeActivity.shown(): Boolean =
        supportFragmentManager.fragments.filter { !it.isHidden && it.isAdded }.map { it.javaClass } == listOf(T::class.java)

    private fun HomeActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        idleFor(300)
    }

    @Test
    fun tabsShowTheirScreensAndBackLeavesAnInnerScreen() {
        val home = start().get()
        assertTrue(home.shown<TranslateFragment>())
        assertEquals(home.getString(R.string.translate), home.header)

        home.tab(R.id.command)
        assertTrue(home.shown<CommandFragment>())
        assertEquals(home.getString(R.string.commands), home.header)
        home.tab(R.id.setup)
        assertTrue(home.shown<SetupFragment>())
        assertEquals(home.getString(R.string.setup), home.header)
        home.tab(R.id.more)
        assertTrue(home.shown<MoreFragment>())
        assertEquals(home.getString(R.string.more), home.header)

        // Posting CommandSelected on RxBus opens CommandDetailFragment without tapping the grid.
        // The back press below must then return to CommandFragment and its header.
        RxBus.post(CommandSelected(R.string.commands, CommandType.MUSICS))
        idleFor(300)
        assertTrue(home.shown<CommandDetailFragment>())
        home.onBackPressed()
        idleFor(300)
        assertTrue(home.shown<CommandFragment>())
        assertEquals(home.getString(R.string.commands), home.header)
    }

    @Test
    fun switchesPastTheQuotasShowInterstitialsAndTheRatingPrompt() {
        val home = start().get()
        val tabs = listOf(R.id.command, R.id.setup, R.id.more, R.id.translate)
        // Counts the Ads log lines that start with InterstitialAd.show, which is the number of
        // interstitials shown so far.
        val interstitials = { ShadowLog.getLogsForTag("Ads").count { it.msg.startsWith("InterstitialAd.show") } }
        // Each call starts again at tabs[1]: switchTo(3) selects setup, more, translate, and the
        // index wraps with % 4, so the 4th selection of a call is command.
        val switchTo = { count: Int -> (1..count).forEach { home.tab(tabs[it % tabs.size]) } }
        // Ten switches fit in the first quota; the eleventh reaches it. From then on the
        // secondary quota of five counts, so the seventeenth shows the next ad.
        switchTo(10)
        assertEquals(0, interstitials())
        switchTo(1)
        assertEquals(1, interstitials())
        // No rating dialog after eleven switches; the next four switches bring one up.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        switchTo(4)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        switchTo(1)
        // Sixteen switches, still one ad: the secondary quota of five started counting after the
        // eleventh.
        assertEquals(1, interstitials())
        switchTo(1)
        assertEquals(2, interstitials())
    }

    @Test
    fun editModeSwapsTheToolbarIconsOnlyWhenThereArePhrases() {
        var home = start().get()
        val ivRight = { home.findViewById<android.widget.ImageView>(R.id.ivRight) }
        // With no saved translations, the right icon shows a toast and keeps the edit icon instead
        // of entering edit mode.
        ivRight().performClick()
        assertEquals(home.getString(R.string.ask_tap_to_talk), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_edit_translate, shadowOf(ivRight().drawable).createdFromResId)

        // A saved translation is needed for edit mode, and a new Home is started so that it loads
        // the row.
        background { KoinContextHandler.get().get<TranslateDao>().insertTranslate(Translate(content = "Hallo")) }
        home = start().get()
        ivRight().performClick()
        val ivLeft = home.findViewById<android.widget.ImageView>(R.id.ivLeft)
        assertEquals(R.drawable.ic_delete, shadowOf(ivRight().drawable).createdFromResId)
        assertEquals(R.drawable.ic_close, shadowOf(ivLeft.drawable).createdFromResId)

        // The close icon leaves edit mode and puts the edit icon back.
        ivLeft.performClick()
        idleFor(300)
        assertEquals(R.drawable.ic_edit_translate, shadowOf(ivRight().drawable).createdFromResId)
    }

    @Test
    fun recreatedHomeReturnsToTheSavedScreen() {
        val controller = start()
        controller.get().tab(R.id.setup)
        // Recreates the activity as a configuration change would, so Home must restore the saved
        // tab from its state.
        controller.recreate()
        idleFor(300)
        assertTrue(controller.get().shown<SetupFragment>())
        assertEquals(controller.get().getString(R.string.setup), controller.get().header)
        // The restored fragments make way for the new ones: one of each screen.
        assertEquals(9, controller.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun directStoreOpensAtLaunchOnlyWhenTheRemoteFlagSaysYes() {
        var home = start().get()
        // Idles 1500 ms so the launch check has had time to start the store, or to decline to.
        idleFor(1500)
        assertNull(shadowOf(home).nextStartedActivity)

        // The flag is set before a new Home starts, so the launch check reads YES.
        RemoteConfigValues.ENABLE_DS_AT_LAUNCH.second = "YES"
        home = start().get()
        idleFor(1500)
        assertEquals(DirectStoreActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        // nextStartedActivity removes the intent it returns, so a second null read shows that only
        // one store was started.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.adView).visibility)
    }
}
