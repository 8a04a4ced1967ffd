/*
 * Pairs an icon and a title resource with the SetupType they represent.
 */
package co.solvaza.alexa.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.solvaza.alexa.base_lib.localevent.SetupType

data class Setup(@DrawableRes val resIcon: Int, @StringRes val title: Int, val setupType: SetupType)
