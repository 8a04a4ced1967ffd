/*
 * Gson model for one entry in Request.features, holding a type string.
 */
package co.solvaza.alexa.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("type")
    val type: String = ""
)
