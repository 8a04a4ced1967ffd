/*
 * Carries a single Boolean flag, so two instances are equal exactly when their flags match.
 */
package co.solvaza.alexa.base_lib.localevent

data class EditModeState(
    val isEnable: Boolean
)
