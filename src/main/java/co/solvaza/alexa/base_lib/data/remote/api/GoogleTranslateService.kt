/*
 * Retrofit endpoint declarations for a text translation service, where each call returns an RxJava
 * Single carrying the decoded response or an error.
 */
package co.solvaza.alexa.base_lib.data.remote.api

import co.solvaza.alexa.base_lib.data.remote.request.google.GgTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.response.google.GgSupportLangResponse
import co.solvaza.alexa.base_lib.data.remote.response.google.GgTranslateResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleTranslateService {
    /**
     * The API key travels in the URL query string while the text and languages go in the request
     * body.
     */
    @POST("language/translate/v2")
    fun translate(
        @Query("key") key: String,
        @Body request: GgTranslateRequest
    ): Single<GgTranslateResponse>

    @GET("language/translate/v2/languages")
    fun getSupportLang(
        @Query("key") key: String
    ): Single<GgSupportLangResponse>
}
