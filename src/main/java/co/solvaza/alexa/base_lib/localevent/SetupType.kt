/*
 * Enumerates setup kinds; ECHO through ECHO_SHOW repeat AmazonDeviceType names but are separate
 * constants, so converting between the two enums goes by name or by an explicit mapping.
 */
package co.solvaza.alexa.base_lib.localevent

enum class SetupType {
    SETUP_DEVICE,
    MUSIC_ACCOUNT,
    LOCATION,
    CALENDAR,
    SKILL_BLUEPRINTS,
    SKYPE,
    SMART_HOME,
    SKILLS,
    MUSIC_VIDEO_BOOK,
    NOW_PLAYING,
    TRAFFIC,
    SPORT_UPDATE,
    PHOTO,
    ECHO,
    ECHO_DOT,
    ECHO_PLUS,
    ECHO_TAP,
    ECHO_SHOW,
    ROUTINE,
    SHOPPING,
    RING_DEVICE,
    IROBOT,
    FIND_MY_PHONE
}
