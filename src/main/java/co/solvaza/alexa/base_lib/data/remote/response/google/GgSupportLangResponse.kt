/*
 * Wraps the languages payload found under data, which stays null when it is missing.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class GgSupportLangResponse(
    @SerializedName("data")
    val data: GgSupportLang? = null
)
