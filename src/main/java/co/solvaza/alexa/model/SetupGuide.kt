/*
 * Gson model for the setup steps text of one type string.
 */
package co.solvaza.alexa.model

import com.google.gson.annotations.SerializedName

data class SetupGuide(
    @SerializedName("steps") val steps: String? = "",
    @SerializedName("type") val type: String? = "",
)
