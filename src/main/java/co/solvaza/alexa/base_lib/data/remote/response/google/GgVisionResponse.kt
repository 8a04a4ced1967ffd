/*
 * Maps the JSON field "responses" to a list of Response entries, empty by default.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class GgVisionResponse(
    @SerializedName("responses")
    val responses: List<Response> = listOf()
)
