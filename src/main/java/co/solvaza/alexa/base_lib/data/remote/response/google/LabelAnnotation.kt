/*
 * Holds one label result read from JSON and lets it pass between Android components as a Parcel.
 * writeToParcel writes the four strings in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LabelAnnotation(
    @SerializedName("mid")
    val mid: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("score")
    val score: String = "",
    @SerializedName("topicality")
    val topicality: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeString(description)
        parcel.writeString(score)
        parcel.writeString(topicality)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator for a Parcelable by this companion's name, CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<LabelAnnotation> {
        override fun createFromParcel(parcel: Parcel): LabelAnnotation {
            return LabelAnnotation(parcel)
        }

        override fun newArray(size: Int): Array<LabelAnnotation?> {
            return arrayOfNulls(size)
        }
    }
}
