/*
 * Carries a detected break's type string, which is empty when the JSON omits it.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class DetectedBreak(
    @SerializedName("type")
    val type: String = ""
)
