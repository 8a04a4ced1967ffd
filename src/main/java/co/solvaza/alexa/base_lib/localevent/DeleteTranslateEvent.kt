/*
 * Declares a stateless singleton that carries no data, so every reference points to one shared
 * instance.
 */
package co.solvaza.alexa.base_lib.localevent

object DeleteTranslateEvent
