/*
 * Declares a stateless object with no fields, and every reference resolves to one instance.
 */
package co.solvaza.alexa.base_lib.localevent

object OpenStore
