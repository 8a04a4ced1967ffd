/*
 * Bundles the source and target languages with the request body that MsTranslateUseCase unpacks.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.data.remote.request.microsoft.MsTranslateRequest

data class MsTranslateParams(
    val fromLanguage: String,
    val toLanguage: String,
    val request: MsTranslateRequest
)
