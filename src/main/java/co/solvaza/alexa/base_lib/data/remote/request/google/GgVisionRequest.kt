/*
 * Top-level Gson body wrapping a list of Request entries under requests.
 */
package co.solvaza.alexa.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class GgVisionRequest(
    @SerializedName("requests")
    val requests: List<Request> = listOf()
)
