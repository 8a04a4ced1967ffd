/*
 * Drives the home screen's More tab under Robolectric and checks what each row does. openMore
 * builds HomeActivity, switches the bottom navigation to the More tab, drains the main looper so
 * the tab change runs, and returns the laid-out rows. tap clicks one row, drains the looper again
 * and takes the next activity start recorded on the application. The first test reads the intent
 * each row starts and the analytics events the taps log. The second installs only an https browser
 * and turns on activity checking, so the app has to fall back to web links and a toast.
 */
package co.solvaza.alexa.store

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.R
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.alexa.features.more.MoreFragment
import co.solvaza.alexa.features.store.StoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class MoreTest {
    @get:Rule
    val appRule = AppRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned only by openMore, so every test must call openMore before reading it.
     */
    private lateinit var home: HomeActivity

    /** Home, on the More tab; the rows in display order. */
    private fun openMore(): List<View> {
        // setup() takes the activity through create, start and resume, so the tab fragments exist
        // before the tab is switched.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.more
        // Selecting the tab posts the fragment change, and idling the main looper runs it before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val more = home.supportFragmentManager.fragments.first { it is MoreFragment }
        assertTrue(more.isVisible)
        // rows() lays the list out at 1080 by 4000 pixels, so that each row is a child and is
        // bound before its text is read.
        return more.requireView().findViewById<RecyclerView>(R.id.listSetingView).rows()
    }

    /**
     * Returns null when the click started no activity, as the store row and the no-mail-client
     * case do. nextStartedActivity removes the intent it returns, so each tap sees only its own
     * start.
     */
    private fun tap(row: View): Intent? {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachRowLogsItsCategoryAndOpensItsPage() {
        val rows = openMore()
        assertEquals(
            listOf(R.string.store, R.string.other_app, R.string.contact_us, R.string.review_app, R.string.share_app)
                .map { home.getString(it) },
            rows.map { it.findViewById<TextView>(R.id.settingName).text.toString() }
        )

        // Rows are tapped out of display order, with the store row last, because that tap replaces
        // the More tab with the store tab.
        val otherApps = tap(rows[1])!!
        assertEquals(Intent.ACTION_VIEW, otherApps.action)
        assertTrue(otherApps.dataString!!.startsWith("market://dev?id="))

        val mail = tap(rows[2])!!
        // The mail row wraps its mailto ACTION_SENDTO intent in a chooser, so the real intent is
        // read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val mailTo = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mailTo.action)
        assertEquals("mailto", mailTo.data?.scheme)

        assertEquals("market://details?id=${app.packageName}", tap(rows[3])!!.dataString)

        // Share also goes through a chooser, and its text ends with the store details path for
        // this package.
        val share = tap(rows[4])!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))

        // The store row opens the store tab in place of the More tab.
        assertEquals(null, tap(rows[0]))
        assertTrue(home.supportFragmentManager.fragments.first { it is StoreFragment }.isVisible)
        assertEquals(home.getString(R.string.store), home.findViewById<TextView>(R.id.tvHeader).text)

        // Each tap logs more_categories with the row's name. The taps ran on rows 1, 2, 3, 4 and
        // then 0, so the expected list moves the first name to the end: rows A, B, C, D, E give B,
        // C, D, E, A.
        assertEquals(
            rows.map { "{category_name=${it.findViewById<TextView>(R.id.settingName).text}}" }
                .let { it.drop(1) + it.first() },
            events("more_categories")
        )
    }

    @Test
    fun withoutPlayStoreOrMailAppTheLinksFallBackToTheBrowserAndMailToAToast() {
        // Only a browser is installed: it opens https links and nothing else.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // The browser only matches ACTION_VIEW with the DEFAULT category and the https scheme, so
        // market intents and mailto intents resolve to no activity.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException as on a device, so the app's fallback paths run.
        shadowOf(app).checkActivities(true)
        val rows = openMore()

        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_PLAY_DEVELOPER_ID", tap(rows[1])?.dataString)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", tap(rows[3])?.dataString)
        // With no mail client installed, no activity starts and a toast gives the reason instead.
        assertEquals(null, tap(rows[2]))
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
    }
}
