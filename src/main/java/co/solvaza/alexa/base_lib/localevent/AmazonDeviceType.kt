/*
 * Declares five device kinds as enum constants, whose ordinals follow the order they are listed
 * in.
 */
package co.solvaza.alexa.base_lib.localevent

enum class AmazonDeviceType {
    ECHO,
    ECHO_DOT,
    ECHO_PLUS,
    ECHO_TAP,
    ECHO_SHOW,
}
