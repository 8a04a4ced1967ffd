/*
 * Drives the commands tab of HomeActivity against the built-in command catalogues. catalogue()
 * parses catalogue JSON into a category-to-sorted-phrases map, and stored() builds the same shape
 * from BuildInCommandDao, so the two compare with equals. home() waits until Home has seeded every
 * phrase and then selects the tab. openCategory() taps a grid tile and waits for the list it opens
 * to load. row() forces a layout so a view holder exists for a position. Spoken text is read from
 * the TextToSpeech in BaseFragment's private field, and analytics from FirebaseAnalytics log
 * lines.
 */
package co.solvaza.alexa.command

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.AppRule
import co.solvaza.alexa.AppRule.Companion.background
import co.solvaza.alexa.AppRule.Companion.idleFor
import co.solvaza.alexa.AppRule.Companion.idleUntil
import co.solvaza.alexa.BUILD_IN_COMMANDS
import co.solvaza.alexa.DE_BUILD_IN_COMMANDS
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.main.HomeActivity
import co.solvaza.library.managers.QuotaManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommandsTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * A getter, so the DAO is resolved from the current Koin context on every read.
     */
    private val commandDao get() = KoinContextHandler.get().get<BuildInCommandDao>()

    /**
     * Gson fills these two fields by name from each element of the catalogue array; all other keys
     * are ignored.
     */
    private class Category(val name: String, val commands: List<String>)

    /** Category name to its phrases, sorted, as the catalogue holds them. */
    private fun catalogue(json: String): Map<String, List<String>> =
        Gson().fromJson(json, Array<Category>::class.java).associate { it.name to it.commands.sorted() }

    /**
     * Groups stored rows by commandType and sorts each group, matching catalogue's shape. The !!
     * fail the test if a stored row lacks a type or content, and blockingGet(emptyList()) gives an
     * empty list when the query completes without a value.
     */
    private fun stored(): Map<String, List<String>> =
        background { commandDao.getAllCommand().blockingGet(emptyList()) }
            .groupBy({ it.commandType!! }, { it.commandContent!! }).mapValues { it.value.sorted() }

    /**
     * Home seeds the commands when it opens; this waits until every phrase is stored, then opens
     * the commands tab.
     */
    private fun home(expected: Map<String, List<String>> = catalogue(BUILD_IN_COMMANDS)): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val total = expected.values.sumOf { it.size }
        // Waits on the total phrase count, not on the first rows appearing. For example, a
        // catalogue of 3 categories with 10 phrases each waits for 30 stored rows, so a seed still
        // in progress is never compared.
        assertTrue(idleUntil { stored().values.sumOf { it.size } == total })
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.command
        return home
    }

    private fun HomeActivity.fragment(tag: String): Fragment =
        supportFragmentManager.findFragmentByTag(tag)!!

    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.rvCommand)

    /**
     * Reads the private textToSpeech field by reflection. The cast throws if the fragment holds no
     * TextToSpeech there.
     */
    private fun Fragment.tts() = BaseFragment::class.java.getDeclaredField("textToSpeech")
        .apply { isAccessible = true }.get(this) as TextToSpeech

    /** The row at position, laid out on a phone-sized list. */
    private fun RecyclerView.row(position: Int): View {
        // Scrolling only asks for the position; no window lays the list out, so the loop below
        // measures and lays it out at 1080x1920 on each attempt until the holder for that position
        // exists.
        scrollToPosition(position)
        assertTrue(idleUntil {
            measure(exactly(1080), exactly(1920))
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(position) != null
        })
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun RecyclerView.texts(): List<String> =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tvCommand).text.toString() }

    /**
     * Taps a tile of the category grid (0 favourites, 3 alarms) and waits until the screen it
     * opens has loaded its list. Taps on one tile are a moment apart, as a user's are.
     */
    private fun HomeActivity.openCategory(position: Int, tag: String): RecyclerView {
        // The observer is registered before the tap, so a load that completes during the tap and
        // the idling after it still sets loaded.
        val list = fragment(tag).list()
        var loaded = false
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                loaded = true
            }
        })
        // Idles 600 ms before tapping, which keeps this tap apart from the previous tap on the
        // same tile.
        idleFor(600)
        fragment("commandFragment").list().row(position).performClick()
        // Both conditions are needed: the fragment may be visible before its adapter reports the
        // new data.
        assertTrue(idleUntil { fragment(tag).isVisible && loaded })
        return list
    }

    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun seedingStoresEnglishCommandsOfEachCategory() {
        val expected = catalogue(BUILD_IN_COMMANDS)
        home(expected)
        assertEquals(expected, stored())
    }

    @Config(qualifiers = "de")
    @Test
    fun seedingStoresGermanCommandsOnAGermanDevice() {
        // Makes sure the de qualifier changed the default locale, so the German catalogue is
        // expected for that reason and not by chance.
        assertEquals("de", Locale.getDefault().language)
        val expected = catalogue(DE_BUILD_IN_COMMANDS)
        home(expected)
        assertEquals(expected, stored())
    }

    @Test
    fun categoryShowsItsCommandsAndATapSpeaksOne() {
        val alarms = catalogue(BUILD_IN_COMMANDS).getValue("alarms")
        val home = home()
        val list = home.openCategory(3, "commandDetailFragment")
        // Sorted, because the order the list shows need not match the catalogue's order.
        assertEquals(alarms, list.texts().sorted())

        val command = list.texts()[0]
        list.row(0).performClick()
        // The spoken text is the tapped phrase with "Alexa... " in front of it.
        assertEquals("Alexa... $command", shadowOf(home.fragment("commandDetailFragment").tts()).lastSpokenText)
        assertTrue(analytics().contains("logEvent: commands_alarm {command_name=$command}"))
    }

    @Test
    fun starredCommandIsListedInFavouritesAndStaysStarred() {
        val home = home()
        var list = home.openCategory(3, "commandDetailFragment")
        // The text of row 1 is kept so the favourites list can be checked against it after
        // starring.
        val command = list.texts()[1]
        list.row(1).findViewById<View>(R.id.ivFavorite).performClick()
        // Waits until the star has reached the database, so the favourites screen opened below has
        // a row to load.
        assertTrue(idleUntil {
            background { commandDao.getFavoriteCommand().blockingGet(emptyList()) }.isNotEmpty()
        })

        // Back returns to the category grid, so the favourites tile (position 0) can be tapped.
        home.onBackPressed()
        val favourites = home.openCategory(0, "favoriteCommandFragment")
        assertEquals(listOf(command), favourites.texts())
        favourites.row(0).performClick()
        assertEquals("Alexa... $command", shadowOf(home.fragment("favoriteCommandFragment").tts()).lastSpokenText)

        home.onBackPressed()
        list = home.openCategory(3, "commandDetailFragment")
        // The detail list is reopened and loaded again, so the star must come from the stored
        // favourite state and not from the earlier tap.
        val star = list.row(1).findViewById<ImageView>(R.id.ivFavorite).drawable
        assertEquals(R.drawable.ic_favorite_on, shadowOf(star).createdFromResId)
    }

    @Test
    fun pastTheCommandsQuotaTheStoreOpensInsteadOfSpeaking() {
        val home = home()
        val list = home.openCategory(3, "commandDetailFragment")
        // Sets the stored usage of the commands quota to its limit, so the next tap counts as past
        // the quota.
        KoinContextHandler.get().get<QuotaManager>()
            .quotaCurrentInfo.getValue(RemoteConfigValues.COMMANDS_THRESHOLD.first)
            .apply { storedUsage = quotaInfo.limitation }

        list.row(0).performClick()
        // lastSpokenText stays null because nothing was spoken.
        assertNull(shadowOf(home.fragment("commandDetailFragment").tts()).lastSpokenText)
        val app = RuntimeEnvironment.getApplication()
        // The store is started through the application, so its intent is read from the
        // application's shadow rather than the activity's.
        assertEquals(DirectStoreActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
