/*
 * Retrofit endpoint declarations for a second translation service, returning RxJava Singles, where
 * every call must pass the API version explicitly as a query parameter.
 */
package co.solvaza.alexa.base_lib.data.remote.api

import co.solvaza.alexa.base_lib.data.remote.request.microsoft.MsTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsSupportLangResponse
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsTranslateResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MicrosoftService {
    /**
     * Source and target languages sit in the query string, so one call translates every item in
     * the request list between the same language pair.
     */
    @POST("translate")
    fun translateText(
        @Query("api-version") apiVersion: String,
        @Query("from") fromLanguage: String,
        @Query("to") toLanguage: String,
        @Body request: MsTranslateRequest
    ): Single<MsTranslateResponse>

    /**
     * The scope value is sent unchanged as a query parameter.
     */
    @GET("languages")
    fun getSupportLang(
        @Query("api-version") apiVersion: String,
        @Query("scope") scope: String
    ): Single<MsSupportLangResponse>
}
