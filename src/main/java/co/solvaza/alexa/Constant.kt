/*
 * Holds the app's built-in content as JSON text in compile-time string constants: two command
 * catalogs and two setup guides, one each in English and German. The catalogs are arrays of
 * groups, each with "name", "display_name" and a "commands" string array. Both catalogs list the
 * same 26 group names in the same order. The guides are arrays of objects with "type" and an HTML
 * "steps" fragment. Nothing here parses the JSON or picks a language, so a reader has to decode
 * these strings and choose a variant, and EN and DE supply the codes for that choice. Every value
 * is a top-level const val, so Kotlin inlines it at each use site, and callers must be recompiled
 * whenever a value changes.
 */
package co.solvaza.alexa

/**
 * ISO 639-1 code for English, which pairs with BUILD_IN_COMMANDS and SETUP_GUIDE. Because it is a
 * const val, the "en" literal is copied into every call site, so any comparison against a locale
 * or stored setting matches only this exact lowercase two-letter string. "EN" or "en-US" would not
 * match an equality check.
 */
const val EN = "en"

/**
 * ISO 639-1 code for German, which pairs with DE_BUILD_IN_COMMANDS and DE_SETUP_GUIDE. Like EN it
 * is inlined as the literal "de", so a case-sensitive equality check against it fails for "DE" or
 * a region-qualified tag such as "de-DE" unless the caller normalises the value first.
 */
const val DE = "de"

/**
 * English command catalog as one JSON array built from concatenated literals, which a const val
 * allows because every part is itself a constant. Each group's "name" is a stable ASCII key and
 * "display_name" is the label text. Groups sit in display order. A phrase can appear in several
 * groups, for example "Mute" in both basic and musics, and it can also repeat within one group, so
 * a consumer that needs unique phrases has to dedupe them itself. When you edit, write JSON quotes
 * as \" in the Kotlin literal, keep the "\n" line separators, and leave no trailing comma after
 * the last group or the last command.
 */
const val BUILD_IN_COMMANDS = "[\n" +
        "  {\n" +
        "    \"name\": \"basic\",\n" +
        "    \"display_name\": \"Basic\",\n" +
        "    \"commands\": [\n" +
        "      \"Help\",\n" +
        "      \"Mute\",\n" +
        "      \"Unmute\",\n" +
        "      \"Stop\",\n" +
        "      \"Volume up\",\n" +
        "      \"Volume down\",\n" +
        "      \"Set volume to 5\",\n" +
        "      \"Go to sleep\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"musics\",\n" +
        "    \"display_name\": \"Musics\",\n" +
        "    \"commands\": [\n" +
        "      \"Play music\",\n" +
        "      \"Sing Auld Lang Syne\",\n" +
        "      \"Sing your new Christmas song\",\n" +
        "      \"Sing a Christmas carol\",\n" +
        "      \"Sing Jingle Bells\",\n" +
        "      \"Play music for a Christmas party\",\n" +
        "      \"Play family-friendly Christmas music\",\n" +
        "      \"Create a new playlist.\",\n" +
        "      \"Mute\",\n" +
        "      \"Unmute\",\n" +
        "      \"Skip this song\",\n" +
        "      \"Restart this song\",\n" +
        "      \"Turn shuffle on\",\n" +
        "      \"Turn repeat on\",\n" +
        "      \"Loop this playlist\",\n" +
        "      \"Turn shuffle off\",\n" +
        "      \"Turn repeat off\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"spotify\",\n" +
        "    \"display_name\": \"Spotify\",\n" +
        "    \"commands\": [\n" +
        "      \"Volume up\",\n" +
        "      \"Volume down\",\n" +
        "      \"Stop\",\n" +
        "      \"Resume\",\n" +
        "      \"Next\",\n" +
        "      \"Play last song\",\n" +
        "      \"Play favorite playlist on Spotify\",\n" +
        "      \"What song is this?\",\n" +
        "      \"What was the last song called?\",\n" +
        "      \"Tell me more about this artist\",\n" +
        "      \"Add this song to my playlist\",\n" +
        "      \"Play some romantic music on Spotify\",\n" +
        "      \"Play some happy music on Spotify\",\n" +
        "      \"Play some sad music on Spotify\",\n" +
        "      \"Play some cooking music on Spotify\",\n" +
        "      \"Play my music from Eminem on Spotify\",\n" +
        "      \"Play my music from Alan Walker on Spotify\",\n" +
        "      \"Play my music from Rihanna on Spotify\",\n" +
        "      \"Play my music from Taylor Swift on Spotify\",\n" +
        "      \"Play my music from Beyonce on Spotify\",\n" +
        "      \"Play Christmas music on Spotify\",\n" +
        "      \"Play music for Thanksgiving on Spotify\",\n" +
        "      \"Play music for holiday on Spotify\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"alarms\",\n" +
        "    \"display_name\": \"Alarms\",\n" +
        "    \"commands\": [\n" +
        "      \"Snooze\",\n" +
        "      \"When's my next alarm?\",\n" +
        "      \"What are my timers?\",\n" +
        "      \"Cancel all alarms\",\n" +
        "      \"Cancel my alarm\",\n" +
        "      \"Set a timer for 30 minutes\",\n" +
        "      \"Set an alarm for 7 A.M\",\n" +
        "      \"Set a second timer for 10 minutes\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"calendar\",\n" +
        "    \"display_name\": \"Calendar\",\n" +
        "    \"commands\": [\n" +
        "      \"What time is it?\",\n" +
        "      \"What's the date?\",\n" +
        "      \"Add an event to my calendar\",\n" +
        "      \"What's on my calendar for today?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"local_and_traffic\",\n" +
        "    \"display_name\": \"Local & Traffic\",\n" +
        "    \"commands\": [\n" +
        "      \"What's the weather like?\",\n" +
        "      \"Will it rain today?\",\n" +
        "      \"What will the weather be like tomorrow?\",\n" +
        "      \"What's in the news?\",\n" +
        "      \"What's the traffic like?\",\n" +
        "      \"What time is it?\",\n" +
        "      \"What will the weather be like this weekend?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"bluetooth\",\n" +
        "    \"display_name\": \"Bluetooth\",\n" +
        "    \"commands\": [\n" +
        "      \"Connect to my phone\",\n" +
        "      \"Disconnect from my phone\",\n" +
        "      \"Connect to my speaker\",\n" +
        "      \"Disconnect from my speaker\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"call_and_messages\",\n" +
        "    \"display_name\": \"Call & Messages\",\n" +
        "    \"commands\": [\n" +
        "      \"Make a call for me\",\n" +
        "      \"Answer the call\",\n" +
        "      \"Hang up\",\n" +
        "      \"End the call\",\n" +
        "      \"Play messages\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"show_commands\",\n" +
        "    \"display_name\": \"Show\",\n" +
        "    \"commands\": [\n" +
        "      \"Show my calendar\",\n" +
        "      \"Show my photos\",\n" +
        "      \"Show me movie showtimes\",\n" +
        "      \"Show me the weekend forecast\",\n" +
        "      \"Show me my timers\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"notifications\",\n" +
        "    \"display_name\": \"Notifications\",\n" +
        "    \"commands\": [\n" +
        "      \"What did I miss?\",\n" +
        "      \"Delete all of my notifications\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"holidays\",\n" +
        "    \"display_name\": \"Holidays\",\n" +
        "    \"commands\": [\n" +
        "      \"What's your favorite holiday movie?\",\n" +
        "      \"What are the top holiday movies?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"smart_home\",\n" +
        "    \"display_name\": \"Smart Home\",\n" +
        "    \"commands\": [\n" +
        "      \"Bedtime\",\n" +
        "      \"Discover my devices\",\n" +
        "      \"Dim the lights to 50%\",\n" +
        "      \"Set the temperature to 21 degrees\",\n" +
        "      \"Turn off the living room lights.\",\n" +
        "      \"Turn the lights to soft white.\",\n" +
        "      \"Make the kitchen lights a little warmer\",\n" +
        "      \"Raise the temperature 1 degree.\",\n" +
        "      \"Lock my back door.\",\n" +
        "      \"Discover my devices\",\n" +
        "      \"Turn on Netflix\",\n" +
        "      \"Runaway mode\",\n" +
        "      \"Turn lights off\",\n" +
        "      \"Turn lights out\",\n" +
        "      \"Lock the front door\",\n" +
        "      \"Turn on the tv\",\n" +
        "      \"Turn off the tv\",\n" +
        "      \"Show me camera\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"eq_control\",\n" +
        "    \"display_name\": \"EQ control\",\n" +
        "    \"commands\": [\n" +
        "      \"Set the treble to three\",\n" +
        "      \"Set night mode\",\n" +
        "      \"Increase bass\",\n" +
        "      \"Decrease treble\",\n" +
        "      \"Increase bass in the living room\",\n" +
        "      \"Set night mode on bedroom tv\",\n" +
        "      \"Set movie mode\",\n" +
        "      \"Set bass to two on the soundbar\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"family\",\n" +
        "    \"display_name\": \"Family & Friend\",\n" +
        "    \"commands\": [\n" +
        "      \"Send a hug\",\n" +
        "      \"Call my dad\",\n" +
        "      \"Call my mom\",\n" +
        "      \"Call my brother\",\n" +
        "      \"Call my sister\",\n" +
        "      \"Call my husband\",\n" +
        "      \"Call my wife\",\n" +
        "      \"Call my son\",\n" +
        "      \"Call my daughter\",\n" +
        "      \"Call my boyfriend\",\n" +
        "      \"Call my girlfriend\",\n" +
        "      \"Call my grandpa\",\n" +
        "      \"Call my grandma\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"recipe\",\n" +
        "    \"display_name\": \"Recipe & Nutrition\",\n" +
        "    \"commands\": [\n" +
        "      \"Give me nutrition tip\",\n" +
        "      \"Show me recipes\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"donation\",\n" +
        "    \"display_name\": \"Make a donation\",\n" +
        "    \"commands\": [\n" +
        "      \"Make a donation\",\n" +
        "      \"Make a donation to the American childhood cancer organization\",\n" +
        "      \"Make a donation to anime for humanity\",\n" +
        "      \"Make a donation to cancer research institute inc.\",\n" +
        "      \"Make a donation to love justice international\",\n" +
        "      \"Make a donation to the 1,000 dreams fund\",\n" +
        "      \"Make a donation to 1 up on cancer\",\n" +
        "      \"Make a donation to 30 for the kids inc.\",\n" +
        "      \"Make a donation to 93 q cure kids cancer radiothon at children's miracle network\",\n" +
        "      \"Make a donation to a kid again\",\n" +
        "      \"Make a donation to a stage reborn\",\n" +
        "      \"Make a donation to the aids foundation of Chicago\",\n" +
        "      \"Make a donation to action against hunger USA\",\n" +
        "      \"Make a donation to the African wildlife foundation\",\n" +
        "      \"Lemonade stand foundation Alexa, make a donation to Alex's lemonade stand foundation\",\n" +
        "      \"Make a donation to all in Washington\",\n" +
        "      \"Make a donation to almond tv\",\n" +
        "      \"Make a donation to amazon home town heroes and why not your foundation\",\n" +
        "      \"Make a donation to the American cancer society\",\n" +
        "      \"Make a donation to the American Foundation for Surgery of the hand\",\n" +
        "      \"Make a donation to the American heart association\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"shopping\",\n" +
        "    \"display_name\": \"Shopping\",\n" +
        "    \"commands\": [\n" +
        "      \"What's on my shopping list?\",\n" +
        "      \"Where's my stuff?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"christmas\",\n" +
        "    \"display_name\": \"Christmas\",\n" +
        "    \"commands\": [\n" +
        "      \"What's today's Christmas treat?\",\n" +
        "      \"Do you want to build a snowman?\",\n" +
        "      \"Open the advent calendar\",\n" +
        "      \"Sing a Christmas carol\",\n" +
        "      \"Sing your new Christmas song\",\n" +
        "      \"What is the true meaning of Christmas?\",\n" +
        "      \"Who is your favorite reindeer?\",\n" +
        "      \"Is Santa Claus real?\",\n" +
        "      \"Where does Father Christmas live?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"echo_show\",\n" +
        "    \"display_name\": \"Echo Show\",\n" +
        "    \"commands\": [\n" +
        "      \"What can you show me?\",\n" +
        "      \"Show my calendar\",\n" +
        "      \"Show my photos\",\n" +
        "      \"Show the living room camera\",\n" +
        "      \"Show me a movie showtimes.\",\n" +
        "      \"Show me the weekend forecast\",\n" +
        "      \"Show me travel videos on Youtube\",\n" +
        "      \"Show me a recipe from Allrecipes\",\n" +
        "      \"Play my video\",\n" +
        "      \"Show me my timers\",\n" +
        "      \"Open Uber.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"remote\",\n" +
        "    \"display_name\": \"Remote for Fire TV\",\n" +
        "    \"commands\": [\n" +
        "      \"Turn on Fire TV\",\n" +
        "      \"Turn off Fire TV.\",\n" +
        "      \"Pause on Fire TV\",\n" +
        "      \"Play on Fire TV\",\n" +
        "      \"Resume on Fire TV\",\n" +
        "      \"Stop on Fire TV\",\n" +
        "      \"Fast-forward to Fire TV\",\n" +
        "      \"Rewind on Fire TV\",\n" +
        "      \"Switch to PlayStation on Fire TV\",\n" +
        "      \"Switch to HDMI 1 on Fire TV\",\n" +
        "      \"Open TV guide on Fire TV\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"food\",\n" +
        "    \"display_name\": \"Food and businesses\",\n" +
        "    \"commands\": [\n" +
        "      \"How do you make chocolate chip cookies?\",\n" +
        "      \"Find me a nearby pizza restaurant Alexa, what's the nearest coffee shop?\",\n" +
        "      \"What's the nearest coffee shop?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"settle\",\n" +
        "    \"display_name\": \"Settle a score\",\n" +
        "    \"commands\": [\n" +
        "      \"Roll a die\",\n" +
        "      \"Roll a 26 sided die\",\n" +
        "      \"Flip a coin\",\n" +
        "      \"Pick a number between 1 and 50.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"skills\",\n" +
        "    \"display_name\": \"Skills\",\n" +
        "    \"commands\": [\n" +
        "      \"Open airplay.\",\n" +
        "      \"What kid's skills do you have?\",\n" +
        "      \"Enable jeopardy!\",\n" +
        "      \"Disable dominoes.\",\n" +
        "      \"Open the bartender.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"ring\",\n" +
        "    \"display_name\": \"Ring\",\n" +
        "    \"commands\": [\n" +
        "      \"Fast forward.\",\n" +
        "      \"Fast forward 10 seconds.\",\n" +
        "      \"Fast forward 1 minute.\",\n" +
        "      \"Rewind.\",\n" +
        "      \"Rewind 10 seconds.\",\n" +
        "      \"Rewind 1 minute.\",\n" +
        "      \"Pause.\",\n" +
        "      \"Play.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"robot\",\n" +
        "    \"display_name\": \"iRobot\",\n" +
        "    \"commands\": [\n" +
        "      \"Ask Roomba to start vacuuming\",\n" +
        "      \"Ask Braava to start mopping\",\n" +
        "      \"Ask Roomba to clean\",\n" +
        "      \"Ask Roomba to start vacuuming\",\n" +
        "      \"Tell Braava to stop sweeping\",\n" +
        "      \"Tell Roomba to pause vacuuming\",\n" +
        "      \"Ask Braava to resume mopping\",\n" +
        "      \"Tell Roomba to go home\",\n" +
        "      \"Tell Roomba to go recharge\",\n" +
        "      \"Tell iRobot to return to its dock\",\n" +
        "      \"Ask Roomba where it is\",\n" +
        "      \"Ask Braava to sing for me\",\n" +
        "      \"Tell Roomba I found it\",\n" +
        "      \"Tell Roomba to be quiet\",\n" +
        "      \"Ask Roomba what it's doing\",\n" +
        "      \"Ask Braava if it's done yet\",\n" +
        "      \"Ask Roomba to schedule vacuuming\",\n" +
        "      \"Tell Roomba to schedule cleaning on Monday at 10 AM\",\n" +
        "      \"Ask Braava to schedule mopping in the morning\",\n" +
        "      \"Tell Roomba to list my cleaning schedule\",\n" +
        "      \"Tell Roomba to cancel vacuuming on Tuesdays\",\n" +
        "      \"Ask Roomba to vacuum the master bedroom\",\n" +
        "      \"Ask Braava to mop my kitchen\",\n" +
        "      \"Tell Roomba there is a mess in the kitchen and living room\",\n" +
        "      \"Tell Roomba to vacuum and Braava to mop the kitchen\",\n" +
        "      \"Tell Roomba to start Rosie in the living room and Bob in the kitchen\",\n" +
        "      \"Tell Roomba to vacuum in front of the couch\",\n" +
        "      \"Tell iRobot to clean the dinnertime favorite\",\n" +
        "      \"Ask Roomba to schedule vacuuming in the dining room on Tuesdays\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"find_my_phone\",\n" +
        "    \"display_name\": \"Find My Phone\",\n" +
        "    \"commands\": [\n" +
        "      \"Find My Phone\",\n" +
        "      \"Ask Find My Phone to add a contact\",\n" +
        "      \"Ask Find My Phone to call contact name\",\n" +
        "      \"Ask Find My Phone to delete a [contact name]\",\n" +
        "      \"Ask Find My Phone to list contacts\"\n" +
        "    ]\n" +
        "  }\n" +
        "]"

const val DE_BUILD_IN_COMMANDS = "[\n" +
        "  {\n" +
        "    \"name\": \"basic\",\n" +
        "    \"display_name\": \"Basic\",\n" +
        "    \"commands\": [\n" +
        "      \"Hilfe\",\n" +
        "      \"Stummschalten\",\n" +
        "      \"Stummschalten aufheben\",\n" +
        "      \"Stopp\",\n" +
        "      \"Lauter\",\n" +
        "      \"Leiser\",\n" +
        "      \"Lautstärke 5\",\n" +
        "      \"Einschlafen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"musics\",\n" +
        "    \"display_name\": \"Musics\",\n" +
        "    \"commands\": [\n" +
        "      \"Musik abspielen\",\n" +
        "      \"Auld Lang Syne singen\",\n" +
        "      \"Ihr neues Weihnachtslied singen\",\n" +
        "      \"ein Weihnachtslied singen\",\n" +
        "      \"Jingle Bells singen\",\n" +
        "      \"Musik für eine Weihnachtsfeier abspielen,\",\n" +
        "      \"familienfreundliche Weihnachtsmusik abspielen\",\n" +
        "      \"eine neue Playlist erstellen\",\n" +
        "      \"Stummschalten\",\n" +
        "      \"Stummschalten aufheben\",\n" +
        "      \"dieses Lied überspringen\",\n" +
        "      \"dieses Lied neu starten\",\n" +
        "      \"Shuffle einschalten\",\n" +
        "      \"Wiederholung einschalten\",\n" +
        "      \"diese Wiedergabeliste wiederholen\",\n" +
        "      \"Shuffle ausschalten\",\n" +
        "      \"Wiederholung ausschalten\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"spotify\",\n" +
        "    \"display_name\": \"Spotify\",\n" +
        "    \"commands\": [\n" +
        "      \"Lauter\",\n" +
        "      \"Leiser\",\n" +
        "      \"Stopp\",\n" +
        "      \"Fortsetzen\",\n" +
        "      \"Nächster\",\n" +
        "      \"Gib den letzten Song wieder\",\n" +
        "      \"Gib meine Bevorzugte Liste von Spotify wieder\",\n" +
        "      \"Wie heißt der Song?\",\n" +
        "      \"Wie hieß der letzte Song?\",\n" +
        "      \"Erzähl mir mehr über diesen Künstler\",\n" +
        "      \"Füge den Song zu meiner Wiedergabeliste hinzu\",\n" +
        "      \"Spiele romantische Musik von Spotify\",\n" +
        "      \"Spiele heitere Musik von Spotify\",\n" +
        "      \"Spiele traurige Musik von Spotify\",\n" +
        "      \"Spiele Musik zum Kochen von Spotify\",\n" +
        "      \"Spiele meine Musik von Eminem auf Spotify\",\n" +
        "      \"Spiele meine Musik von Alan Walker auf Spotify\",\n" +
        "      \"Spiele meine Musik von Rihanna auf Spotify\",\n" +
        "      \"Spiele meine Musik von Taylor Swift auf Spotify\",\n" +
        "      \"Spiele meine Musik von Beyonce auf Spotify\",\n" +
        "      \"Spiele Weihnachtsmusik von Spotify\",\n" +
        "      \"Musik für Thanksgiving auf Spotify abspielen\",\n" +
        "      \"Spiele Feiertagsmusik von Spotify\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"alarms\",\n" +
        "    \"display_name\": \"Alarms\",\n" +
        "    \"commands\": [\n" +
        "      \"Schlummern\",\n" +
        "      \"Wann ist mein nächster Alarm?\",\n" +
        "      \"Was sind meine Timer?\",\n" +
        "      \"Alle Alarme abbrechen\",\n" +
        "      \"Meinen Alarm abbrechen\",\n" +
        "      \"Timer auf 30 Minuten einstellen\",\n" +
        "      \"Alarm auf 7 Uhr einstellen\",\n" +
        "      \"Zweiten Timer auf 10 Minuten einstellen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"calendar\",\n" +
        "    \"display_name\": \"Calendar\",\n" +
        "    \"commands\": [\n" +
        "      \"Wie spät ist es?\",\n" +
        "      \"Welchen Tag haben wir heute?\",\n" +
        "      \"Füge ein Ereignis zu meinem Kalender hin\",\n" +
        "      \"Was steht heute in meinem Kalender?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"local_and_traffic\",\n" +
        "    \"display_name\": \"Local & amp;Traffic\",\n" +
        "    \"commands\": [\n" +
        "      \"Wie ist das Wetter ? \",\n" +
        "      \"Wird es heute regnen ?\",\n" +
        "      \"Wie wird das Wetter morgen ?\",\n" +
        "      \"Was ist in den Nachrichten ? \",\n" +
        "      \"Wie ist der Verkehr ? Wie spät ist es ? \",\n" +
        "      \"Wie wird das Wetter an diesem Wochenende sein ? \"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"bluetooth\",\n" +
        "    \"display_name\": \"Bluetooth\",\n" +
        "    \"commands\": [\n" +
        "      \"Verbinde dich mit meinem Telefon\",\n" +
        "      \"Trenne dich von meinem Telefon\",\n" +
        "      \"Verbinde dich mit meinen Lautsprechern\",\n" +
        "      \"Trenne dich von meinem Lautsprecher\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"call_and_messages\",\n" +
        "    \"display_name\": \"Call & Messages\",\n" +
        "    \"commands\": [\n" +
        "      \"Rufe für mich an\",\n" +
        "      \"Nimm den Anruf an\",\n" +
        "      \"Lege auf\",\n" +
        "      \"Beende den Anruf\",\n" +
        "      \"Gib die Nachrichten wieder\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"show_commands\",\n" +
        "    \"display_name\": \"Show\",\n" +
        "    \"commands\": [\n" +
        "      \"Zeige meinen Kalender\",\n" +
        "      \"Zeige meine Fotos\",\n" +
        "      \"Zeige die Zeiten der Filmvorführungen an\",\n" +
        "      \"Zeige die Prognose für das Wochenende an\",\n" +
        "      \"Zeige mir meine Timer\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"notifications\",\n" +
        "    \"display_name\": \"Notifications\",\n" +
        "    \"commands\": [\n" +
        "      \"Was habe ich verpasst?\",\n" +
        "      \"Alle Benachrichtigungen löschen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"holidays\",\n" +
        "    \"display_name\": \"Holidays\",\n" +
        "    \"commands\": [\n" +
        "      \"Was ist dein Lieblingsfilm zu Weihnachten?\",\n" +
        "      \"Was sind die besten Weihnachtsfilme?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"smart_home\",\n" +
        "    \"display_name\": \"Smart Home\",\n" +
        "    \"commands\": [\n" +
        "      \"Schlafenszeit\",\n" +
        "      \"Meine Geräte entdecken\",\n" +
        "      \"Das Licht auf 50 % dimmen\",\n" +
        "      \"Die Temperatur auf 21 Grad einstellen\",\n" +
        "      \"Das Wohnzimmerlicht ausschalten. \",\n" +
        "      \"Die Beleuchtung auf weiches Weiß schalten\",\n" +
        "      \"Die Küchenbeleuchtung ein wenig wärmer schalten\",\n" +
        "      \"Die Temperatur um 1 Grad erhöhen\",\n" +
        "      \"Meine Hintertür abschließen.\",\n" +
        "      \"Meine Geräte entdecken\",\n" +
        "      \"Netflix einschalten\",\n" +
        "      \"Auslaufmodus\",\n" +
        "      \"Licht ausschalten\",\n" +
        "      \"Licht ausschalten\",\n" +
        "      \"Haustür abschließen\",\n" +
        "      \"Fernseher einschalten\",\n" +
        "      \"Fernseher ausschalten\",\n" +
        "      \"Kamera anzeigen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"eq_control\",\n" +
        "    \"display_name\": \"EQ control\",\n" +
        "    \"commands\": [\n" +
        "      \"Höhen auf drei einstellen\",\n" +
        "      \"Nachtmodus einstellen\",\n" +
        "      \"Bässe erhöhen\",\n" +
        "      \"Höhen verringern\",\n" +
        "      \"Bässe im Wohnzimmer erhöhen\",\n" +
        "      \"Nachtmodus am Schlafzimmerfernseher einstellen\",\n" +
        "      \"Filmmodus einstellen\",\n" +
        "      \"Bässe auf zwei an der Soundbar einstellen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"family\",\n" +
        "    \"display_name\": \"Familie & amp;Freund\",\n" +
        "    \"commands\": [\n" +
        "      \"Umarmung senden\",\n" +
        "      \"Papa anrufen\",\n" +
        "      \"Mama anrufen\",\n" +
        "      \"Bruder anrufen \",\n" +
        "      \"Schwester anrufen\",\n" +
        "      \"Mann anrufen\",\n" +
        "      \"Frau anrufen\",\n" +
        "      \"Sohn anrufen\",\n" +
        "      \"Tochter anrufen\",\n" +
        "      \"Freund anrufen\",\n" +
        "      \"Freundin anrufen\",\n" +
        "      \"Opa anrufen\",\n" +
        "      \"Oma anrufen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"recipe\",\n" +
        "    \"display_name\": \"Rezept & amp;Ernährung\",\n" +
        "    \"commands\": [\n" +
        "      \"Ernährungstipps geben\",\n" +
        "      \"Rezepte zeigen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"donation\",\n" +
        "    \"display_name\": \"Spende\",\n" +
        "    \"commands\": [\n" +
        "      \"Spende\",\n" +
        "      \"Spende an die amerikanische Kinderkrebsorganisation\",\n" +
        "      \"Spende an Anime for Humanity\",\n" +
        "      \"Spende an Krebsforschungsinstitut Inc\",\n" +
        "      \"Eine Spende an Love Justice International machen\",\n" +
        "      \"Eine Spende an den 1.000 Dreams Fund machen\",\n" +
        "      \"Eine Spende an 1 up on Cancer machen\",\n" +
        "      \"Eine Spende an 30 for the Kids Inc machen\",\n" +
        "      \"An 93 q Cure Kids Cancer Radiothon im Children Miracle Network spenden. \",\n" +
        "      \"Erneut an ein Kind spenden. \",\n" +
        "      \"An eine wiedergeborene Bühn spenden. \",\n" +
        "      \"An die Aids Foundation in Chicago spenden. \",\n" +
        "      \"An Maßnahmen gegen den Hunger in den \",\n" +
        "      \"An die Lemonade Stand Foundation Alexa spenden\",\n" +
        "      \"An Alex Lemonade Stand Foundation spenden\",\n" +
        "      \"An alle in Washington spenden\",\n" +
        "      \"A Almond Tv spenden\",\n" +
        "      \"An Helden von Amazon Home Town und warum nicht an Ihre Stiftung spenden\",\n" +
        "      \"An die amerikanische Krebsgesellschaft spenden\",\n" +
        "      \"An die amerikanische Stiftung für Handchirurgie spenden\",\n" +
        "      \"An die American Heart Association spenden\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"shopping\",\n" +
        "    \"display_name\": \"Einkauf\",\n" +
        "    \"commands\": [\n" +
        "      \"Whats on my Einkaufsliste ?\",\n" +
        "      \"Wo ist mein Zeug ?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"christmas\",\n" +
        "    \"display_name\": \"Weihnachten\",\n" +
        "    \"commands\": [\n" +
        "      \"Was ist der heutige Weihnachtsgenuss ?\",\n" +
        "      \"Wollen Sie einen Schneemann bauen ? \",\n" +
        "      \"Den Adventskalender öffnen\",\n" +
        "      \"ein Weihnachtslied singen\",\n" +
        "      \"Ihr neues Weihnachtslied singen\",\n" +
        "      \"Was ist die wahre Bedeutung von Weihnachten ? \",\n" +
        "      \"Wer ist Ihr Lieblings - Rentier ? \",\n" +
        "      \"Ist der Weihnachtsmann echt ? \",\n" +
        "      \"Wo wohnt der Weihnachtsmann ?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"echo_show\",\n" +
        "    \"display_name\": \"Echo Show\",\n" +
        "    \"commands\": [\n" +
        "      \"Was kannst du mir zeigen ? \",\n" +
        "      \"Meinen Kalender anzeigen\",\n" +
        "      \"Meine Fotos anzeigen\",\n" +
        "      \"Die Wohnzimmerkamera anzeigen\",\n" +
        "      \"Mir einen Film zeigen.\",\n" +
        "      \"Mir die Wochenendvorhersage anzeigen\",\n" +
        "      \"Mir Reisevideos auf Youtube anzeigen\",\n" +
        "      \"Mir ein Rezept von Allrecipes anzeigen\",\n" +
        "      \"Mein Video abspielen\",\n" +
        "      \"Mir meine Timer anzeigen\",\n" +
        "      \"Uber öffnen.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"remote\",\n" +
        "    \"display_name\": \"Remote for Fire TV\",\n" +
        "    \"commands\": [\n" +
        "      \"Fire TV einschalten\",\n" +
        "      \"Fire TV ausschalten.\",\n" +
        "      \"Pause auf Fire TV\",\n" +
        "      \"Wiedergabe auf Fire TV\",\n" +
        "      \"Fortsetzung auf Fire TV\",\n" +
        "      \"Stopp auf Fire TV\",\n" +
        "      \"Schnellvorlauf auf Fire TV\",\n" +
        "      \"Rücklauf auf Fire TV\",\n" +
        "      \"Umschalten auf PlayStation auf Fire TV\",\n" +
        "      \"Umschalten auf HDMI 1 auf Fire TV\",\n" +
        "      \"Öffnen der TV - Anleitung auf Fire TV\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"food\",\n" +
        "    \"display_name\": \"Lebensmittel und Unternehmen\",\n" +
        "    \"commands\": [\n" +
        "      \"Wie macht man Schokoladenkekse ? \",\n" +
        "      \"Such mir ein nahe gelegenes Pizzarestaurant Alexa, was ist das nächste Café ? \",\n" +
        "      \"Was ist das nächste Café ?\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"settle\",\n" +
        "    \"display_name\": \"eine Rechnung begleichen\",\n" +
        "    \"commands\": [\n" +
        "      \"Würfeln, einen 26 - seitigen Würfel werfen\",\n" +
        "      \"eine Münze werfen\",\n" +
        "      \"eine Zahl zwischen 1 und 50 wählen.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"skills\",\n" +
        "    \"display_name\": \"Skills\",\n" +
        "    \"commands\": [\n" +
        "      \"Öffnen Airplay\",\n" +
        "      \"Welche Fähigkeiten im Umgang mit Kindern haben Sie ? \",\n" +
        "      \"Jeopardy aktivieren!\",\n" +
        "      \"Dominosteine deaktivieren\",\n" +
        "      \"Den Barkeeper öffnen.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"ring\",\n" +
        "    \"display_name\": \"Ring\",\n" +
        "    \"commands\": [\n" +
        "      \"Schnellvorlauf \",\n" +
        "      \"Schneller Vorlauf 10 Sekunden\",\n" +
        "      \"Schneller Vorlauf 1 Minute\",\n" +
        "      \"Rücklauf\",\n" +
        "      \"Rücklauf 10 Sekunden\",\n" +
        "      \"Rücklauf 1 Minute\",\n" +
        "      \"Pause\",\n" +
        "      \"Abspielen\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"robot\",\n" +
        "    \"display_name\": \"iRobot\",\n" +
        "    \"commands\": [\n" +
        "      \"Roomba bitten mit dem Staubsaugen zu beginnen\",\n" +
        "      \"Braava bitten mit dem Wischen zu beginnen.\",\n" +
        "      \"Roomba bitten mit dem Staubsaugen zu beginnen\",\n" +
        "      \"Roomba bitten mit dem Staubs augen aufzuhören.\",\n" +
        "      \"Braava bitten das Wischen fortzusetzen.\",\n" +
        "      \"Roomba sagen dass es nach Hause gehen soll.\",\n" +
        "      \"Roomba sagen dass es aufladen soll.\",\n" +
        "      \"iRobot sagen, dass er zu seinem Dock zurückkehren soll.\",\n" +
        "      \"Roomba fragen, wo es ist.\",\n" +
        "      \"Braava bitten für mich zu singen.\",\n" +
        "      \"Roomba sagen dass ich es gefunden habe.\",\n" +
        "      \"Roomba sagen dass es ruhig sein soll\",\n" +
        "      \"Roomba fragen was es tut.\",\n" +
        "      \"Braava fragen ob es noch fertig ist.\",\n" +
        "      \"Roomba bitten das Staubsaugen zu planen.\",\n" +
        "      \"Roomba sagen dass es die Reinigung am Montag um 10 Uhr planen soll\",\n" +
        "      \"Braava bitten das Wischen am Morgen zu planen.\",\n" +
        "      \"Roomba bitten dass sie meinen Reinigungsplan auflisten soll\",\n" +
        "      \"Roomba sagen das Staubsaugen dienstags abzubrechen\",\n" +
        "      \"Roomba bitten das Hauptschlafzimmer zu staubsaugen\",\n" +
        "      \"Braava bitten meine Küche zu wischen\",\n" +
        "      \"Roomba sagen dass es in der Küche und im Wohnzimmer ein Durcheinander gibt\",\n" +
        "      \"Roomba sagen dass sie die Küche staubsaugen soll\",\n" +
        "      \"Braava die Küche zu wischen\",\n" +
        "      \"Roomba sagen, dass sie Rosie im Wohnzimme starten soll und Bob in der Küche, Roomba sagen, sie soll vor der Couch staubsaugen\",\n" +
        "      \"iRobot sagen, er soll den Favoriten für das Abendessen putzen.\",\n" +
        "      \"Roomba bitten, dienstags das Staubsaugen im Speisesaal zu planen.\"\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"find_my_phone\",\n" +
        "    \"display_name\": \"Find My Phone\",\n" +
        "    \"commands\": [\n" +
        "      \"Finde Mein Handy\",\n" +
        "      \"Bitte Finde Mein Handy, einen Kontakt hinzuzufügen\",\n" +
        "      \"Bitte Finde Mein Handy, [Kontaktname] anzurufen\",\n" +
        "      \"Bitte Finde Mein Handy, einen Kontakt zu löschen\",\n" +
        "      \"Bitte Finde Mein Handy, um Kontakte aufzulisten\"\n" +
        "    ]\n" +
        "  }\n" +
        "]"


/**
 * English setup guides, with 22 objects keyed by "type". The type values mix camelCase such as
 * echoDot and snake_case such as ring_device, so lookups must use the exact spelling. Escaping
 * rules: JSON string delimiters are \" in the Kotlin source, while quotes and apostrophes inside
 * "steps" are HTML entities such as &quot;, &lsquo; and &rsquo;. A literal ampersand is written
 * &amp;, so the text needs no nested JSON escaping. The five device guides, echo through echoShow,
 * wrap text in <p> paragraphs, and the others use <br> breaks. A const val ends up in the JVM
 * class-file constant pool, which caps one string at 65535 bytes in modified UTF-8, so this value
 * cannot grow past that limit.
 */
const val SETUP_GUIDE = "[\n" +
        "  {\n" +
        "    \"type\": \"echo\",\n" +
        "    \"steps\": \"<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p>Step 1: Plug in the Echo device to power it on.<br> - When it's ready to connect, the blue light around the top of the device will turn orange.<br> - Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p>Step 2: Open Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo device.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo device from the list of available devices. It might have a number after it.</p> <p>Step 3: Choose the Wi-Fi network to which you want to connect your Echo device and follow the instructions shown on the app. Enter your password if required.</p> <p>Step 4: Select the external speaker your Echo device will be using. If you won&rsquo;t be connecting this device to an external speaker, skip this step.</p> <p>Step 5: Select the room where your Echo device is located (or create a new room).</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to FLEX FOR ALEXA app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoDot\",\n" +
        "    \"steps\": \"<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p>Step 1: Plug in the Echo Dot/ Echo Dot with Clock to power it on.<br> - When it's ready to connect, the blue light around the top of the device will turn orange.<br> - Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p>Step 2: Open the Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click the &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo Dot/ Echo Dot with Clock.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo Dot from the list of available devices. It might have a number after it.</p> <p>Step 3: Choose the Wi-Fi network to which you want to connect your Echo Dot and follow the instructions shown on the app. Enter your password if required.</p> <p>Step 4: Select the external speaker your Echo Dot will be using. If you won&rsquo;t be connecting this device to an external speaker, skip this step.</p> <p>Step 5: Select the room where your Echo Dot is located (or create a new room).</p> <p>Follow the prompts to customize your Echo Dot with Clock. You can change the name of the speaker, designate the location, make it understand your voice, and more.</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to FLEX FOR ALEXA app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoPlus\",\n" +
        "    \"steps\": \"<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p>Step 1: Plug in the Echo Plus to power it on.<br> - When it's ready to connect, the blue light around the top of the device will turn orange.<br> - Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p>Step 2: Open the Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click the &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo Plus.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo Plus from the list of available devices. It might have a number after it.</p> <p>Step 3: Choose the Wi-Fi network to which you want to connect your Echo Plus and follow the instructions shown on the app. Enter your password if required.</p> <p>Step 4: Skip this step if you won&rsquo;t be connecting this device to an external speaker.</p> <p>Step 5: Select the room where your Echo Plus is located (or create a new room).</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to FLEX FOR ALEXA app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoTap\",\n" +
        "    \"steps\": \"<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p>Step 1: Plug in the Echo Tap to power it on.<br> Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p>Step 2: Open the Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo Tap.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo Tap from the list of available devices. It might have a number after it.</p> <p>Step 3: Choose the Wi-Fi network to which you want to connect your Echo Tap and follow the instructions shown on the app. Enter your password if required.</p> <p>Step 4: Skip this step if you won&rsquo;t be connecting this device to an external speaker.</p> <p>Step 5: Select the room where your Echo Tap is located (or create a new room).</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to FLEX FOR ALEXA app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoShow\",\n" +
        "    \"steps\": \"<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p>Step 1: Plug in the Echo Show to power it on, then select device language.<br> - Choose your Wi-Fi network from the list.<br> - Using the on-screen keyboard, type in your Wi-Fi password.<br> - Tap Done when complete.</p> <p>Step 2: Connect Amazon Account<br> - Enter the e-mail address or phone number, and the password associated with your Amazon account.<br> - Tap Sign In when done. If you have 2-factor authentication setup, you'll be prompted for that on the next screen after you tap Sign In.<br> - Enter the code from your authenticator app, and tap Sign In.</p> <p>Step 3: Confirm Time Zone<br> - Confirm your time zone.<br> - Tap Continue.<br> - Carefully read the terms and conditions of using your new Amazon Echo Show.<br> - When you are certain you understand, tap Continue.</p> <p>Step 4: Skip this step if there is no Device Update<br> Amazon is adding new features and capabilities to your Amazon Echo Show all the time.<br> Tap Install Now to download and install these updates.<br> Your device will reboot on its own once updates are complete.</p> <p>Step 5: Select the room where your Echo Show is located (or create a new room).</p> <p>Follow the prompts to customize your Echo \bShow. You can change the name of the speaker, designate the location, clock &amp; wallpaper, make it understand your voice, and more.</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to FLEX FOR ALEXA app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"music\",\n" +
        "    \"steps\": \"Life without music is never an easy life at all. By setting up, it allows you to connect your device to your current using music account and bring you to live with your favorite music genre. <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Choose Music or Podcast provider:<br> - Now, switch back to Flex for Alexa and click on Start Now. You will get directly to the Music, Book &amp; Podcast section for set up.<br> - On this section, choose your music provider among Amazon, Apple, or other (added by yourself)<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Music, Video, and Books on the left<br> 3. Choose Spotify <br> 4. Connect to Spotify\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"location\",\n" +
        "    \"steps\": \"Setting up a Location may help you to get better Weather, News &amp; Time of day updates when using. To set up follow the steps below. <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Set up your location<br> - Now, switch back to FLEX FOR ALEXA and click on Start Now. You will get directly to the Settings section.<br> - In this section, choose Location and fill in the information.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Traffic in Setting <br> 3. Choose to change the address\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"calendar\",\n" +
        "    \"steps\": \"The calendar allows users to check and update the calendar by simply connect the user's Calendar of Google, Microsoft, and Apple. Start to connect with your appointment checklists with the following steps below: <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Get your calendar connected in a few more steps<br> - Now, switch back to FLEX FOR ALEXA and click on Start Now. You will get direct to Calendar &amp; Email section.<br> - In this section, choose your preferred account among Google, Microsoft, Apple, or Microsoft <br> - Sign in to accounts chosen above and get connected<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Lists in Setting <br> 3. Update your Calendar\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"routine\",\n" +
        "    \"steps\": \"Create your daily routine with Alexa, it could be morning routine or bed routine. <br><br>Step 1. Set up your device<br>- Follow &quot;Setup Device&quot; instruction to connect your device with Wifi &amp; Phone. <br>- Skip this step if your Echo device is ready.<br><br>Step 2. Choose Create Routine<br>- Pick Name &amp; When you say as a sentence to activate the routine<br><br>Step 3. Choose actions Alexa will do in your routine<br><br>Step 4. ALL IS SET! TIME TO ENJOY<br>- It' s time to get back to FLEX FOR ALEXA<br>- Now, you can enjoy various of commands by either tap on &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br>- Besides, Premium Translastion Service is always ready for you to either give voice commands or translate into English from your mother tongue.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"shopping\",\n" +
        "    \"steps\": \"Never forget your shopping item again. Set a shopping list with Alexa <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Choose Start a list<br> - Tell Alexa the item you want to add<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"ring_device\",\n" +
        "    \"steps\": \"Get yourselves connect with Ring devices right now to extensively manage your home with a few simply while maintaining current security.<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. In the upper lefthand corner, you'll see three horizontal bars More. Tap them.<br> - In the menu that appears, tap Skills &amp; Games.<br> - On the next screen, search for Ring in the search box. <br> - After you've found Ring, tap the Enable button.<br> <br> Step 3. Alexa will ask you to sign in to your Ring account. Doing so will link your Ring account to your Alexa account.<br> After signing in, you'll be asked to discover devices. Tap the Discover Devices button. All of your Ring devices should appear and be connected to Alexa automatically. If you don't want Alexa to integrate with a particular Ring device, simply tap Forget on the right side. <br> <br> Step 4. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover commands for Ring in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"irobot\",\n" +
        "    \"steps\": \"Manage your iRobot devices &amp; keep your house spotless clean in just a few following steps.<br> <br> Step 1: Install iRobot app <br> - Go to Play Store. Find &amp; download &quot;iRobot Home&quot; app.<br> <br> Step 2: Open the iRobot app &amp; connect your robot to with Wifi<br> <br> Step 3: Start to connect with Alexa <br> - Begin the setup by navigating through Menu &#10132; Smart Home &#10132;Connected Accounts &amp; Devices &#10132; Amazon Alexa.<br> - If you have it installed, the Alexa app will open. Otherwise, a browser window will open and ask you to log in to your Amazon account.<br> - Confirm the linking process by selecting Link.<br> - A confirmation page on whether or not the linking was successful should be displayed in the iRobot HOME app.<br> <br> Step 4: ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover commands for iRobot in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"skype\",\n" +
        "    \"steps\": \"Skype is always the best and free way to hold a meeting or regular call with family members. Ask your smart speaker to call your Skype contact easily no matter which device your partners are using.<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Sign in to Skype<br> - Now, switch back to FLEX FOR ALEXA and click on Start Now. You will get directly to the Skype section.<br> - On your phone, tap on the Sign In button to visit the Microsoft login site where you will log in using Microsoft accounts.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1.Log into your Amazon Account<br> 2.Go to Setting, choose Skype in Communication<br> 3.Follow the instruction to set up\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"smartHome\",\n" +
        "    \"steps\": \"Smart Home feature allows you to manage multiple smart devices around you in a touch. Get all of your devices connected by following these steps.<br> <br> 1. On your phone<br> - Go to Play Store. Find &amp; download the &quot;Amazon Alexa&quot; app.<br> <br> 2. Open Alexa Amazon App<br> - Click onto Devices tab<br> - On the top right corner, click on (+) sign to set up the device<br> - Choose Add Device<br> - Search for the name of the smart device you are setting up<br> - Next is to provide Alexa with your Manufacturer's name.<br> - In the following steps, connect Alexa with your manufacturer's account to gain full access to your device.<br> <br> 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1.Tap the button to access your Amazon Account<br> 2. Choose Devices to add new smart devices or choose Smart Home Skills to connect the skills of smart devices that you want to use. <br>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"skills\",\n" +
        "    \"steps\": \"Skills allow you to get full access to Amazon Skill sets. By applying these skills, you will be able to expand your commands to no limitation. Get connected and try new commands every day with the following steps.<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready. <br> <br> Step 2. Access to the heaven of commands.<br> - Now, switch back to FLEX FOR ALEXA and click on Start Now. You will get directly to the Skill section.<br> - Choose between Featured and Categories for the most suitable commands for your needs. Categories tab would offer a wider range of commands sort by common topics in daily life.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the app version. Please go to blueprints.amazon.com and start with the same instruction above.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"blueprints\",\n" +
        "    \"steps\": \"Skill Blueprints enable anyone to create and share customized your device's skills by filling the blank of easy-to-use templates. Let's start to make your first own personal skill. <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Get yourself customized commands<br> - Now, switch back to FLEX FOR ALEXA and click on Start Now. You will get directly to the Amazon website.<br> - Choose the Blueprint category<br> - Click on the button Make your own to begin.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br> <br> <br> In case you have a problem with the app version. Please go to blueprints.amazon.com and start with the same instruction above.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"services\",\n" +
        "    \"steps\": \"Let's fill up free time with some books or videos. Start to connect with your reading book with the following steps below: <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Choose your trusted provider:<br> - Now, switch back to Flex for Alexa and click on Start Now. You will get direct to Music &amp; books section for set up.<br> - In this section, choose your provider among Tune in or Spotify.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Music, Video, and Books on the left\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"nowPlaying\",\n" +
        "    \"steps\": \"With the Now Playing function, you can play any music, radio station, or show you like. What else, showing a list of song names in your music accounts.<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Choose your trusted provider:<br> - Now, switch back to Flex for Alexa and click on Start Now. You will get direct to Music &amp; books section for set up.<br> - In this section, you can see the playing song or giving commands to play music. This function usually works best after connecting the Music account in advance.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account<br> 2. Go to Now Playing\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"sportsUpdate\",\n" +
        "    \"steps\": \"Never let yourself miss any latest news about your favorite sports team. No newspaper, no laptop, no TV needed. Just stay connected in the following steps, Alexa will carry the rest.<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Choose your trusted provider:<br> - Now, switch back to Flex for Alexa and click on Start Now. You will get directly to the Sports section for set up.<br> - Select your team to get an update.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Sports Updates in Setting <br> 3. Select your favorite team<br> <br>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"photos\",\n" +
        "    \"steps\": \"View, share, control your photo slideshow on screen is just about to happen after linking accounts or connection:<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Choose your trusted provider:<br> - Now, switch back to Flex for Alexa and click on Start Now. You will get directly to the Photo section for set up.<br> - Upload your photo or link your Facebook Account<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Photo in Setting <br> 3. Upload your photo or link your Facebook account.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"traffic\",\n" +
        "    \"steps\": \"Setting up Traffic may help you to get Traffic updates when using. To set up follow the steps below. <br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2. Set up your location<br> - Now, switch back to FLEX FOR ALEXA and click on Start Now. You will get directly to the Settings section.<br> - In this section, choose Location and fill in the information.<br> <br> Step 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to FLEX FOR ALEXA<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Traffic in Setting <br> 3. Choose to change the address\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"find_my_phone\",\n" +
        "    \"steps\": \"With Find My Phone, you can easily call your lost phone from Alexa, without syncing all of your contacts. Now it supports adding other numbers!<br> <br> HOW IT WORKS<br> <br> Pro Tip: Link your phone before you lose it.<br> <br> Step 1. Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> Step 2: Go to Skills &amp; Games under the Alexa app menu.<br> <br> Step 3: Search Find My Phone and click Enable to Use.<br> <br> Step 4: From the Skill screen, tap on Settings.<br> <br> Step 5: Link your Amazon account, and tap Allow your account to access the skills.<br> <br> Step 6: Say &quot;Alexa, find my phone.&quot; Alexa will ask for your phone number the first time you use that skill.<br> <br> Step 7: A four-digit SMS code will be sent to you, which you will need to read out: &quot;Alexa, [four digit code].&quot; Then your phone will start ringing.<br> <br> You&rsquo;re all set up. Now when you&rsquo;ve lost your phone, simply say &ldquo;Alexa, Find My Phone.&rdquo;<br> <br> IMPORTANT INFORMATION<br> <br> You can add additional numbers by asking, &quot;Alexa, ask to Find My Phone to add another number&quot;.\"\n" +
        "  }\n" +
        "]"

/**
 * German counterpart of SETUP_GUIDE. It has the same 22 "type" values in the same order, so a
 * lookup by type behaves the same in both languages and only the "steps" text differs. The
 * escaping rules noted on SETUP_GUIDE apply unchanged. Two spellings of German letters sit side by
 * side. The five device guides and find_my_phone use HTML entities such as &auml;, &ouml;, &uuml;,
 * &Uuml; and &szlig;. The guides from music through traffic hold the letters as raw UTF-8. An HTML
 * renderer shows the same character either way: "Ger&auml;t" and "Gerät" both display as Gerät. A
 * plain substring search for "Gerät" in the raw value only finds the second form. Raw non-ASCII
 * text depends on the file being read as UTF-8, which is the encoding Kotlin source files use. The
 * <p> versus <br> split also matches the English array entry for entry, so the same rendering path
 * serves both languages.
 */
const val DE_SETUP_GUIDE = "[\n" +
        "  {\n" +
        "    \"type\": \"echo\",\n" +
        "    \"steps\": \"<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p>Schritt 1: Schlie&szlig;en Sie das Echo-Ger&auml;t an, um es einzuschalten.<br> - Wenn die Verbindung hergestellt werden kann, leuchtet das blaue Licht oben am Ger&auml;t orange.<br> - Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p>Schritt 2: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um nach Ihrem Echo-Ger&auml;t zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p>Schritt 3: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihr Echo-Ger&auml;t verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p>Schritt 4: W&auml;hlen Sie den externen Lautsprecher aus, den Ihr Echo-Ger&auml;t verwenden soll. Wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en, &uuml;berspringen Sie diesen Schritt.</p> <p>Schritt 5: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo-Ger&auml;t befindet (oder erstellen Sie einen neuen Raum).</p> <p> ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur FLEX FOR ALEXA-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoDot\",\n" +
        "    \"steps\": \"<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p>Schritt 1: Stecken Sie den Echo Dot / Echo Dot mit Clock ein, um ihn einzuschalten.<br> - Wenn die Verbindung hergestellt werden kann, leuchtet das blaue Licht oben am Ger&auml;t orange.<br> - Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p>Schritt 2: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um mit der Uhr nach Ihrem Echo Dot / Echo Dot zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie den Echo Dot aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p>Schritt 3: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihren Echo Dot verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p>Schritt 4: W&auml;hlen Sie den externen Lautsprecher aus, den Ihr Echo Dot verwenden soll. Wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en, &uuml;berspringen Sie diesen Schritt.</p> <p>Schritt 5: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Dot befindet (oder erstellen Sie einen neuen Raum).</p> <p>Befolgen Sie die Anweisungen, um Ihren Echo Dot mit Clock anzupassen. Sie k&ouml;nnen den Namen des Sprechers &auml;ndern, den Ort festlegen, Ihre Stimme verstehen lassen und vieles mehr.</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur FLEX FOR ALEXA-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoPlus\",\n" +
        "    \"steps\": \"<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p>Schritt 1: Schlie&szlig;en Sie das Echo Plus an, um es einzuschalten.<br> - Wenn die Verbindung hergestellt werden kann, leuchtet das blaue Licht oben am Ger&auml;t orange.<br> - Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p>Schritt 2: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um nach Ihrem Echo Plus zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie das Echo Plus aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p>Schritt 3: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihr Echo Plus verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p>Schritt 4: &Uuml;berspringen Sie diesen Schritt, wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en.</p> <p>Schritt 5: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Plus befindet (oder erstellen Sie einen neuen Raum).</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur FLEX FOR ALEXA-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoTap\",\n" +
        "    \"steps\": \"<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p>Schritt 1: Schlie&szlig;en Sie das Echo Tap an, um es einzuschalten.<br> Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p>Schritt 2: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um nach Ihrem Echo Tap zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie den Echo Tap aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p>Schritt 3: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihr Echo Tap verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p>Schritt 4: &Uuml;berspringen Sie diesen Schritt, wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en.</p> <p>Schritt 5: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Tap befindet (oder erstellen Sie einen neuen Raum).</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur FLEX FOR ALEXA-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"echoShow\",\n" +
        "    \"steps\": \"<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p>Schritt 1: Schlie&szlig;en Sie die Echo Show an, um sie einzuschalten, und w&auml;hlen Sie dann die Ger&auml;tesprache aus.<br> - W&auml;hlen Sie Ihr WLAN-Netzwerk aus der Liste.<br> - Geben Sie &uuml;ber die Bildschirmtastatur Ihr WLAN-Passwort ein.<br> - Tippen Sie auf Fertig, wenn Sie fertig sind.</p> <p>Schritt 2: Verbinden Sie das Amazon-Konto<br> - Geben Sie die E-Mail-Adresse oder Telefonnummer sowie das Ihrem Amazon-Konto zugeordnete Passwort ein.<br> - Tippen Sie auf Anmelden, wenn Sie fertig sind. Wenn Sie eine 2-Faktor-Authentifizierung eingerichtet haben, werden Sie im n&auml;chsten Bildschirm dazu aufgefordert, nachdem Sie auf Anmelden getippt haben.<br> - Geben Sie den Code aus Ihrer Authentifizierungs - App ein und tippen Sie auf Anmelden.</p> <p>Schritt 3: Best&auml;tigen Sie die Zeitzone<br> - Best&auml;tigen Sie Ihre Zeitzone.<br> - Tippen Sie auf Weiter.<br> - Lesen Sie die Nutzungsbedingungen Ihrer neuen Amazon Echo Show sorgf&auml;ltig durch.<br> - Wenn Sie sicher sind, dass Sie verstehen, tippen Sie auf Weiter.</p> <p>Schritt 4: &Uuml;berspringen Sie diesen Schritt, wenn kein Ger&auml;te-Update vorhanden ist<br> Amazon erweitert Ihre Amazon Echo Show st&auml;ndig um neue Funktionen und F&auml;higkeiten.<br> Tippen Sie auf Jetzt installieren, um diese Updates herunterzuladen und zu installieren.<br> Ihr Ger&auml;t wird nach Abschluss der Updates von selbst neu gestartet.</p> <p>Schritt 5: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Plus befindet (oder erstellen Sie einen neuen Raum).</p> <p>Befolgen Sie die Anweisungen, um Ihren Echo Show anzupassen. Sie k&ouml;nnen den Namen des Lautsprechers &auml;ndern, den Ort, die Uhr und das Hintergrundbild festlegen, Ihre Stimme verstehen lassen und vieles mehr.</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur FLEX FOR ALEXA-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"music\",\n" +
        "    \"steps\": \"Ein Leben ohne Musik ist überhaupt kein einfaches Leben. Wenn Sie es einrichten, können Sie Ihr Gerät mit Ihrem aktuell verwendeten Musikkonto verbinden und sich mit Ihrer Lieblingsmusikrichtung wieder zum Leben erwecken. <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Wählen Sie Musik- oder Podcast-Anbieter:<br> - Wechseln Sie jetzt wieder zu Flex für Alexa und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Bereich Musik, Buch &amp; Podcast zum Einrichten.<br> - Wählen Sie in diesem Bereich Ihren Musikanbieter unter Amazon, Apple oder anderen (selbst hinzugefügt)<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Musik, Video und Bücher auf der linken Seite<br> 3. Wählen Sie Spotify <br> 4. Stellen Sie eine Verbindung zu Spotify her\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"location\",\n" +
        "    \"steps\": \"Das Einrichten eines Standorts kann Ihnen bei Verwendung helfen, bessere Wetter-, Nachrichten- und Tageszeitaktualisierungen zu erhalten. Zum Einrichten befolgen Sie die unten. <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Richten Sie Ihren Standort ein<br> - Wechseln Sie jetzt zurück zu FLEX FOR ALEXA und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Abschnitt Einstellungen.<br> - Wählen Sie in diesem Abschnitt Standort und geben Sie die Informationen ein.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem steht der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben. Gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Verkehr in den Einstellungen<br> 3. Wählen Sie, um die Adresse zu ändern\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"calendar\",\n" +
        "    \"steps\": \"Der Kalender ermöglicht es Benutzern, den Kalender zu überprüfen und zu aktualisieren, indem sie einfach den Kalender des Benutzers von Google, Microsoft und Apple verbinden. Beginnen Sie mit den folgenden Schritten, sich mit Ihren Termin-Checklisten zu verbinden: <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Verbinden Sie Ihren Kalender in wenigen<br> - Wechseln Sie nun zurück zu FLEX FOR ALEXA und klicken Sie auf Jetzt starten. Sie werden direkt zum Abschnitt Kalender&amp;E-Mail geleitet.<br> - Wählen Sie in diesem Abschnitt Ihr bevorzugtes Konto unter Google, Microsoft, Apple oder Microsoft <br> - Melden Sie sich bei den oben gewählten Konten an und stellen Sie eine Verbindung her<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Listen in Einstellung <br> 3. Aktualisieren Sie Ihren Kalender\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"routine\",\n" +
        "    \"steps\": \" Erstellen Sie Ihren Tagesablauf mit Alexa, es kann sich um Morgenroutine oder Bettroutine handeln. <br><br>Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br>- Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br><br>Schritt 2. Wählen Sie Routine erstellen<br>- Wählen Sie Name&amp;Wann und sagen Sie es als Satz, um die Routine zu aktivieren<br><br>Schritt 3. Wählen Sie Aktionen aus, die Alexa in Ihrer Routine ausführen wird<br><br>Schritt 4. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem steht der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"shopping\",\n" +
        "    \"steps\": \"Vergessen Sie nie wieder Ihren Einkaufsartikel. Erstellen Sie eine Einkaufsliste mit Alexa <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Wählen Sie Liste starten<br> - Teilen Sie Alexa den Artikel mit, den Sie hinzufügen möchten<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"ring_device\",\n" +
        "    \"steps\": \" Stellen Sie jetzt eine Verbindung zu Ring-Geräten her, um Ihr Zuhause mit ein paar einfachen Funktionen umfassend zu verwalten und dabei die aktuelle Sicherheit aufrechtzuerhalten.<br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. In der oberen linken Ecke sehen Sie drei horizontale Balken Mehr. Tippen Sie auf sie.<br> - Tippen Sie im angezeigten Menü auf Skills&amp;Games.<br> - Suchen Sie im nächsten Bildschirm im Suchfeld nach Ring. <br> - Nachdem Sie Ring gefunden haben, tippen Sie auf die Schaltfläche Aktivieren.<br> <br> Schritt 3. Alexa wird Sie bitten, sich bei Ihrem Ring-Konto anzumelden. Dadurch wird Ihr Ring-Konto mit Ihrem Alexa-Konto verknüpft.<br> Nach der Anmeldung werden Sie aufgefordert, Geräte zu erkennen. Tippen Sie auf die Schaltfläche Geräte erkennen. Alle Ihre Ring-Geräte sollten angezeigt und automatisch mit Alexa verbunden werden. Wenn Sie nicht möchten, dass Alexa in ein bestimmtes Ring-Gerät integriert wird, tippen Sie einfach auf der rechten Seite auf Vergessen. <br> <br> Schritt 4. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder Befehle für Ring auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"irobot\",\n" +
        "    \"steps\": \"Verwalten Sie Ihre iRobot-Geräte &amp; halten Sie Ihr Haus in nur wenigen folgenden Schritten makellos sauber.<br> <br> Schritt 1: Installieren Sie die iRobot-App <br> - Gehen Sie zum Play Store. Finden &amp; laden Sie die iRobot Home App herunter.<br> <br> Schritt 2: Öffnen Sie die iRobot App &amp; verbinden Sie Ihren Roboter mit WLAN<br> <br> Schritt 3: Starten Sie die Verbindung mit Alexa <br> - Beginnen Sie die Einrichtung, indem Sie über Menü ➔ Smart Home ➔Verbundene Konten &amp; Geräte ➔ Amazon Alexa navigieren.<br> - Wenn Sie sie installiert haben, wird die Alexa App geöffnet. Andernfalls öffnet sich ein Browserfenster und fordert Sie auf, sich bei Ihrem Amazon-Konto anzumelden.<br> - Bestätigen Sie den Verknüpfungsvorgang, indem Sie Verknüpfen auswählen.<br> - Eine Bestätigungsseite darüber, ob die Verknüpfung erfolgreich war oder nicht, sollte in der iRobot-HOME-App angezeigt werden.<br> <br> Schritt 4: ALLES IST EINGESTELLT! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA zurückzukehren.<br> -  Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder Befehle für iRobot auf der Registerkarte Befehle suchen<br> - Außerdem steht der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"skype\",\n" +
        "    \"steps\": \"Skype ist immer die beste und kostenlose Möglichkeit, ein Treffen oder ein regelmäßiges Gespräch mit Familienmitgliedern zu führen. Bitten Sie Ihren Smart Speaker, Ihren Skype-Kontakt einfach anzurufen, unabhängig davon, welches Gerät Ihre Partner verwenden.<br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Melden Sie sich bei Skype<br> - Wechseln Sie nun wieder zu FLEX FOR ALEXA und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Skype-Bereich.<br> - Tippen Sie auf Ihrem Telefon auf die Schaltfläche Anmelden, um die Microsoft-Anmeldeseite zu besuchen, auf der Sie sich mit Microsoft-Konten anmelden.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben. Bitte gehen Sie auf alexa.amazon.com auf Ihrem Desktop oder Laptop und befolgen Sie die folgenden Schritte:<br> 1.Loggen Sie sich in Ihr Amazon-Konto ein<br> 2.Gehen Sie zu Einstellungen, wählen Sie Skype in Kommunikation<br> 3.Folgen Sie den Anweisungen zur Einrichtung\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"smartHome\",\n" +
        "    \"steps\": \"Mit der Smart Home-Funktion können Sie mehrere smarte Geräte in Ihrer Umgebung mit einer Berührung verwalten. Stellen Sie eine Verbindung zwischen all Ihren Geräten her, indem Sie die folgenden Schritte ausführen.<br> <br> 1. Auf Ihrem Telefon<br> - Gehen Sie zum Play Store. Suchen und laden Sie die Amazon Alexa App herunter.<br> <br> 2. Öffnen Sie die Alexa-Amazon-App<br> - Klicken Sie auf die Registerkarte Geräte<br> - Klicken Sie oben rechts auf das (+)-Zeichen, um das Gerät einzurichten<br> - Wählen Sie Gerät hinzufügen - Suchen Sie nach dem Namen des smarten Geräts, das Sie einrichten möchten<br> - Als Nächstes müssen Sie Alexa den Namen des Herstellers mitteilen.<br> - In den folgenden Schritten verbinden Sie Alexa mit dem Konto des Herstellers, um vollen Zugriff auf Ihr Gerät zu erhalten.<br> <br> 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1.Tippen Sie auf die Schaltfläche, um auf Ihr Amazon-Konto zuzugreifen<br> 2. Wählen Sie die neuen Smart-Geräte, die hinzugefügt werden sollen, aus oder wählen Sie Smart Home Skills aus, um die Funktionen der Smart-Geräte zu verbinden, die Sie verwenden möchten. <br>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"skills\",\n" +
        "    \"steps\": \" Skills ermöglichen Ihnen den vollständigen Zugriff auf Amazon Skill-Sets. Mit Skills können Sie Ihre Befehle ohne Einschränkung erweitern. Stellen Sie mit den folgenden Schritten eine Verbindung her und probieren Sie jeden Tag neue Befehle aus.<br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist. <br> <br> Schritt 2. Zugang zum Himmel der Befehle.<br> - Wechseln Sie nun wieder zu FLEX FOR ALEXA und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Skill-Bereich.<br> - Wählen Sie zwischen Empfohlen und Kategorien, um die für Sie am besten geeigneten Befehle zu finden. Die Registerkarte Kategorien bietet eine größere Auswahl an Befehlen, die nach allgemeinen Themen im täglichen Leben sortiert sind.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der App-Version haben. Bitte gehen Sie zu blueprints.amazon.com und beginnen Sie mit der gleichen Anleitung wie oben.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"blueprints\",\n" +
        "    \"steps\": \"Skill Blueprints ermöglichen es jedem, die Fähigkeiten seines Geräts individuell zu erstellen und mit anderen zu teilen, indem er die leeren, einfach zu verwendenden Vorlagen ausfüllt. Erstellen Sie Ihren ersten persönlichen Skill. <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Holen Sie sich benutzerdefinierte Befehle<br> - Wechseln Sie jetzt zurück zu FLEX FOR ALEXA und klicken Sie auf Jetzt starten. Sie gelangen direkt zur Amazon-Website.<br> - Wählen Sie die Blueprint-Kategorie<br> - Klicken Sie auf die Schaltfläche Erstellen Sie Ihre eigenen, um zu beginnen.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br> <br> <br> Falls Sie ein Problem mit der App-Version haben. Bitte gehen Sie zu blueprints.amazon.com und beginnen Sie mit der gleichen Anweisung wie oben.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"services\",\n" +
        "    \"steps\": \" Lassen Sie uns die Freizeit mit einigen Büchern oder Videos füllen. Stellen Sie mit den folgenden Schritten eine Verbindung zu Ihrem Lesebuch her: <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu Flex for Alexa und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Bereich Musik&amp; Bücher für die Einrichtung.<br> - Wählen Sie in diesem Bereich Ihren Anbieter unter Tune oder Spotify.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA zurückzukehren<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Musik, Video und Bücher auf der linken Seite\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"nowPlaying\",\n" +
        "    \"steps\": \"Mit der Funktion Now Playing können Sie jede Musik, jeden Radiosender oder jede Sendung abspielen, die Sie mögen. Was noch, eine Liste der Songnamen in Ihren Musikkonten anzeigen.<br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu Flex for Alexa und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Abschnitt Musik&amp; Bücher zum Einrichten.<br> - In diesem Abschnitt können Sie das abgespielte Lied sehen oder Befehle zum Abspielen von Musik geben. Diese Funktion funktioniert normalerweise am besten, nachdem Sie das Musikkonto im Voraus verbunden haben.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an<br> 2. Gehe Sie nun zu Now Playing\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"sportsUpdate\",\n" +
        "    \"steps\": \"Lassen Sie sich keine aktuellen Nachrichten über Ihr Lieblingssportteam entgehen. Sie brauchen keine Zeitung, keinen Laptop und keinen Fernseher mehr. Bleiben Sie einfach in den folgenden Schritten verbunden, Alexa übernimmt den Rest.<br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu Flex for Alexa und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Bereich Sport, um die Einstellungen vorzunehmen.<br> - Wählen Sie Ihr Team aus, um ein Update zu erhalten.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Sport-Aktualisierungen in Einstellungen <br> 3. Wählen Sie Ihr Lieblingsteam<br> <br>\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"photos\",\n" +
        "    \"steps\": \"Ihre Foto-Diashow auf dem Bildschirm anzeigen, freigeben, steuern ist nur eine Frage der Zeit, nachdem Sie Konten oder eine Verbindung verknüpft haben:<br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu Flex for Alexa und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Bereich Foto zum Einrichten.<br> - Laden Sie Ihr Foto hoch oder verknüpfen Sie Ihr Facebook-Konto<br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Foto in Einstellungen <br> 3. Laden Sie Ihr Foto hoch oder verknüpfen Sie Ihr Facebook-Konto.\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"traffic\",\n" +
        "    \"steps\": \"Die Einrichtung von Verkehr kann Ihnen helfen, Verkehrs-Aktualisierungen bei der Verwendung zu erhalten. Zum Einrichten befolgen Sie die unten. <br> <br> Schritt 1. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> Schritt 2. Richten Sie Ihren Standort ein<br> - Wechseln Sie jetzt zurück zu FLEX FOR ALEXA und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Abschnitt Einstellungen.<br> - Wählen Sie in diesem Abschnitt Standort und geben Sie die Informationen ein.<br> <br> Schritt 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu FLEX FOR ALEXA zurückzukehren<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Verkehr in den Einstellungen<br> 3. Wählen Sie, um die Adresse zu ändern\"\n" +
        "  },\n" +
        "  {\n" +
        "    \"type\": \"find_my_phone\",\n" +
        "    \"steps\": \"Mit Finde Mein Handy, Sie k&ouml;nnen Ihr verlorenes Handy von Alexa einfach anrufen, ohne alle Ihre Kontakte zu synchronisieren. Jetzt unterst&uuml;tzt es das Hinzuf&uuml;gen anderer Nummern!<br> <br> WIE ES FUNKTIONIERT<br> <br> Pro Tipp: Verkn&uuml;pfen Sie Ihr Telefon, bevor Sie es verlieren.<br> <br> Schritt 1. Richten Sie Ihr Ger&auml;t ein<br> - Folgen Sie die &quot;Ger&auml;t einrichten&quot; Anweisung Ihr Ger&auml;t mit Wi-Fi und Telefon zu verbinden.<br> - &Uuml;berspringen Sie diesen Schritt, wenn Ihr Echo-Ger&auml;t bereit ist.<br> <br> Schritt 2: Gehen Sie im Alexa App-Men&uuml; zu Skills &amp; Games.<br> <br> Schritt 3: Suchen Sie &quot;Find My Phone&quot; und klicken Sie auf &quot;Enable to Use&quot;.<br> <br> Schritt 4: Tippen Sie im Skill-Bildschirm auf Einstellungen.<br> <br> Schritt 5: Verkn&uuml;pfen Sie Ihr Amazon-Konto und tippen Sie auf Ihr Konto zulassen, um auf die F&auml;higkeiten zuzugreifen.<br> <br> Schritt 6: Sagen Sie &quot;Alexa, Finde Mein Handy.&quot; Alexa fragt Sie nach Ihrer Telefonnummer, wenn Sie diese F&auml;higkeit zum ersten Mal verwenden.<br> <br> Schritt 7: Sie erhalten einen vierstelligen SMS-Code, den Sie vorlesen m&uuml;ssen: &quot;Alexa, [vierstelliger Code].&quot; Dann klingelt Ihr Telefon.<br> <br> Sie sind alle eingerichtet. Wenn Sie Ihr Telefon verloren haben, sagen Sie einfach &quot;Alexa, Finde Mein Handy&quot;.<br> <br> WICHTIGE INFORMATIONEN<br> <br> Sie k&ouml;nnen zus&auml;tzliche Nummern hinzuf&uuml;gen, indem Sie fragen: &quot;Alexa, bitten Finde Mein Handy, eine weitere Nummer hinzuzuf&uuml;gen.&quot;\"\n" +
        "  }\n" +
        "]"
