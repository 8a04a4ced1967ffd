package co.solvaza.alexa.base_lib.data.local.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only content is stored. Rows are removed in bulk by id through TranslateDao.delete.
 */
@Entity(tableName = Translate.TABLE_NAME)
data class Translate(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id") var id: Int? = null,
    @SerializedName("content") val content: String? = null,
) {
    companion object {
        const val TABLE_NAME = "TRANSLATE"
    }
}
