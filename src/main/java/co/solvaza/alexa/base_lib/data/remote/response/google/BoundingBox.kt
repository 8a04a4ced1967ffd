/*
 * Holds a box's vertex list, which is empty when the JSON has none.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class BoundingBox(
    @SerializedName("vertices")
    val vertices: List<Vertice> = listOf()
)
