/*
 * Remote configuration keys are declared here with their fallback values, along with top-level
 * constants that repeat most of those fallbacks. Each entry in RemoteConfigValues is a MyPair
 * whose first value is the remote key and whose second value, typed Any, is the default. Defaults
 * may be JSON text, YES or NO strings, free text, Long literals or an Int. The top-level DEFAULT_
 * constants hold the same JSON, text and flag values as compile-time constants, so each default is
 * written in two places and both copies must be edited together. Nothing in this file reads,
 * parses or compares these values.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.objects.MyPair

/**
 * As a Kotlin object, its properties are created once, on first access, and every caller shares
 * that single instance.
 */
object RemoteConfigValues {
    /**
     * Default store layouts with two entries, direct and store, each listing item ids in its own
     * order, a promoted name, an empty trial_items list and an enabled flag. Once trimIndent
     * removes the shared eight-space indent and the blank first and last lines, this text equals
     * DEFAULT_STORE_CONFIGS.
     */
    val STORE_CONFIGS: MyPair<String, Any> = MyPair(
        "android_storeConfig",
        """
        [
          {
            "name": "direct",
            "items": [
              "co.solvaza.alexa.lifetime3",
              "co.solvaza.alexa.monthly2",
              "co.solvaza.alexa.weekly"
            ],
            "promoted": "weekly",
            "trial_items": [],
            "type": "direct",
            "enabled": true
          },
          {
            "name": "store",
            "items": [
              "co.solvaza.alexa.weekly",
              "co.solvaza.alexa.monthly2",
              "co.solvaza.alexa.lifetime3"
            ],
            "promoted": "lifetime2",
            "trial_items": [],
            "type": "store",
            "enabled": true
          }
        ]
    """.trimIndent()
    )
    /**
     * Six items, each with a fixed title and a plain format string, typed subs or inapp; only the
     * weekly item has isPromoted true. The text matches DEFAULT_ITEM_STORE_CONFIG, so any item
     * added or changed here must be copied there as well.
     */
    val ITEM_STORE_CONFIG: MyPair<String, Any> = MyPair(
        "android_itemStoreConfig",
        """
        [
          {
            "item": "co.solvaza.alexa.weekly",
            "title": "WEEKLY",
            "format": "Get premium for 1 week",
            "type": "subs",
            "isPromoted": true
          },
          {
            "item": "co.solvaza.alexa.monthly",
            "title": "MONTHLY",
            "format": "Get premium for 1 month",
            "type": "subs",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.monthly2",
            "title": "MONTHLY",
            "format": "Get premium for 1 month",
            "type": "subs",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.lifetime",
            "title": "LIFETIME",
            "format": "Get premium forever",
            "type": "inapp",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.lifetime2",
            "title": "LIFETIME",
            "format": "Get premium forever",
            "type": "inapp",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.lifetime3",
            "title": "LIFETIME",
            "format": "Get premium forever",
            "type": "inapp",
            "isPromoted": false
          }
        ]
    """.trimIndent()
    )
    /**
     * Seven items whose format strings contain %s placeholders. Weeklytrial has two placeholders,
     * one before FREE and one before /week, so whatever fills it must supply two values.
     * Weeklytrial and weekly are the only promoted items. The text matches
     * DEFAULT_ITEM_DIRECT_STORE_CONFIG.
     */
    val ITEM_DIRECT_STORE_CONFIG: MyPair<String, Any> = MyPair(
        "android_itemDirectStoreConfig",
        """
        [
          {
            "item": "co.solvaza.alexa.lifetime",
            "title": "lifetime",
            "format": "%s for Lifetime",
            "type": "inapp",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.lifetime2",
            "title": "lifetime2",
            "format": "%s for Lifetime",
            "type": "inapp",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.lifetime3",
            "title": "lifetime3",
            "format": "%s for Lifetime",
            "type": "inapp",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.monthly",
            "title": "monthly",
            "format": "%s per month",
            "type": "subs",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.monthly2",
            "title": "monthly",
            "format": "%s per month",
            "type": "subs",
            "isPromoted": false
          },
          {
            "item": "co.solvaza.alexa.weeklytrial",
            "title": "weeklytrial",
            "format": "%s FREE then %s/week",
            "type": "subs",
            "isPromoted": true
          },
          {
            "item": "co.solvaza.alexa.weekly",
            "title": "weekly",
            "format": "%s per week",
            "type": "subs",
            "isPromoted": true
          }
        ]
    """.trimIndent()
    )
    /**
     * This flag is stored as the string YES or NO. Its default is YES, while every other YES/NO
     * flag in this object defaults to NO.
     */
    val ENABLE_MICROSOFT_TRANSLATE_SERVICE: MyPair<String, Any> = MyPair(
        first = "enable_microsoft_translate_service",
        second = "YES"
    )
    /**
     * Numeric defaults in this object are Long literals such as 2L, so boxing them as Any keeps
     * the Long type.
     */
    val ADS_NORMAL_EVENT_THRESHOLD: MyPair<String, Any> = MyPair(
        first = "ads_normal_event_threshold",
        second = 2L
    )
    /**
     * Free-text default, identical to DEFAULT_USER_SEGMENT_NAME.
     */
    val USER_SEGMENT_NAME: MyPair<String, Any> = MyPair(
        first = "userSegmentName",
        second = "Android Users"
    )
    /**
     * Dialog body text, repeated word for word in DEFAULT_FORCE_UPDATE_DESCRIPTION.
     */
    val FORCE_UPDATE_DESCRIPTION: MyPair<String, Any> = MyPair(
        first = "android_force_update_description",
        second = "A new version of the application is available please click below to update the latest version."
    )

    /**
     * Dialog title, repeated in DEFAULT_FORCE_UPDATE_TITLE.
     */
    val FORCE_UPDATE_TITLE: MyPair<String, Any> = MyPair(
        first = "android_force_update_title",
        second = "Update Available"
    )
    /**
     * Defaults to NO. Unlike the title and description, no top-level DEFAULT_ constant repeats
     * this value.
     */
    val IS_FORCE_UPDATE: MyPair<String, Any> = MyPair(
        first = "android_is_force_update",
        second = "NO"
    )
    /**
     * Long default 3L, stored as a plain number rather than as text.
     */
    val LASTED_APP_VERSION: MyPair<String, Any> = MyPair(
        first = "android_lasted_app_version",
        second = 3L
    )

    /**
     * Long default 8L. The remote key includes daily, but the property name leaves it out, so look
     * it up by the key when matching remote values.
     */
    val COMMANDS_THRESHOLD: MyPair<String, Any> = MyPair(
        first = "commands_daily_threshold",
        second = 8L
    )

    /**
     * Primary tab threshold with a Long default of 10L, set apart from
     * SWITCH_TABS_SECONDARY_THRESHOLD, whose default is 5L.
     */
    val SWITCH_TABS_THRESHOLD: MyPair<String, Any> = MyPair(
        first = "switch_tabs_threshold",
        second = 10L
    )

    /**
     * Long default 15L, separate from the commands threshold and the tab thresholds.
     */
    val RATING_CLICK_THRESHOLD: MyPair<String, Any> = MyPair(
        first = "rating_click_threshold",
        second = 15L
    )

    /**
     * Secondary threshold with its own remote key and a default of 5L, half the primary default.
     */
    val SWITCH_TABS_SECONDARY_THRESHOLD: MyPair<String, Any> = MyPair(
        first = "switch_tabs_secondary_threshold",
        second = 5L
    )

    /**
     * English empty-folder text, identical to DEFAULT_TRANSLATE_EMPTY_TEXT.
     */
    val TRANSLATE_EMPTY_TEXT: MyPair<String, Any> = MyPair(
        first = "translate_empty_text",
        second = "This folder is empty, please add your favorite translation."
    )

    /**
     * German text under a key with a de_ prefix. The escaped quotes are part of the value, and
     * DEFAULT_DE_TRANSLATE_EMPTY_TEXT repeats it exactly.
     */
    val DE_TRANSLATE_EMPTY_TEXT: MyPair<String, Any> = MyPair(
        first = "de_translate_empty_text",
        second = "Dieser Ordner ist leer. Versuchen Sie, \"Weihnachtslied spielen\" oder \"Popmusik spielen\" zu sagen."
    )

    /**
     * Defaults to NO, matching DEFAULT_IS_DS_VIDEO.
     */
    val IS_DS_VIDEO: MyPair<String, Any> = MyPair(
        first = "is_ds_video",
        second = "NO"
    )

    /**
     * Defaults to NO, matching DEFAULT_ENABLE_DS_AT_LAUNCH.
     */
    val ENABLE_DS_AT_LAUNCH: MyPair<String, Any> = MyPair(
        first = "enable_ds_at_launch",
        second = "NO"
    )

    /**
     * Defaults to NO, matching DEFAULT_ENABLE_DS_ON_SETUP_GUIDE.
     */
    val ENABLE_DS_ON_SETUP_GUIDE: MyPair<String, Any> = MyPair(
        first = "enable_ds_on_setup_guide",
        second = "NO"
    )

    /**
     * Defaults to NO. The top-level constant for this value is DEFAULT_ENABLE_DS_TRANSLATE, whose
     * name does not include ON.
     */
    val ENABLE_DS_ON_TRANSLATE: MyPair<String, Any> = MyPair(
        first = "enable_ds_on_translate",
        second = "NO"
    )

    /**
     * Defaults to NO, matching DEFAULT_ENABLE_ADS_ON_TRANSLATE.
     */
    val ENABLE_ADS_ON_TRANSLATE: MyPair<String, Any> = MyPair(
        first = "enable_ads_on_translate",
        second = "NO"
    )

    /**
     * The default is DS_VIDEO_VER_1, an Int constant rather than a Long literal like the
     * thresholds. Because a const val is inlined where it is used, this reference does not depend
     * on top-level initialization order.
     */
    val DS_VIDEO_VERSION: MyPair<String, Any> = MyPair(
        first = "ds_video_version",
        second = DS_VIDEO_VER_1
    )

    /**
     * The default is a string that is neither YES nor NO, and no top-level DEFAULT_ constant
     * repeats it.
     */
    val UNLOCK_SETUP_GUIDE_ON_DEVICE: MyPair<String, Any> = MyPair(
        first = "unlock_setup_guide_on_device",
        second = ""
    )
}


/**
 * Standard flag strings, the same text used as the YES/NO defaults in RemoteConfigValues. Several
 * DEFAULT_ constants below are aliases of DEFAULT_NO.
 */
const val DEFAULT_YES = "YES"
const val DEFAULT_NO = "NO"
/**
 * Because the alias of DEFAULT_NO is itself a compile-time constant, changing DEFAULT_NO changes
 * this value and every other alias.
 */
const val DEFAULT_ENABLE_DS_AT_LAUNCH = DEFAULT_NO
/**
 * Built by joining string literals, which const val allows because every part is a compile-time
 * constant. The JSON matches ITEM_STORE_CONFIG, with two-space indentation and no trailing
 * newline.
 */
const val DEFAULT_ITEM_STORE_CONFIG =
    "[\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.weekly\",\n" +
        "    \"title\": \"WEEKLY\",\n" +
        "    \"format\": \"Get premium for 1 week\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": true\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.monthly\",\n" +
        "    \"title\": \"MONTHLY\",\n" +
        "    \"format\": \"Get premium for 1 month\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.monthly2\",\n" +
        "    \"title\": \"MONTHLY\",\n" +
        "    \"format\": \"Get premium for 1 month\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.lifetime\",\n" +
        "    \"title\": \"LIFETIME\",\n" +
        "    \"format\": \"Get premium forever\",\n" +
        "    \"type\": \"inapp\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.lifetime2\",\n" +
        "    \"title\": \"LIFETIME\",\n" +
        "    \"format\": \"Get premium forever\",\n" +
        "    \"type\": \"inapp\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.lifetime3\",\n" +
        "    \"title\": \"LIFETIME\",\n" +
        "    \"format\": \"Get premium forever\",\n" +
        "    \"type\": \"inapp\",\n" +
        "    \"isPromoted\": false\n" +
        "  }\n" +
        "]"

/**
 * The same seven items, in the same order, as ITEM_DIRECT_STORE_CONFIG. The %s placeholders stay
 * as literal text until a formatting call fills them.
 */
const val DEFAULT_ITEM_DIRECT_STORE_CONFIG =
    "[\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.lifetime\",\n" +
        "    \"title\": \"lifetime\",\n" +
        "    \"format\": \"%s for Lifetime\",\n" +
        "    \"type\": \"inapp\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.lifetime2\",\n" +
        "    \"title\": \"lifetime2\",\n" +
        "    \"format\": \"%s for Lifetime\",\n" +
        "    \"type\": \"inapp\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.lifetime3\",\n" +
        "    \"title\": \"lifetime3\",\n" +
        "    \"format\": \"%s for Lifetime\",\n" +
        "    \"type\": \"inapp\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.monthly\",\n" +
        "    \"title\": \"monthly\",\n" +
        "    \"format\": \"%s per month\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.monthly2\",\n" +
        "    \"title\": \"monthly\",\n" +
        "    \"format\": \"%s per month\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.weeklytrial\",\n" +
        "    \"title\": \"weeklytrial\",\n" +
        "    \"format\": \"%s FREE then %s/week\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": true\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"co.solvaza.alexa.weekly\",\n" +
        "    \"title\": \"weekly\",\n" +
        "    \"format\": \"%s per week\",\n" +
        "    \"type\": \"subs\",\n" +
        "    \"isPromoted\": true\n" +
        "  }\n" +
        "]"

/**
 * The same two store entries as STORE_CONFIGS. In both copies, the direct entry lists lifetime3
 * first and the store entry lists weekly first.
 */
const val DEFAULT_STORE_CONFIGS =
    "[\n" +
        "  {\n" +
        "    \"name\": \"direct\",\n" +
        "    \"items\": [\n" +
        "      \"co.solvaza.alexa.lifetime3\",\n" +
        "      \"co.solvaza.alexa.monthly2\",\n" +
        "      \"co.solvaza.alexa.weekly\"\n" +
        "    ],\n" +
        "    \"promoted\": \"weekly\",\n" +
        "    \"trial_items\": [],\n" +
        "    \"type\": \"direct\",\n" +
        "    \"enabled\": true\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"store\",\n" +
        "    \"items\": [\n" +
        "      \"co.solvaza.alexa.weekly\",\n" +
        "      \"co.solvaza.alexa.monthly2\",\n" +
        "      \"co.solvaza.alexa.lifetime3\"\n" +
        "    ],\n" +
        "    \"promoted\": \"lifetime2\",\n" +
        "    \"trial_items\": [],\n" +
        "    \"type\": \"store\",\n" +
        "    \"enabled\": true\n" +
        "  }\n" +
        "]"

/**
 * Same text as the default of USER_SEGMENT_NAME.
 */
const val DEFAULT_USER_SEGMENT_NAME = "Android Users"

/**
 * Title for the force-update entries, duplicated from FORCE_UPDATE_TITLE.
 */
const val DEFAULT_FORCE_UPDATE_TITLE = "Update Available"
/**
 * Body text duplicated from FORCE_UPDATE_DESCRIPTION, so both copies must be edited together.
 */
const val DEFAULT_FORCE_UPDATE_DESCRIPTION = "A new version of the application is available please click below to update the latest version."

/**
 * Same text as the default of TRANSLATE_EMPTY_TEXT.
 */
const val DEFAULT_TRANSLATE_EMPTY_TEXT = "This folder is empty, please add your favorite translation."
/**
 * Same German text as DE_TRANSLATE_EMPTY_TEXT, with the same escaped quotes.
 */
const val DEFAULT_DE_TRANSLATE_EMPTY_TEXT = "Dieser Ordner ist leer. Versuchen Sie, \"Weihnachtslied spielen\" oder \"Popmusik spielen\" zu sagen."

/**
 * These version values are Int, not Long. DS_VIDEO_VER_1 is the default for DS_VIDEO_VERSION.
 */
const val DS_VIDEO_VER_1 = 1
/**
 * The second declared version value. No default in this file uses it.
 */
const val DS_VIDEO_VER_2 = 2

/**
 * Alias of DEFAULT_NO, corresponding to ENABLE_DS_ON_TRANSLATE.
 */
const val DEFAULT_ENABLE_DS_TRANSLATE = DEFAULT_NO

/**
 * Alias of DEFAULT_NO, corresponding to IS_DS_VIDEO.
 */
const val DEFAULT_IS_DS_VIDEO = DEFAULT_NO

/**
 * Alias of DEFAULT_NO, corresponding to ENABLE_ADS_ON_TRANSLATE.
 */
const val DEFAULT_ENABLE_ADS_ON_TRANSLATE = DEFAULT_NO
/**
 * Alias of DEFAULT_NO, corresponding to ENABLE_DS_ON_SETUP_GUIDE.
 */
const val DEFAULT_ENABLE_DS_ON_SETUP_GUIDE = DEFAULT_NO
