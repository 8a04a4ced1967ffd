/*
 * Holds one integer x, y point that Gson fills from JSON and that can be passed through an Android
 * Parcel.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vertice(
    @SerializedName("x")
    val x: Int = 0,
    @SerializedName("y")
    val y: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // x is written before y, and createFromParcel reads them in the same order, so swapping
        // either side swaps the coordinates.
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vertice> {
        override fun createFromParcel(parcel: Parcel): Vertice {
            return Vertice(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Vertice?> {
            return arrayOfNulls(size)
        }
    }
}
