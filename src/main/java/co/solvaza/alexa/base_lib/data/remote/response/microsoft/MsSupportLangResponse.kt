package co.solvaza.alexa.base_lib.data.remote.response.microsoft

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET languages?scope=translation: the languages the service translates, by code.
 */
data class MsSupportLangResponse(
    @SerializedName("translation")
    val translation: MsSupportLang? = null
)
