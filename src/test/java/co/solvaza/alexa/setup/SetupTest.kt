/*
 * Checks the setup tab of HomeActivity: tapping topic and device tiles, the guide text each opens,
 * back navigation, the German guide, and the store gate for non-buyers. home() selects the setup
 * tab and waits until setupFragment is visible. tap() forces a 1080x1920 layout of a list so the
 * tile at a position has a view holder, then clicks it. steps() reads the guide text in
 * setupGeneralFragment. The gate test sets RemoteConfigValues flags and BillingClientManager's
 * purchases, then opens guides by posting SetupSelected on RxBus.
 */
package co.solvaza.alexa.setup

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.AppRule.Companion.idleUntil
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.localevent.SetupSelected
import co.solvaza.alexa.base_lib.localevent.SetupType
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * Selects the setup tab on a freshly set-up Home and fails the test if setupFragment never
     * becomes visible.
     */
    private fun home(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().apply {
            findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.setup
            assertTrue(idleUntil { fragment("setupFragment").isVisible })
        }

    private fun HomeActivity.fragment(tag: String): Fragment =
        supportFragmentManager.findFragmentByTag(tag)!!

    private fun HomeActivity.steps(): String =
        fragment("setupGeneralFragment").requireView().findViewById<TextView>(R.id.tvSteps).text.toString()

    /** Taps the tile at position of the list with id on the screen tagged tag. */
    private fun HomeActivity.tap(tag: String, id: Int, position: Int) {
        // The list has no window to lay it out, so the loop measures and lays it out on each
        // attempt until the tile at position has a view holder to click.
        val list = fragment(tag).requireView().findViewById<RecyclerView>(id)
        list.scrollToPosition(position)
        assertTrue(idleUntil {
            list.measure(exactly(1080), exactly(1920))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /**
     * Returns idleUntil's result, so each caller asserts it.
     */
    private fun HomeActivity.shows(tag: String) = idleUntil { fragment(tag).isVisible }

    @Test
    fun topicOpensItsGuideAndBackReturnsToTheTopics() {
        val home = home()
        // Tile 16 of the topic list is the sports topic, as the category_name in the analytics
        // check below shows.
        home.tap("setupFragment", R.id.rvSetup, 16)
        assertTrue(home.shows("setupGeneralFragment"))
        assertTrue(home.steps().startsWith("Never let yourself miss any latest news about your favorite sports team."))
        assertTrue(analytics().contains("logEvent: setup_categories {category_name=sport_update}"))

        // Back must return from the guide to the topic list, not leave the setup tab.
        home.onBackPressed()
        assertTrue(home.shows("setupFragment"))
    }

    @Test
    fun startNowOfAGuideOpensTheCommandsTab() {
        val home = home()
        home.tap("setupFragment", R.id.rvSetup, 16)
        assertTrue(home.shows("setupGeneralFragment"))
        // Start Now switches tabs: the checks below require the commands screen, the selected
        // bottom item and the header to all change.
        home.fragment("setupGeneralFragment").requireView().findViewById<View>(R.id.btnStartNow).performClick()
        assertTrue(home.shows("commandFragment"))
        assertEquals(R.id.command, home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertEquals(home.getString(R.string.commands), home.findViewById<TextView>(R.id.tvHeader).text.toString())
        assertTrue(analytics().contains("logEvent: button_click {button_name=Start Now, page_name=Setup}"))
    }

    @Test
    fun deviceOpensItsGuideAndBackReturnsToTheDeviceList() {
        val home = home()
        // Tile 0 opens the device list instead of a guide.
        home.tap("setupFragment", R.id.rvSetup, 0)
        assertTrue(home.shows("setupDeviceFragment"))
        // Tile 1 of the device list is the Echo Dot guide, as the device_name in the analytics
        // check shows.
        home.tap("setupDeviceFragment", R.id.rvSetupDevice, 1)
        assertTrue(home.shows("setupGeneralFragment"))
        assertTrue(home.steps().contains("Step 1: Plug in the Echo Dot/ Echo Dot with Clock to power it on."))
        assertTrue(analytics().contains("logEvent: setup_device {device_name=echo_dot}"))

        home.onBackPressed()
        assertTrue(home.shows("setupDeviceFragment"))
    }

    @Config(qualifiers = "de")
    @Test
    fun germanDeviceGetsTheGermanGuide() {
        val home = home()
        home.tap("setupFragment", R.id.rvSetup, 16)
        assertTrue(home.shows("setupGeneralFragment"))
        // The same tile 16 under the de qualifier must give the German text of the sports guide.
        assertTrue(home.steps().startsWith("Lassen Sie sich keine aktuellen Nachrichten über Ihr Lieblingssportteam entgehen."))
    }

    /**
     * With the store flag on, a non-buyer is sent to the store instead of a guide, unless the
     * device guides are unlocked and a device was picked; a buyer reads every guide.
     */
    @Test
    fun storeFlagKeepsGuidesFromNonBuyers() {
        // Both flags are set before home() runs.
        RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE.second = "YES"
        RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE.second = "YES"
        val home = home()
        // Posts the selection and idles the main looper, so the guide screen is visible before any
        // checks.
        val pick = { type: SetupType ->
            RxBus.post(SetupSelected(R.string.setup, type))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(home.fragment("setupGeneralFragment").isVisible)
        }

        pick(SetupType.SPORT_UPDATE)
        // The guide opens with empty steps for a non-buyer, and the store is started instead.
        assertEquals("", home.steps())
        assertEquals(DirectStoreActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        // A device guide opens without a purchase because of the unlock flag, and no store is
        // started.
        pick(SetupType.ECHO_DOT)
        assertTrue(home.steps().contains("Echo Dot"))
        assertNull(shadowOf(home).nextStartedActivity)

        // A weekly product purchase, in the JSON form that the Purchase constructor parses.
        val json = """{"productId":"co.solvaza.alexa.weekly","purchaseToken":"t","purchaseState":0,""" +
            """"acknowledged":true,"autoRenewing":true}"""
        // With a purchase present, the same sports topic now shows its guide and no store opens.
        KoinContextHandler.get().get<BillingClientManager>().purchases.value = listOf(Purchase(json, "sig"))
        pick(SetupType.SPORT_UPDATE)
        assertTrue(home.steps().startsWith("Never let yourself miss"))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
