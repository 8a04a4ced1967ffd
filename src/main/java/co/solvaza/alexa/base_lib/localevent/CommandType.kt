/*
 * Enumerates command categories, one of which CommandSelected carries; ECHO_SHOW, SMART_HOME and
 * SKILLS here are separate constants from the same-named ones in other enums.
 */
package co.solvaza.alexa.base_lib.localevent

enum class CommandType {
    DEFAULT,
    FAVORITE,
    BASIC,
    MUSICS,
    SPOTIFY,
    ALARMS,
    CALENDAR,
    LOCAL_AND_TRAFFIC,
    BLUETOOTH,
    CALL_AND_MESSAGES,
    SHOW_COMMANDS,
    NOTIFICATIONS,
    HOLIDAYS,
    SMART_HOME,
    EQ_CONTROL,
    FAMILY,
    RECIPE,
    DONATION,
    SHOPPING,
    CHRISTMAS,
    ECHO_SHOW,
    REMOTE,
    FOOD,
    SETTLE,
    SKILLS,
    RING,
    ROBOT,
    FIND_MY_PHONE,
}
