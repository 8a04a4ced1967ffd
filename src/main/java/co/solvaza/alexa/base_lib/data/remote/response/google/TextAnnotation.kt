/*
 * Holds one text annotation that Gson fills from the JSON keys boundingPoly, description and
 * locale, and writes it to an Android Parcel and reads it back.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextAnnotation(
    @SerializedName("boundingPoly")
    val boundingPoly: BoundingPoly = BoundingPoly(),
    @SerializedName("description")
    val description: String = "",
    @SerializedName("locale")
    val locale: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The polygon goes first, then description, then locale; createFromParcel reads them in
        // this same order.
        boundingPoly.writeToParcel(parcel, 0)
        parcel.writeString(description)
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextAnnotation> {
        override fun createFromParcel(parcel: Parcel): TextAnnotation {
            // A null string read here throws NullPointerException, so the parcel must hold both
            // strings in writeToParcel's order.
            return TextAnnotation(
                BoundingPoly.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TextAnnotation?> {
            return arrayOfNulls(size)
        }
    }
}
