/*
 * Unpacks MsTranslateParams into the from language, the to language and the request, in that
 * order. It hands them to TranslateRepository.translateByMicrosoft and returns the resulting
 * Single without changes.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsTranslateResponse
import co.solvaza.alexa.base_lib.data.repository.TranslateRepository
import io.reactivex.rxjava3.core.Single

class MsTranslateUseCase(private val translateRepository: TranslateRepository)
    : BaseUseCase<MsTranslateParams, Single<MsTranslateResponse>>() {
    override fun run(params: MsTranslateParams): Single<MsTranslateResponse> =
        translateRepository.translateByMicrosoft(
            params.fromLanguage, params.toLanguage, params.request)
}
