/*
 * Holds one word that Gson parses, with its bounding box, its property and its symbols, which
 * default to an empty list.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Word(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox = BoundingBox(),
    @SerializedName("property")
    val `property`: Property = Property(),
    @SerializedName("symbols")
    val symbols: List<Symbol> = listOf()
)
