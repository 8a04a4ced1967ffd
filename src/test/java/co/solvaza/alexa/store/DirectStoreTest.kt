/*
 * Checks DirectStoreActivity: which products it lists and how it labels their prices, the slider
 * or video header that RemoteConfigValues selects, the analytics events it logs, and when payment
 * closes it. open() builds the store from an intent and waits until the product list holds the
 * expected number of rows. openFromTranslate() gets that intent by calling
 * DirectStoreActivity.start on the application and reading the application's next started
 * activity. tap() idles the main looper after a click, so the purchase flow it starts has run
 * before the checks.
 */
package co.solvaza.alexa.store

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.AppRule.Companion.idleFor
import co.solvaza.alexa.AppRule.Companion.idleUntil
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.main.HomeActivity
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DirectStoreTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * Set by open(); list reads the current controller's activity, so it must not be read before
     * open() has run.
     */
    private lateinit var store: ActivityController<DirectStoreActivity>
    private val list get() = store.get().findViewById<RecyclerView>(R.id.rvDirectProduct)

    /** The direct store as a screen of the app opens it, once billing has listed its products. */
    private fun open(intent: Intent, products: Int = 3): List<View> {
        store = Robolectric.buildActivity(DirectStoreActivity::class.java, intent).setup()
        // Waits until the adapter holds the expected count (3 unless given), so rows are read only
        // after billing has listed the products.
        assertTrue(idleUntil { list.adapter?.itemCount == products })
        return list.rows()
    }

    private fun openFromTranslate(products: Int = 3): List<View> {
        val app = RuntimeEnvironment.getApplication()
        // Starts the store as the Translate page; the close event later checks for
        // page_name=Translate.
        DirectStoreActivity.start(app, false, "Translate", false, "tap_to_talk", isNewTask = true)
        return open(shadowOf(app).nextStartedActivity, products)
    }

    private fun tap(row: View) {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun atLaunchHomeOpensTheDirectStoreWithSliderAndDirectConfigProducts() {
        RemoteConfigValues.ENABLE_DS_AT_LAUNCH.second = "YES"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Gives Home 1500 ms to start the store, then pauses and stops Home before the store is
        // built, so the two activities do not overlap as resumed.
        idleFor(1500)
        val intent = shadowOf(home.get()).nextStartedActivity
        home.pause().stop()
        val rows = open(intent)

        // The order is lifetime, then monthly, then weekly, each with its own price label.
        assertEquals(
            listOf("$19.99 once, for lifetime", "$7.99 / month", "$2.99 / week"),
            rows.map { it.findViewById<TextView>(R.id.tvContent).text.toString() }
        )
        val ds = store.get()
        assertEquals(3, ds.findViewById<CardSliderViewPager>(R.id.slider).adapter!!.itemCount)
        assertTrue(ds.findViewById<CardSliderViewPager>(R.id.slider).isShown)
        assertFalse(ds.findViewById<VideoView>(R.id.videoView).isShown)
        // ds_first is logged with this payload when the store opens at launch; a store opened from
        // Translate logs none.
        assertEquals(listOf("{ds_name=DirectStoreActivity}"), events("ds_first"))
        assertTrue(events("ds_imp").single().contains("page_name=${home.get().getString(R.string.translate)}"))
    }

    @Test
    fun videoFlagPlaysTheLoopingVideoInsteadOfTheSlider() {
        RemoteConfigValues.IS_DS_VIDEO.second = "YES"
        openFromTranslate()
        val ds = store.get()
        val video = ds.findViewById<VideoView>(R.id.videoView)

        assertTrue(video.isShown)
        assertFalse(ds.findViewById<CardSliderViewPager>(R.id.slider).isShown)
        assertFalse(ds.findViewById<CardSliderIndicator>(R.id.indicator).isShown)
        assertEquals("android.resource://${ds.packageName}/raw/ds_video", shadowOf(video).videoURIString)
        val player = MediaPlayer()
        // Calls the prepared listener by hand with a fresh MediaPlayer, so the assertion shows
        // that the listener sets looping on the player it is given.
        shadowOf(video).onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
    }

    @Test
    fun aTapEndsUnpaidAndTheCloseButtonFinishesTheStore() {
        // Row 2 is the weekly product; the tap starts a purchase that ends cancelled, with nothing
        // bought and the store left open.
        tap(openFromTranslate()[2])
        assertTrue(events("purchase_init").single().contains("item_id=co.solvaza.alexa.weekly"))
        assertTrue(events("purchase_cancel").single().contains("item_id=co.solvaza.alexa.weekly"))
        assertTrue(billing.purchases.value!!.isEmpty())
        assertFalse(store.get().isFinishing)
        assertTrue(events("ds_first").isEmpty())

        store.get().findViewById<View>(R.id.icClose).performClick()
        assertTrue(store.get().isFinishing)
        // The close event is checked only after the lifecycle has run through destroy.
        store.pause().stop().destroy()
        assertTrue(events("ds_close").single().contains("page_name=Translate"))
    }

    @Test
    fun theStoreClosesOnceTheTappedProductIsPaid() {
        tap(openFromTranslate()[2])
        // Paying for a product other than the tapped one leaves the store open; only the weekly
        // payment closes it.
        pay("co.solvaza.alexa.monthly2" to true)
        assertFalse(store.get().isFinishing)
        pay("co.solvaza.alexa.weekly" to true)
        assertTrue(store.get().isFinishing)
    }

    @Test
    fun aTrialProductReadsItsFreePeriodThenItsPrice() {
        // A fetched config that offers the trial product, handed to billing as App does.
        assertTrue(idleUntil { billing.skusWithSkuDetails.value?.size == 3 })
        RemoteConfigValues.STORE_CONFIGS.second =
            """[{"name":"direct","items":["co.solvaza.alexa.weeklytrial"],"promoted":"","trial_items":[],"type":"direct","enabled":true}]"""
        // Sets the list of products to the single trial product, so the store opened below lists
        // one row.
        billing.updateSkuList(listOf("co.solvaza.alexa.weeklytrial"))

        val row = openFromTranslate(products = 1).single()
        // A trial row shows its free period first and then its weekly price.
        assertEquals("3 days free, then $2.99 / week", row.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
