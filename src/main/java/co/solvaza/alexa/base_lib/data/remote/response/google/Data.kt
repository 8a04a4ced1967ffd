/*
 * Wraps the list of translations found under the JSON data key.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("translations")
    val translations: List<Translation> = listOf()
)
