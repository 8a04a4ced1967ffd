/*
 * Pairs an Int title with a SetupType, the same way CommandSelected pairs a title with a
 * CommandType.
 */
package co.solvaza.alexa.base_lib.localevent

data class SetupSelected(
    val title: Int,
    val setupType: SetupType
)
