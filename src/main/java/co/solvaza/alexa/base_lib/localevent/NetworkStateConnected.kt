/*
 * Declares a data-free singleton object, so all uses share the same single instance.
 */
package co.solvaza.alexa.base_lib.localevent

object NetworkStateConnected
