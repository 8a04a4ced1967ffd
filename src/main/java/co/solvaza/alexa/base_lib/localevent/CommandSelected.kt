/*
 * Pairs an Int title with a CommandType, and data class equality compares both fields.
 */
package co.solvaza.alexa.base_lib.localevent

data class CommandSelected(
    val title: Int,
    val commandType: CommandType
)
