/*
 * Wraps the list of languages detected for a text element, empty by default.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("detectedLanguages")
    val detectedLanguages: List<DetectedLanguage> = listOf()
)
