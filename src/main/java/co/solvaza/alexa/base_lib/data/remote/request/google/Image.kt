/*
 * Gson model carrying image data as one content string inside Request.
 */
package co.solvaza.alexa.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("content")
    val content: String = ""
)
