/*
 * Maps a paragraph of detected text to its bounding box, language property and words, empty by
 * default.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Paragraph(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox = BoundingBox(),
    @SerializedName("property")
    val property: Property = Property(),
    @SerializedName("words")
    val words: List<Word> = listOf()
)
