/*
 * Maps one JSON block, by its Gson key names, to a type, bounds, paragraphs and a property.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON leaves an empty value.
 */
data class Block(
    @SerializedName("blockType")
    val blockType: String = "",
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox = BoundingBox(),
    @SerializedName("paragraphs")
    val paragraphs: List<Paragraph> = listOf(),
    @SerializedName("property")
    val property: Property = Property()
)
