package co.solvaza.alexa.features.main

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.interactor.GetFromLangUseCase
import co.solvaza.alexa.base_lib.localevent.FetchFromLangInfoSuccess
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.add
import co.solvaza.alexa.model.CommandJson
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.ButtonClickEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.Locale

/**
 * Holds the home screen's state: the detected source language, the selected tab index and the
 * isShowDs flag. It also seeds the local built-in command table from the JSON lists below, and
 * forwards ad, rating and click events to the injected managers.
 */
class HomeViewModel(
    private val getFromLangUseCase: GetFromLangUseCase,
    val pref: IStorage,
    val schedulers: SchedulerProvider,
    val commandDao: BuildInCommandDao,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager,
    private val trackingManager: BaseEventTrackingManager
) : BaseViewModel() {
    val fromLangCountryCode = MutableLiveData<FetchFromLangInfoSuccess>()
    val fragmentIndex = MutableLiveData<Int>()
    val isShowDs = MutableLiveData<Boolean>()

    fun saveFragmentIndex(index: Int) {
        // The LiveData value setter must be called on the main thread, so this and saveIsShowDs
        // are only for UI-thread callers.
        fragmentIndex.value = index
    }

    fun saveIsShowDs(isShow: Boolean) {
        isShowDs.value = isShow
    }

    fun fetchFromLangInfo() {

        val timePrefForcingFetchSupportLang = pref.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG")
        // A stored value of -1 skips the fetch entirely, so fromLangCountryCode gets no update and
        // no error event is posted.
        if (timePrefForcingFetchSupportLang == -1L) {
            return
        }

        // The work runs on the io scheduler with no observeOn, so both callbacks run off the main
        // thread. That is why the result goes through postValue rather than the value setter.
        val disposable = getFromLangUseCase.run(Any()).toObservable()
            .subscribeOn(schedulers.io())
            .subscribe({
                // A missing country or language code falls back to "US" and "en", so observers
                // always receive two non-null codes.
                fromLangCountryCode.postValue(
                    FetchFromLangInfoSuccess(
                        it.countryCode ?: "US",
                        it.langCode ?: "en"
                    )
                )
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })

        add(disposable, this)
    }

    /**
     * Compares the device language code with the one saved by the last seeding. loadBuildInCommand
     * only ever saves "de" or "en". For any other device language, such as "fr", this check
     * therefore differs on every call, and the table is wiped and reseeded each time.
     */
    fun checkChangeCmdLanguage() {
        val currentLanguage = Locale.getDefault()
        if (currentLanguage.language != pref.getString("PREF_LAST_LANGUAGE")) {
            // The delete has to finish before reseeding. Otherwise rows in the previous language
            // would still be in the snapshot loadBuildInCommand reads, and the new list would be
            // appended to them instead of replacing them.
            Completable.create {
                commandDao.deleteAll()
                it.onComplete()
            }.subscribeOn(schedulers.io())
                .subscribe({
                    // Runs on the io thread that performed the delete.
                    loadBuildInCommand()
                }, { Timber.e(it) })
                .add(this)

        } else {
            loadBuildInCommand()
        }
    }

    private fun loadBuildInCommand() {
        // buildInCommands is the set of rows already stored. It is read once before any insert and
        // is used below to skip commands that already exist.
        commandDao.getAllCommand().subscribeOn(schedulers.io()).subscribe({ buildInCommands ->
            var commandData = (if (Locale.getDefault().language == "de") {
                // The language is recorded before the JSON is parsed, so it is saved even if
                // parsing yields nothing. Only "de" selects the German list. Every other locale
                // gets the English list and is recorded as "en".
                pref.setString("PREF_LAST_LANGUAGE", "de")
                """[
  {
    "name": "basic",
    "display_name": "Basic",
    "commands": [
      "Hilfe",
      "Stummschalten",
      "Stummschalten aufheben",
      "Stopp",
      "Lauter",
      "Leiser",
      "Lautstärke 5",
      "Einschlafen"
    ]
  },
  {
    "name": "musics",
    "display_name": "Musics",
    "commands": [
      "Musik abspielen",
      "Auld Lang Syne singen",
      "Ihr neues Weihnachtslied singen",
      "ein Weihnachtslied singen",
      "Jingle Bells singen",
      "Musik für eine Weihnachtsfeier abspielen,",
      "familienfreundliche Weihnachtsmusik abspielen",
      "eine neue Playlist erstellen",
      "Stummschalten",
      "Stummschalten aufheben",
      "dieses Lied überspringen",
      "dieses Lied neu starten",
      "Shuffle einschalten",
      "Wiederholung einschalten",
      "diese Wiedergabeliste wiederholen",
      "Shuffle ausschalten",
      "Wiederholung ausschalten"
    ]
  },
  {
    "name": "spotify",
    "display_name": "Spotify",
    "commands": [
      "Lauter",
      "Leiser",
      "Stopp",
      "Fortsetzen",
      "Nächster",
      "Gib den letzten Song wieder",
      "Gib meine Bevorzugte Liste von Spotify wieder",
      "Wie heißt der Song?",
      "Wie hieß der letzte Song?",
      "Erzähl mir mehr über diesen Künstler",
      "Füge den Song zu meiner Wiedergabeliste hinzu",
      "Spiele romantische Musik von Spotify",
      "Spiele heitere Musik von Spotify",
      "Spiele traurige Musik von Spotify",
      "Spiele Musik zum Kochen von Spotify",
      "Spiele meine Musik von Eminem auf Spotify",
      "Spiele meine Musik von Alan Walker auf Spotify",
      "Spiele meine Musik von Rihanna auf Spotify",
      "Spiele meine Musik von Taylor Swift auf Spotify",
      "Spiele meine Musik von Beyonce auf Spotify",
      "Spiele Weihnachtsmusik von Spotify",
      "Musik für Thanksgiving auf Spotify abspielen",
      "Spiele Feiertagsmusik von Spotify"
    ]
  },
  {
    "name": "alarms",
    "display_name": "Alarms",
    "commands": [
      "Schlummern",
      "Wann ist mein nächster Alarm?",
      "Was sind meine Timer?",
      "Alle Alarme abbrechen",
      "Meinen Alarm abbrechen",
      "Timer auf 30 Minuten einstellen",
      "Alarm auf 7 Uhr einstellen",
      "Zweiten Timer auf 10 Minuten einstellen"
    ]
  },
  {
    "name": "calendar",
    "display_name": "Calendar",
    "commands": [
      "Wie spät ist es?",
      "Welchen Tag haben wir heute?",
      "Füge ein Ereignis zu meinem Kalender hin",
      "Was steht heute in meinem Kalender?"
    ]
  },
  {
    "name": "local_and_traffic",
    "display_name": "Local & amp;Traffic",
    "commands": [
      "Wie ist das Wetter ? ",
      "Wird es heute regnen ?",
      "Wie wird das Wetter morgen ?",
      "Was ist in den Nachrichten ? ",
      "Wie ist der Verkehr ? Wie spät ist es ? ",
      "Wie wird das Wetter an diesem Wochenende sein ? "
    ]
  },
  {
    "name": "bluetooth",
    "display_name": "Bluetooth",
    "commands": [
      "Verbinde dich mit meinem Telefon",
      "Trenne dich von meinem Telefon",
      "Verbinde dich mit meinen Lautsprechern",
      "Trenne dich von meinem Lautsprecher"
    ]
  },
  {
    "name": "call_and_messages",
    "display_name": "Call & Messages",
    "commands": [
      "Rufe für mich an",
      "Nimm den Anruf an",
      "Lege auf",
      "Beende den Anruf",
      "Gib die Nachrichten wieder"
    ]
  },
  {
    "name": "show_commands",
    "display_name": "Show",
    "commands": [
      "Zeige meinen Kalender",
      "Zeige meine Fotos",
      "Zeige die Zeiten der Filmvorführungen an",
      "Zeige die Prognose für das Wochenende an",
      "Zeige mir meine Timer"
    ]
  },
  {
    "name": "notifications",
    "display_name": "Notifications",
    "commands": [
      "Was habe ich verpasst?",
      "Alle Benachrichtigungen löschen"
    ]
  },
  {
    "name": "holidays",
    "display_name": "Holidays",
    "commands": [
      "Was ist dein Lieblingsfilm zu Weihnachten?",
      "Was sind die besten Weihnachtsfilme?"
    ]
  },
  {
    "name": "smart_home",
    "display_name": "Smart Home",
    "commands": [
      "Schlafenszeit",
      "Meine Geräte entdecken",
      "Das Licht auf 50 % dimmen",
      "Die Temperatur auf 21 Grad einstellen",
      "Das Wohnzimmerlicht ausschalten. ",
      "Die Beleuchtung auf weiches Weiß schalten",
      "Die Küchenbeleuchtung ein wenig wärmer schalten",
      "Die Temperatur um 1 Grad erhöhen",
      "Meine Hintertür abschließen.",
      "Meine Geräte entdecken",
      "Netflix einschalten",
      "Auslaufmodus",
      "Licht ausschalten",
      "Licht ausschalten",
      "Haustür abschließen",
      "Fernseher einschalten",
      "Fernseher ausschalten",
      "Kamera anzeigen"
    ]
  },
  {
    "name": "eq_control",
    "display_name": "EQ control",
    "commands": [
      "Höhen auf drei einstellen",
      "Nachtmodus einstellen",
      "Bässe erhöhen",
      "Höhen verringern",
      "Bässe im Wohnzimmer erhöhen",
      "Nachtmodus am Schlafzimmerfernseher einstellen",
      "Filmmodus einstellen",
      "Bässe auf zwei an der Soundbar einstellen"
    ]
  },
  {
    "name": "family",
    "display_name": "Familie & amp;Freund",
    "commands": [
      "Umarmung senden",
      "Papa anrufen",
      "Mama anrufen",
      "Bruder anrufen ",
      "Schwester anrufen",
      "Mann anrufen",
      "Frau anrufen",
      "Sohn anrufen",
      "Tochter anrufen",
      "Freund anrufen",
      "Freundin anrufen",
      "Opa anrufen",
      "Oma anrufen"
    ]
  },
  {
    "name": "recipe",
    "display_name": "Rezept & amp;Ernährung",
    "commands": [
      "Ernährungstipps geben",
      "Rezepte zeigen"
    ]
  },
  {
    "name": "donation",
    "display_name": "Spende",
    "commands": [
      "Spende",
      "Spende an die amerikanische Kinderkrebsorganisation",
      "Spende an Anime for Humanity",
      "Spende an Krebsforschungsinstitut Inc",
      "Eine Spende an Love Justice International machen",
      "Eine Spende an den 1.000 Dreams Fund machen",
      "Eine Spende an 1 up on Cancer machen",
      "Eine Spende an 30 for the Kids Inc machen",
      "An 93 q Cure Kids Cancer Radiothon im Children Miracle Network spenden. ",
      "Erneut an ein Kind spenden. ",
      "An eine wiedergeborene Bühn spenden. ",
      "An die Aids Foundation in Chicago spenden. ",
      "An Maßnahmen gegen den Hunger in den ",
      "An die Lemonade Stand Foundation Alexa spenden",
      "An Alex Lemonade Stand Foundation spenden",
      "An alle in Washington spenden",
      "A Almond Tv spenden",
      "An Helden von Amazon Home Town und warum nicht an Ihre Stiftung spenden",
      "An die amerikanische Krebsgesellschaft spenden",
      "An die amerikanische Stiftung für Handchirurgie spenden",
      "An die American Heart Association spenden"
    ]
  },
  {
    "name": "shopping",
    "display_name": "Einkauf",
    "commands": [
      "Whats on my Einkaufsliste ?",
      "Wo ist mein Zeug ?"
    ]
  },
  {
    "name": "christmas",
    "display_name": "Weihnachten",
    "commands": [
      "Was ist der heutige Weihnachtsgenuss ?",
      "Wollen Sie einen Schneemann bauen ? ",
      "Den Adventskalender öffnen",
      "ein Weihnachtslied singen",
      "Ihr neues Weihnachtslied singen",
      "Was ist die wahre Bedeutung von Weihnachten ? ",
      "Wer ist Ihr Lieblings - Rentier ? ",
      "Ist der Weihnachtsmann echt ? ",
      "Wo wohnt der Weihnachtsmann ?"
    ]
  },
  {
    "name": "echo_show",
    "display_name": "Echo Show",
    "commands": [
      "Was kannst du mir zeigen ? ",
      "Meinen Kalender anzeigen",
      "Meine Fotos anzeigen",
      "Die Wohnzimmerkamera anzeigen",
      "Mir einen Film zeigen.",
      "Mir die Wochenendvorhersage anzeigen",
      "Mir Reisevideos auf Youtube anzeigen",
      "Mir ein Rezept von Allrecipes anzeigen",
      "Mein Video abspielen",
      "Mir meine Timer anzeigen",
      "Uber öffnen."
    ]
  },
  {
    "name": "remote",
    "display_name": "Remote for Fire TV",
    "commands": [
      "Fire TV einschalten",
      "Fire TV ausschalten.",
      "Pause auf Fire TV",
      "Wiedergabe auf Fire TV",
      "Fortsetzung auf Fire TV",
      "Stopp auf Fire TV",
      "Schnellvorlauf auf Fire TV",
      "Rücklauf auf Fire TV",
      "Umschalten auf PlayStation auf Fire TV",
      "Umschalten auf HDMI 1 auf Fire TV",
      "Öffnen der TV - Anleitung auf Fire TV"
    ]
  },
  {
    "name": "food",
    "display_name": "Lebensmittel und Unternehmen",
    "commands": [
      "Wie macht man Schokoladenkekse ? ",
      "Such mir ein nahe gelegenes Pizzarestaurant Alexa, was ist das nächste Café ? ",
      "Was ist das nächste Café ?"
    ]
  },
  {
    "name": "settle",
    "display_name": "eine Rechnung begleichen",
    "commands": [
      "Würfeln, einen 26 - seitigen Würfel werfen",
      "eine Münze werfen",
      "eine Zahl zwischen 1 und 50 wählen."
    ]
  },
  {
    "name": "skills",
    "display_name": "Skills",
    "commands": [
      "Öffnen Airplay",
      "Welche Fähigkeiten im Umgang mit Kindern haben Sie ? ",
      "Jeopardy aktivieren!",
      "Dominosteine deaktivieren",
      "Den Barkeeper öffnen."
    ]
  },
  {
    "name": "ring",
    "display_name": "Ring",
    "commands": [
      "Schnellvorlauf ",
      "Schneller Vorlauf 10 Sekunden",
      "Schneller Vorlauf 1 Minute",
      "Rücklauf",
      "Rücklauf 10 Sekunden",
      "Rücklauf 1 Minute",
      "Pause",
      "Abspielen"
    ]
  },
  {
    "name": "robot",
    "display_name": "iRobot",
    "commands": [
      "Roomba bitten mit dem Staubsaugen zu beginnen",
      "Braava bitten mit dem Wischen zu beginnen.",
      "Roomba bitten mit dem Staubsaugen zu beginnen",
      "Roomba bitten mit dem Staubs augen aufzuhören.",
      "Braava bitten das Wischen fortzusetzen.",
      "Roomba sagen dass es nach Hause gehen soll.",
      "Roomba sagen dass es aufladen soll.",
      "iRobot sagen, dass er zu seinem Dock zurückkehren soll.",
      "Roomba fragen, wo es ist.",
      "Braava bitten für mich zu singen.",
      "Roomba sagen dass ich es gefunden habe.",
      "Roomba sagen dass es ruhig sein soll",
      "Roomba fragen was es tut.",
      "Braava fragen ob es noch fertig ist.",
      "Roomba bitten das Staubsaugen zu planen.",
      "Roomba sagen dass es die Reinigung am Montag um 10 Uhr planen soll",
      "Braava bitten das Wischen am Morgen zu planen.",
      "Roomba bitten dass sie meinen Reinigungsplan auflisten soll",
      "Roomba sagen das Staubsaugen dienstags abzubrechen",
      "Roomba bitten das Hauptschlafzimmer zu staubsaugen",
      "Braava bitten meine Küche zu wischen",
      "Roomba sagen dass es in der Küche und im Wohnzimmer ein Durcheinander gibt",
      "Roomba sagen dass sie die Küche staubsaugen soll",
      "Braava die Küche zu wischen",
      "Roomba sagen, dass sie Rosie im Wohnzimme starten soll und Bob in der Küche, Roomba sagen, sie soll vor der Couch staubsaugen",
      "iRobot sagen, er soll den Favoriten für das Abendessen putzen.",
      "Roomba bitten, dienstags das Staubsaugen im Speisesaal zu planen."
    ]
  },
  {
    "name": "find_my_phone",
    "display_name": "Find My Phone",
    "commands": [
      "Finde Mein Handy",
      "Bitte Finde Mein Handy, einen Kontakt hinzuzufügen",
      "Bitte Finde Mein Handy, [Kontaktname] anzurufen",
      "Bitte Finde Mein Handy, einen Kontakt zu löschen",
      "Bitte Finde Mein Handy, um Kontakte aufzulisten"
    ]
  }
]""" //language is de
            } else {
                // Every non-German locale lands here and is stored as "en", which is what makes
                // checkChangeCmdLanguage treat all of them as one language.
                pref.setString("PREF_LAST_LANGUAGE", "en")
                """[
  {
    "name": "basic",
    "display_name": "Basic",
    "commands": [
      "Help",
      "Mute",
      "Unmute",
      "Stop",
      "Volume up",
      "Volume down",
      "Set volume to 5",
      "Go to sleep"
    ]
  },
  {
    "name": "musics",
    "display_name": "Musics",
    "commands": [
      "Play music",
      "Sing Auld Lang Syne",
      "Sing your new Christmas song",
      "Sing a Christmas carol",
      "Sing Jingle Bells",
      "Play music for a Christmas party",
      "Play family-friendly Christmas music",
      "Create a new playlist.",
      "Mute",
      "Unmute",
      "Skip this song",
      "Restart this song",
      "Turn shuffle on",
      "Turn repeat on",
      "Loop this playlist",
      "Turn shuffle off",
      "Turn repeat off"
    ]
  },
  {
    "name": "spotify",
    "display_name": "Spotify",
    "commands": [
      "Volume up",
      "Volume down",
      "Stop",
      "Resume",
      "Next",
      "Play last song",
      "Play favorite playlist on Spotify",
      "What song is this?",
      "What was the last song called?",
      "Tell me more about this artist",
      "Add this song to my playlist",
      "Play some romantic music on Spotify",
      "Play some happy music on Spotify",
      "Play some sad music on Spotify",
      "Play some cooking music on Spotify",
      "Play my music from Eminem on Spotify",
      "Play my music from Alan Walker on Spotify",
      "Play my music from Rihanna on Spotify",
      "Play my music from Taylor Swift on Spotify",
      "Play my music from Beyonce on Spotify",
      "Play Christmas music on Spotify",
      "Play music for Thanksgiving on Spotify",
      "Play music for holiday on Spotify"
    ]
  },
  {
    "name": "alarms",
    "display_name": "Alarms",
    "commands": [
      "Snooze",
      "When's my next alarm?",
      "What are my timers?",
      "Cancel all alarms",
      "Cancel my alarm",
      "Set a timer for 30 minutes",
      "Set an alarm for 7 A.M",
      "Set a second timer for 10 minutes"
    ]
  },
  {
    "name": "calendar",
    "display_name": "Calendar",
    "commands": [
      "What time is it?",
      "What's the date?",
      "Add an event to my calendar",
      "What's on my calendar for today?"
    ]
  },
  {
    "name": "local_and_traffic",
    "display_name": "Local & Traffic",
    "commands": [
      "What's the weather like?",
      "Will it rain today?",
      "What will the weather be like tomorrow?",
      "What's in the news?",
      "What's the traffic like?",
      "What time is it?",
      "What will the weather be like this weekend?"
    ]
  },
  {
    "name": "bluetooth",
    "display_name": "Bluetooth",
    "commands": [
      "Connect to my phone",
      "Disconnect from my phone",
      "Connect to my speaker",
      "Disconnect from my speaker"
    ]
  },
  {
    "name": "call_and_messages",
    "display_name": "Call & Messages",
    "commands": [
      "Make a call for me",
      "Answer the call",
      "Hang up",
      "End the call",
      "Play messages"
    ]
  },
  {
    "name": "show_commands",
    "display_name": "Show",
    "commands": [
      "Show my calendar",
      "Show my photos",
      "Show me movie showtimes",
      "Show me the weekend forecast",
      "Show me my timers"
    ]
  },
  {
    "name": "notifications",
    "display_name": "Notifications",
    "commands": [
      "What did I miss?",
      "Delete all of my notifications"
    ]
  },
  {
    "name": "holidays",
    "display_name": "Holidays",
    "commands": [
      "What's your favorite holiday movie?",
      "What are the top holiday movies?"
    ]
  },
  {
    "name": "smart_home",
    "display_name": "Smart Home",
    "commands": [
      "Bedtime",
      "Discover my devices",
      "Dim the lights to 50%",
      "Set the temperature to 21 degrees",
      "Turn off the living room lights.",
      "Turn the lights to soft white.",
      "Make the kitchen lights a little warmer",
      "Raise the temperature 1 degree.",
      "Lock my back door.",
      "Discover my devices",
      "Turn on Netflix",
      "Runaway mode",
      "Turn lights off",
      "Turn lights out",
      "Lock the front door",
      "Turn on the tv",
      "Turn off the tv",
      "Show me camera"
    ]
  },
  {
    "name": "eq_control",
    "display_name": "EQ control",
    "commands": [
      "Set the treble to three",
      "Set night mode",
      "Increase bass",
      "Decrease treble",
      "Increase bass in the living room",
      "Set night mode on bedroom tv",
      "Set movie mode",
      "Set bass to two on the soundbar"
    ]
  },
  {
    "name": "family",
    "display_name": "Family & Friend",
    "commands": [
      "Send a hug",
      "Call my dad",
      "Call my mom",
      "Call my brother",
      "Call my sister",
      "Call my husband",
      "Call my wife",
      "Call my son",
      "Call my daughter",
      "Call my boyfriend",
      "Call my girlfriend",
      "Call my grandpa",
      "Call my grandma"
    ]
  },
  {
    "name": "recipe",
    "display_name": "Recipe & Nutrition",
    "commands": [
      "Give me nutrition tip",
      "Show me recipes"
    ]
  },
  {
    "name": "donation",
    "display_name": "Make a donation",
    "commands": [
      "Make a donation",
      "Make a donation to the American childhood cancer organization",
      "Make a donation to anime for humanity",
      "Make a donation to cancer research institute inc.",
      "Make a donation to love justice international",
      "Make a donation to the 1,000 dreams fund",
      "Make a donation to 1 up on cancer",
      "Make a donation to 30 for the kids inc.",
      "Make a donation to 93 q cure kids cancer radiothon at children's miracle network",
      "Make a donation to a kid again",
      "Make a donation to a stage reborn",
      "Make a donation to the aids foundation of Chicago",
      "Make a donation to action against hunger USA",
      "Make a donation to the African wildlife foundation",
      "Lemonade stand foundation Alexa, make a donation to Alex's lemonade stand foundation",
      "Make a donation to all in Washington",
      "Make a donation to almond tv",
      "Make a donation to amazon home town heroes and why not your foundation",
      "Make a donation to the American cancer society",
      "Make a donation to the American Foundation for Surgery of the hand",
      "Make a donation to the American heart association"
    ]
  },
  {
    "name": "shopping",
    "display_name": "Shopping",
    "commands": [
      "What's on my shopping list?",
      "Where's my stuff?"
    ]
  },
  {
    "name": "christmas",
    "display_name": "Christmas",
    "commands": [
      "What's today's Christmas treat?",
      "Do you want to build a snowman?",
      "Open the advent calendar",
      "Sing a Christmas carol",
      "Sing your new Christmas song",
      "What is the true meaning of Christmas?",
      "Who is your favorite reindeer?",
      "Is Santa Claus real?",
      "Where does Father Christmas live?"
    ]
  },
  {
    "name": "echo_show",
    "display_name": "Echo Show",
    "commands": [
      "What can you show me?",
      "Show my calendar",
      "Show my photos",
      "Show the living room camera",
      "Show me a movie showtimes.",
      "Show me the weekend forecast",
      "Show me travel videos on Youtube",
      "Show me a recipe from Allrecipes",
      "Play my video",
      "Show me my timers",
      "Open Uber."
    ]
  },
  {
    "name": "remote",
    "display_name": "Remote for Fire TV",
    "commands": [
      "Turn on Fire TV",
      "Turn off Fire TV.",
      "Pause on Fire TV",
      "Play on Fire TV",
      "Resume on Fire TV",
      "Stop on Fire TV",
      "Fast-forward to Fire TV",
      "Rewind on Fire TV",
      "Switch to PlayStation on Fire TV",
      "Switch to HDMI 1 on Fire TV",
      "Open TV guide on Fire TV"
    ]
  },
  {
    "name": "food",
    "display_name": "Food and businesses",
    "commands": [
      "How do you make chocolate chip cookies?",
      "Find me a nearby pizza restaurant Alexa, what's the nearest coffee shop?",
      "What's the nearest coffee shop?"
    ]
  },
  {
    "name": "settle",
    "display_name": "Settle a score",
    "commands": [
      "Roll a die",
      "Roll a 26 sided die",
      "Flip a coin",
      "Pick a number between 1 and 50."
    ]
  },
  {
    "name": "skills",
    "display_name": "Skills",
    "commands": [
      "Open airplay.",
      "What kid's skills do you have?",
      "Enable jeopardy!",
      "Disable dominoes.",
      "Open the bartender."
    ]
  },
  {
    "name": "ring",
    "display_name": "Ring",
    "commands": [
      "Fast forward.",
      "Fast forward 10 seconds.",
      "Fast forward 1 minute.",
      "Rewind.",
      "Rewind 10 seconds.",
      "Rewind 1 minute.",
      "Pause.",
      "Play."
    ]
  },
  {
    "name": "robot",
    "display_name": "iRobot",
    "commands": [
      "Ask Roomba to start vacuuming",
      "Ask Braava to start mopping",
      "Ask Roomba to clean",
      "Ask Roomba to start vacuuming",
      "Tell Braava to stop sweeping",
      "Tell Roomba to pause vacuuming",
      "Ask Braava to resume mopping",
      "Tell Roomba to go home",
      "Tell Roomba to go recharge",
      "Tell iRobot to return to its dock",
      "Ask Roomba where it is",
      "Ask Braava to sing for me",
      "Tell Roomba I found it",
      "Tell Roomba to be quiet",
      "Ask Roomba what it's doing",
      "Ask Braava if it's done yet",
      "Ask Roomba to schedule vacuuming",
      "Tell Roomba to schedule cleaning on Monday at 10 AM",
      "Ask Braava to schedule mopping in the morning",
      "Tell Roomba to list my cleaning schedule",
      "Tell Roomba to cancel vacuuming on Tuesdays",
      "Ask Roomba to vacuum the master bedroom",
      "Ask Braava to mop my kitchen",
      "Tell Roomba there is a mess in the kitchen and living room",
      "Tell Roomba to vacuum and Braava to mop the kitchen",
      "Tell Roomba to start Rosie in the living room and Bob in the kitchen",
      "Tell Roomba to vacuum in front of the couch",
      "Tell iRobot to clean the dinnertime favorite",
      "Ask Roomba to schedule vacuuming in the dining room on Tuesdays"
    ]
  },
  {
    "name": "find_my_phone",
    "display_name": "Find My Phone",
    "commands": [
      "Find My Phone",
      "Ask Find My Phone to add a contact",
      "Ask Find My Phone to call contact name",
      "Ask Find My Phone to delete a [contact name]",
      "Ask Find My Phone to list contacts"
    ]
  }
]""" //language is en
            })
            // Each entry maps to a CommandJson. The "name" key becomes the stored category and
            // "commands" holds the phrases. "display_name" is not used in this method.
            val commandList =
                try {
                    // The TypeToken carries the List<CommandJson> element type, which a plain
                    // class literal would lose to erasure.
                    Gson().fromJson<List<CommandJson>>(
                        commandData,
                        object :
                            TypeToken<List<CommandJson>>() {}.type
                    )
                } catch (e: Exception) {
                    // Malformed JSON is swallowed here, so nothing is inserted and no error is
                    // shown to the user.
                    emptyList()
                }
            if (commandList.isNotEmpty()) {
                commandList.forEach {
                    // A category whose "commands" is missing or null is skipped.
                    it.commands?.forEach { i ->
                        // Only insert commands not already stored locally
                        if (buildInCommands.firstOrNull { fi -> fi.commandContent == i } == null) {
                            // The check compares only against the snapshot taken before this loop.
                            // A phrase that appears twice in the JSON, such as "Discover my
                            // devices" in smart_home, is absent from that snapshot both times. It
                            // reaches insertCommand once per occurrence, and the DAO's own
                            // conflict handling decides the result.
                            val buildInCommand =
                                BuildInCommand(
                                    commandContent = i,
                                    commandType = it.name
                                )
                            // Each insert is its own fire-and-forget subscription on the io
                            // scheduler, one per new phrase.
                            Completable.create {
                                commandDao.insertCommand(buildInCommand)
                                it.onComplete()
                            }.subscribeOn(schedulers.io())
                                .subscribe({}, { Timber.e(it) })
                        }
                    }
                }
            }
        }, {
            // Reached when reading the stored commands fails. A failed insert does not reach this
            // handler.
            postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
        })
            .add(this)
    }

    fun logButton(pageName: String, buttonName: String) {
        trackingManager.logEvent(ButtonClickEvent(pageName, buttonName))
    }

    fun onAdsEvent() {
        // Usage is looked up under the primary switch-tabs key only. If the quota manager has no
        // entry for that key, the event is not counted at all.
        val currentQuota = quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        currentQuota?.run {
            // Usage equal to the limit still counts against the primary key. For example, with a
            // limitation of 3, a stored usage of 3 logs on SWITCH_TABS_THRESHOLD, while 4 logs on
            // SWITCH_TABS_SECONDARY_THRESHOLD.
            val isFlashOut = (this.storedUsage <= this.quotaInfo.limitation)
            if (isFlashOut) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }

    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        // Passes all arguments through unchanged. The activity is handed on to ratingManager, so
        // it is used only for the duration of this call.
        ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
    }
}
