package co.solvaza.alexa.base_lib.data.remote.response.microsoft

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST translate: a bare JSON array with one item per text sent, each holding one
 * translation per target language.
 */
class MsTranslateResponse : ArrayList<MsTranslateResponseItem>()

data class MsTranslateResponseItem(
    @SerializedName("translations")
    val translations: List<MsTranslation>? = null
)

data class MsTranslation(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("to")
    val to: String? = null
)
