/*
 * Describes an Amazon device option: a drawable icon, a title string resource and its
 * AmazonDeviceType.
 */
package co.solvaza.alexa.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.solvaza.alexa.base_lib.localevent.AmazonDeviceType

data class SetupDevice(
    @DrawableRes val resIcon: Int,
    @StringRes val title: Int,
    val deviceType: AmazonDeviceType
)
