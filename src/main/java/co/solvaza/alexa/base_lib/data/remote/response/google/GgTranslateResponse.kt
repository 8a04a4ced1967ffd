/*
 * Top-level translate reply, whose data defaults to an empty Data with no translations.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class GgTranslateResponse(
    @SerializedName("data")
    val data: Data = Data()
)
