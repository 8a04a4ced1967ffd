/*
 * Gson model for a named command group; every field is nullable, so readers must handle missing
 * keys.
 */
package co.solvaza.alexa.model

import com.google.gson.annotations.SerializedName

data class CommandJson(
    @SerializedName("commands") val commands: List<String>? = listOf(),
    @SerializedName("display_name") val displayName: String? = "",
    @SerializedName("name") val name: String? = ""
)
