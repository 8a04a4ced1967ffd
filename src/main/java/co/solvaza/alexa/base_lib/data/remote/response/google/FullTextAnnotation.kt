/*
 * Holds the page list and the whole text string, both empty when the JSON lacks them.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class FullTextAnnotation(
    @SerializedName("pages")
    val pages: List<Page> = listOf(),
    @SerializedName("text")
    val text: String = ""
)
