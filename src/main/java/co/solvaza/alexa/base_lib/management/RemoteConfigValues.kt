package co.solvaza.alexa.base_lib.management

import co.solvaza.library.objects.MyPair

/**
 * Each entry pairs a remote config key with a default value typed Any. Readers must cast each
 * value to the type written here. The key string, not the property name, identifies the value
 * remotely.
 */
object RemoteConfigValues {
    /**
     * The default is raw JSON text, and trimIndent removes its shared leading indent. The "direct"
     * and "store" configs list the same three ids in opposite order.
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
     * Each id in the STORE_CONFIGS items has an entry here. "subs" marks a subscription and
     * "inapp" a one-time purchase, following Play Billing product types.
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
     * The weeklytrial format has two %s slots and needs two arguments. The other formats need one.
     * The weeklytrial id appears only in this list.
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
     * Flags are the strings "YES" or "NO", not booleans, so they must be compared as text.
     */
    val ENABLE_MICROSOFT_TRANSLATE_SERVICE: MyPair<String, Any> = MyPair(
        key = "enable_microsoft_translate_service",
        defaultValue = "YES"
    )
    /**
     * Numeric thresholds are Long values, such as 2L, so reading one as an Int would fail the
     * cast.
     */
    val ADS_NORMAL_EVENT_THRESHOLD: MyPair<String, Any> = MyPair(
        key = "ads_normal_event_threshold",
        defaultValue = 2L
    )
    val USER_SEGMENT_NAME: MyPair<String, Any> = MyPair(
        key = "userSegmentName",
        defaultValue = "Android Users"
    )
    val FORCE_UPDATE_DESCRIPTION: MyPair<String, Any> = MyPair(
        key = "android_force_update_description",
        defaultValue = "A new version of the application is available please click below to update the latest version."
    )

    val FORCE_UPDATE_TITLE: MyPair<String, Any> = MyPair(
        key = "android_force_update_title",
        defaultValue = "Update Available"
    )
    val IS_FORCE_UPDATE: MyPair<String, Any> = MyPair(
        key = "android_is_force_update",
        defaultValue = "NO"
    )
    val LASTED_APP_VERSION: MyPair<String, Any> = MyPair(
        key = "android_lasted_app_version",
        defaultValue = 3L
    )

    val COMMANDS_THRESHOLD: MyPair<String, Any> = MyPair(
        key = "commands_daily_threshold",
        defaultValue = 8L
    )

    val SWITCH_TABS_THRESHOLD: MyPair<String, Any> = MyPair(
        key = "switch_tabs_threshold",
        defaultValue = 10L
    )

    val RATING_CLICK_THRESHOLD: MyPair<String, Any> = MyPair(
        key = "rating_click_threshold",
        defaultValue = 15L
    )

    val SWITCH_TABS_SECONDARY_THRESHOLD: MyPair<String, Any> = MyPair(
        key = "switch_tabs_secondary_threshold",
        defaultValue = 5L
    )

    val TRANSLATE_EMPTY_TEXT: MyPair<String, Any> = MyPair(
        key = "translate_empty_text",
        defaultValue = "This folder is empty, please add your favorite translation."
    )

    /**
     * The escaped quotes keep literal quotation marks inside the German text.
     */
    val DE_TRANSLATE_EMPTY_TEXT: MyPair<String, Any> = MyPair(
        key = "de_translate_empty_text",
        defaultValue = "Dieser Ordner ist leer. Versuchen Sie, \"Weihnachtslied spielen\" oder \"Popmusik spielen\" zu sagen."
    )

    val IS_DS_VIDEO: MyPair<String, Any> = MyPair(
        key = "is_ds_video",
        defaultValue = "NO"
    )

    val ENABLE_DS_AT_LAUNCH: MyPair<String, Any> = MyPair(
        key = "enable_ds_at_launch",
        defaultValue = "NO"
    )

    val ENABLE_DS_ON_SETUP_GUIDE: MyPair<String, Any> = MyPair(
        key = "enable_ds_on_setup_guide",
        defaultValue = "NO"
    )

    val ENABLE_DS_ON_TRANSLATE: MyPair<String, Any> = MyPair(
        key = "enable_ds_on_translate",
        defaultValue = "NO"
    )

    val ENABLE_ADS_ON_TRANSLATE: MyPair<String, Any> = MyPair(
        key = "enable_ads_on_translate",
        defaultValue = "NO"
    )

    /**
     * This default is an Int (1), unlike the Long thresholds, so it must be read with a matching
     * type.
     */
    val DS_VIDEO_VERSION: MyPair<String, Any> = MyPair(
        key = "ds_video_version",
        defaultValue = 1
    )

    val UNLOCK_SETUP_GUIDE_ON_DEVICE: MyPair<String, Any> = MyPair(
        key = "unlock_setup_guide_on_device",
        defaultValue = ""
    )
}
