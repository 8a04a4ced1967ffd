/*
 * Maps one language value from JSON, null unless one is given.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("language")
    val language: String? = null
)
