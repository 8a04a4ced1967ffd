/*
 * Holds a polygon's vertex list, which Gson reads from JSON and which passes between Android
 * components as a Parcelable. writeToParcel writes the count and then each vertex, and the Parcel
 * constructor reads them back in that same order.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoundingPoly(
    @SerializedName("vertices")
    val vertices: List<Vertice> = listOf()
) : Parcelable {
    // Reads the vertex count followed by each vertex, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Vertice.CREATOR.createFromParcel(parcel) as Vertice }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first, because the reading constructor sizes its list from it.
        parcel.writeInt(vertices.size)
        for (vertice in vertices) {
            vertice.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoundingPoly> {
        override fun createFromParcel(parcel: Parcel): BoundingPoly {
            return BoundingPoly(parcel)
        }

        override fun newArray(size: Int): Array<BoundingPoly?> {
            return arrayOfNulls(size)
        }
    }
}
