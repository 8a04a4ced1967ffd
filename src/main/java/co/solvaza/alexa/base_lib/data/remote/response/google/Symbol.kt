/*
 * Maps one symbol of detected text to its bounding box, language property and text, all empty by
 * default.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Symbol(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox = BoundingBox(),
    @SerializedName("property")
    val property: Property = Property(),
    @SerializedName("text")
    val text: String = ""
)
