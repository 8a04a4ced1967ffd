/*
 * Holds the languages list, which is null rather than empty when the JSON omits it.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class GgSupportLang(
    @SerializedName("languages")
    val languages: List<Language>? = null
)
