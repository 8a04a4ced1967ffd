/*
 * Gson body for the translate call that maps text to the q key, and empty defaults are still
 * serialized.
 */
package co.solvaza.alexa.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class GgTranslateRequest(
    @SerializedName("q")
    val text: String = "",
    @SerializedName("target")
    val target: String = "",
    @SerializedName("source")
    val source: String = "",
)
