/*
 * Room row and Gson model for one language option, pairing language and country names and codes
 * with a supportBy tag that SupportLanguageDao filters on.
 */
package co.solvaza.alexa.base_lib.data.local.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = SupportLanguage.TABLE_NAME)
data class SupportLanguage(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id") val id: Int? = null,
    @SerializedName("langCode") val langCode: String? = "",
    @SerializedName("langName") val langName: String? = "",
    @SerializedName("countryName") val countryName: String? = "",
    @SerializedName("countryCode") val countryCode: String? = "",
    @SerializedName("supportBy") val supportBy: String? = ""
) {
    companion object {
        const val TABLE_NAME = "SUPPORT_LANG_TABLE"
    }
}
