/*
 * Opens the store tab of HomeActivity and checks the products it lists, the billing flow a tap
 * starts, how paid purchases change the price column, and the legal links. openStore posts
 * OpenStore on RxBus, the same event the More tab's store row sends. It then waits until the store
 * fragment is visible and its list holds three items, because billing fills the list after the tab
 * opens. Purchases are injected with pay, and analytics events are read back from the
 * FirebaseAnalytics log lines.
 */
package co.solvaza.alexa.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.AppRule.Companion.idleUntil
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.localevent.OpenStore
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.alexa.features.store.StoreFragment
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.managers.RxBus
import com.andexert.library.RippleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * Assigned by openStore, and list reads through it, so both need openStore to run first.
     */
    private lateinit var store: StoreFragment
    /**
     * A getter, so each read finds the fragment's RecyclerView as it is at that moment.
     */
    private val list get() = store.requireView().findViewById<RecyclerView>(R.id.rvProduct)

    /** Home, then the store tab as the More tab's store row opens it, once billing has listed it. */
    private fun openStore(): List<View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        RxBus.post(OpenStore)
        store = home.supportFragmentManager.fragments.first { it is StoreFragment } as StoreFragment
        // The test fails if the condition never holds: a visible tab alone is not enough, because
        // the three rows only appear once billing has listed the products.
        assertTrue(idleUntil { store.isVisible && list.adapter?.itemCount == 3 })
        return list.rows()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun storeTabListsTheStoreConfigProductsWithTheirPrices() {
        val rows = openStore()
        assertEquals(listOf("WEEKLY", "MONTHLY", "LIFETIME"), rows.map { it.text(R.id.tvName) })
        assertEquals(listOf("$2.99", "$7.99", "$19.99"), rows.map { it.text(R.id.tvPrice) })
    }

    @Test
    fun aTapStartsTheBillingFlowWhichEndsUnpaid() {
        // Row 1 is the monthly product. Its click logs more_store and purchase_init, and the
        // billing flow then ends in purchase_cancel, so no purchase exists and the row keeps its
        // price.
        openStore()[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("{package_name=co.solvaza.alexa.monthly2}"), events("more_store"))
        assertTrue(events("purchase_init").single().contains("item_id=co.solvaza.alexa.monthly2"))
        assertTrue(events("purchase_cancel").single().contains("item_id=co.solvaza.alexa.monthly2"))
        assertTrue(billing.purchases.value!!.isEmpty())
        assertEquals("$7.99", list.rows()[1].text(R.id.tvPrice))
    }

    @Test
    fun paidSubscriptionsReadSubscribedOrCancelled() {
        openStore()
        // weekly renews automatically, so it reads Subscribed; monthly2 does not renew, so it
        // reads Cancelled; lifetime is unpaid and keeps its price.
        pay("co.solvaza.alexa.weekly" to true, "co.solvaza.alexa.monthly2" to false)
        val rows = list.rows()
        assertEquals("Subscribed", rows[0].text(R.id.tvPrice))
        assertEquals("Cancelled", rows[1].text(R.id.tvPrice))
        assertEquals("$19.99", rows[2].text(R.id.tvPrice))
    }

    @Test
    fun boughtLifetimeThanksTheBuyerAndNoRowCanBeBoughtAnyMore() {
        openStore()[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Lifetime does not renew either, yet the checks below expect it to read Purchased rather
        // than Cancelled.
        pay("co.solvaza.alexa.lifetime3" to false)

        assertEquals(store.getString(R.string.buy_lifetime), ShadowToast.getTextOfLatestToast())
        val rows = list.rows()
        assertEquals("Purchased", rows[2].text(R.id.tvPrice))
        // Once lifetime is owned, a click on another row starts no purchase, so purchase_init is
        // still the single one from the lifetime click.
        rows[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events("purchase_init").size)
    }

    @Test
    fun privacyAndTermsLinksOpenTheirPages() {
        openStore()
        val app = RuntimeEnvironment.getApplication()
        // RippleView reports its click only after its animation, which tap() plays by drawing
        // repeatedly. The link opens through a chooser whose EXTRA_INTENT carries the page
        // address.
        store.requireView().findViewById<RippleView>(R.id.privacyPolicyTextView).tap()
        assertEquals(PRIVACY_POLICY, shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        store.requireView().findViewById<RippleView>(R.id.termAndConditionsTextView).tap()
        assertEquals(TERM_AND_CONDITIONS, shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }
}
