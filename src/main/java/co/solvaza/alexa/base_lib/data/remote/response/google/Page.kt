/*
 * Describes one page of detected text: its blocks, height, width and language property, all empty
 * or zero by default.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("blocks")
    val blocks: List<Block> = listOf(),
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("property")
    val property: Property = Property(),
    @SerializedName("width")
    val width: Int = 0
)
