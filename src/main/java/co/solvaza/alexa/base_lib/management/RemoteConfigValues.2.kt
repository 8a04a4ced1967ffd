package co.solvaza.alexa.base_lib.management

/**
 * Feature flags are stored as the strings "YES"/"NO", not booleans, so defaults must use these
 * constants.
 */
const val DEFAULT_YES = "YES"
const val DEFAULT_NO = "NO"
const val DEFAULT_ENABLE_DS_AT_LAUNCH = DEFAULT_NO
/**
 * Built with + concatenation so it stays a compile-time constant; a trimIndent() raw string could
 * not be a const val. Each entry has item id, title, format, type ("subs" subscription or "inapp"
 * one-time) and isPromoted.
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
 * Here "format" holds %s placeholders for formatting. The weeklytrial entry takes two arguments
 * ("%s FREE then %s/week") while the others take one. Titles are lowercase and unique per item,
 * unlike the store list.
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
 * Each "items" entry is an item id that also appears in the item config arrays above. The
 * "promoted" values ("weekly", "lifetime2") match titles in DEFAULT_ITEM_DIRECT_STORE_CONFIG, not
 * item ids. The two configs list the same three items in opposite order.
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

const val DEFAULT_USER_SEGMENT_NAME = "Android Users"

const val DEFAULT_FORCE_UPDATE_TITLE = "Update Available"
const val DEFAULT_FORCE_UPDATE_DESCRIPTION = "A new version of the application is available please click below to update the latest version."

const val DEFAULT_TRANSLATE_EMPTY_TEXT = "This folder is empty, please add your favorite translation."
/**
 * German-language counterpart of the empty-folder text.
 */
const val DEFAULT_DE_TRANSLATE_EMPTY_TEXT = "Dieser Ordner ist leer. Versuchen Sie, \"Weihnachtslied spielen\" oder \"Popmusik spielen\" zu sagen."

/**
 * Version numbers compared against a remote value; keep them distinct.
 */
const val DS_VIDEO_VER_1 = 1
const val DS_VIDEO_VER_2 = 2

const val DEFAULT_ENABLE_DS_TRANSLATE = DEFAULT_NO

const val DEFAULT_IS_DS_VIDEO = DEFAULT_NO

const val DEFAULT_ENABLE_ADS_ON_TRANSLATE = DEFAULT_NO
const val DEFAULT_ENABLE_DS_ON_SETUP_GUIDE = DEFAULT_NO
