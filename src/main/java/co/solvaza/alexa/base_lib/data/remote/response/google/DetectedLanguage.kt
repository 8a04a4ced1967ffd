/*
 * Pairs a language code with its confidence, both as strings that default to empty.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class DetectedLanguage(
    @SerializedName("confidence")
    val confidence: String = "",
    @SerializedName("languageCode")
    val languageCode: String = ""
)
