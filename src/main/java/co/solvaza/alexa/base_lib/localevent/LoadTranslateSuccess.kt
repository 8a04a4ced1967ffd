/*
 * Wraps a list of Translate entries and, unlike LoadCommandSuccess, extends no BaseBehavior type.
 */
package co.solvaza.alexa.base_lib.localevent

import co.solvaza.alexa.base_lib.data.local.entry.Translate

data class LoadTranslateSuccess(
    val listOfTranslate: List<Translate>
)
