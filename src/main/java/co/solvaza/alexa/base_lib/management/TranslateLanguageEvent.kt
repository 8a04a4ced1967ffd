/*
 * Builds a translate_language event whose one-entry map carries the language name.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class TranslateLanguageEvent(languageName: String) : EventInfo(
    "translate_language",
    mapOf(
        "language_name" to languageName
    )
)
