/*
 * Holds one translated text and the source language detected for it, both filled by Gson from
 * JSON.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("detectedSourceLanguage")
    val detectedSourceLanguage: String = "",
    @SerializedName("translatedText")
    val translatedText: String = ""
)
