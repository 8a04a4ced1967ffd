/*
 * Holds one command entry: an icon resource, a title string resource and its type.
 */
package co.solvaza.alexa.model

import androidx.annotation.StringRes
import co.solvaza.alexa.base_lib.localevent.CommandType

data class Command(
    val resIcon: Int,
    @StringRes val title: Int,
    val commandType: CommandType
)
