/*
 * Gson model pairing a features list with one image, where both default to empty values.
 */
package co.solvaza.alexa.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("features")
    val features: List<Feature> = listOf(),
    @SerializedName("image")
    val image: Image = Image()
)
