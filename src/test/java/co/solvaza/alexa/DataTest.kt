/*
 * Runs against the Koin graph and Room database under Robolectric. Every view model must resolve,
 * concurrent callers of AlexaDatabase.getInstance must share one instance, and the command DAO and
 * the two language use cases must read back what the settings and tables hold. Room work goes
 * through AppRule.background, and AppRule stops Koin and drops the database instance after each
 * test.
 */
package co.solvaza.alexa

import co.solvaza.alexa.AppRule.Companion.background
import co.solvaza.alexa.base_lib.data.local.AlexaDatabase
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import co.solvaza.alexa.base_lib.interactor.GetFromLangUseCase
import co.solvaza.alexa.base_lib.interactor.GetToLangUseCase
import co.solvaza.alexa.features.chooselanguage.ChooseLanguageViewModel
import co.solvaza.alexa.features.command.CommandViewModel
import co.solvaza.alexa.features.command.detail.CommandDetailViewModel
import co.solvaza.alexa.features.command.favorite.CommandFavoriteViewModel
import co.solvaza.alexa.features.directstore.DirectStoreViewModel
import co.solvaza.alexa.features.main.HomeViewModel
import co.solvaza.alexa.features.more.MoreViewModel
import co.solvaza.alexa.features.setup.SetupViewModel
import co.solvaza.alexa.features.setup.device.SetupDeviceViewModel
import co.solvaza.alexa.features.setup.genaralsetup.SetupGeneralViewModel
import co.solvaza.alexa.features.splash.SplashViewModel
import co.solvaza.alexa.features.store.StoreViewModel
import co.solvaza.alexa.features.translate.TranslateViewModel
import co.solvaza.alexa.base_lib.utils.network.NoNetworkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's graph and local data as App builds them: Koin, Room and the settings.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * A getter rather than a stored value, so it always sees the Koin context running now.
     */
    private val koin get() = KoinContextHandler.get()

    @Test
    fun everyViewModelResolvesFromTheGraph() {
        // koin.get throws when a class has no definition or a dependency cannot be built, so any
        // one of these failing fails the test.
        listOf(
            HomeViewModel::class, NoNetworkViewModel::class, SplashViewModel::class,
            TranslateViewModel::class, CommandViewModel::class, SetupViewModel::class,
            MoreViewModel::class, SetupDeviceViewModel::class, SetupGeneralViewModel::class,
            ChooseLanguageViewModel::class, CommandFavoriteViewModel::class,
            CommandDetailViewModel::class, DirectStoreViewModel::class, StoreViewModel::class
        ).forEach { koin.get<Any>(it, null, null) }
    }

    @Test
    fun aThreadWaitingWhileTheDatabaseIsBuiltGetsTheSameOne() {
        val app = RuntimeEnvironment.getApplication()
        var waiting: AlexaDatabase? = null
        val other = Thread { waiting = AlexaDatabase.getInstance(app) }
        // This thread holds the lock while the other finds no instance and waits for it.
        val built = synchronized(AlexaDatabase) {
            other.start()
            // Spins until the other thread is blocked on the monitor or has finished. This only
            // shows it waiting here if getInstance locks the same AlexaDatabase object.
            while (other.state != Thread.State.BLOCKED && other.isAlive) Thread.sleep(1)
            // The monitor is reentrant, so this thread may build the instance while holding it.
            AlexaDatabase.getInstance(app)
        }
        other.join()
        // Once released, the waiting thread must find the built instance rather than make a second
        // one.
        assertSame(built, waiting)
    }

    @Test
    fun commandsAreReadBackByTypeAndAsFavourites() {
        val dao = koin.get<BuildInCommandDao>()
        background {
            dao.insertCommand(BuildInCommand(commandContent = "Play jazz", commandType = "musics"))
            dao.insertCommand(BuildInCommand(commandContent = "Wake me up", commandType = "alarms"))
            dao.insertCommand(BuildInCommand(commandContent = "Stop", commandType = "musics"))
        }
        // Within a type, rows come back in insertion order here: Play jazz, then Stop.
        val musics = background { dao.getCommandsByType("musics").blockingGet() }
        assertEquals(listOf("Play jazz", "Stop"), musics.map { it.commandContent })

        // musics[1] is Stop; the copy keeps the row's other stored fields, so only the favourite
        // flag changes.
        background { dao.updateCommand(musics[1].copy(isFavorite = true)) }
        assertEquals(listOf("Stop"), background { dao.getFavoriteCommand().blockingGet() }.map { it.commandContent })
    }

    @Test
    fun sourceLanguageFallsBackFromTheStoredIdToTheDefaultRowToEnglish() {
        val storage = koin.get<IStorage>()
        val dao = koin.get<SupportLanguageDao>()
        val fromLang = { background { koin.get<GetFromLangUseCase>().run(Any()).blockingGet() } }
        // A fresh store answers -1 for a missing int and an empty string for a missing string.
        assertEquals(-1, storage.getInt("PREF_FROM_LANG_ID"))
        assertEquals("", storage.getString("PREF_RECENT_ID"))

        // Nothing stored and no default row: English is inserted under -79 and remembered.
        assertEquals(-79, fromLang().id)
        assertEquals(-79, storage.getInt("PREF_FROM_LANG_ID"))

        background {
            dao.insertAllLang(
                listOf(
                    SupportLanguage(id = 5, langName = "English", langCode = "en", countryName = "United States"),
                    SupportLanguage(id = 7, langName = "German", langCode = "de", countryName = "Germany")
                )
            )
        }
        // A stored id that matches a row returns that row.
        storage.setInt("PREF_FROM_LANG_ID", 7)
        assertEquals("de", fromLang().langCode)
        // With -1 stored, the row with id 5 is picked, and its id is stored back.
        storage.setInt("PREF_FROM_LANG_ID", -1)
        assertEquals(5, fromLang().id)
        assertEquals(5, storage.getInt("PREF_FROM_LANG_ID"))
        // -99 gives the Auto-Detect entry, though no such row was inserted.
        storage.setInt("PREF_FROM_LANG_ID", -99)
        assertEquals("Auto-Detect", fromLang().langName)
    }

    @Test
    fun targetLanguageFallsBackToVietnameseDefaultThenEnglish() {
        val storage = koin.get<IStorage>()
        val dao = koin.get<SupportLanguageDao>()
        val toLang = { background { koin.get<GetToLangUseCase>().run(Any()).blockingGet() } }
        background {
            dao.insertAllLang(listOf(SupportLanguage(id = 9, langName = "Vietnamese", langCode = "vi", countryName = "Vietnam")))
        }
        // The Vietnamese row is returned, and its id 9 is stored.
        assertEquals("vi", toLang().langCode)
        assertEquals(9, storage.getInt("PREF_TO_LANG_ID"))
        // An id with no row falls back to English under -69, and that id is stored in place of
        // 123.
        storage.setInt("PREF_TO_LANG_ID", 123)
        assertEquals(-69, toLang().id)
        assertEquals(-69, storage.getInt("PREF_TO_LANG_ID"))
    }
}
