/*
 * Gson model for one array element, serialized as an object with a text key.
 */
package co.solvaza.alexa.base_lib.data.remote.request.microsoft

import com.google.gson.annotations.SerializedName

data class MsTranslateRequestItem(
    @SerializedName("text")
    val text: String = ""
)
