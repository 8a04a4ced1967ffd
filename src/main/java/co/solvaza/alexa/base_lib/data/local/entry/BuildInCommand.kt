/*
 * Room row and Gson model for one built-in command; the JSON keys match the property names.
 */
package co.solvaza.alexa.base_lib.data.local.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = BuildInCommand.TABLE_NAME)
data class BuildInCommand(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id") val id: Int? = null,
    @SerializedName("commandContent") val commandContent: String? = "",
    @SerializedName("commandType") val commandType: String? = "",
    @SerializedName("isFavorite") val isFavorite: Boolean? = false,

    ) {
    companion object {
        const val TABLE_NAME = "BUILD_IN_COMMAND"
    }
}
