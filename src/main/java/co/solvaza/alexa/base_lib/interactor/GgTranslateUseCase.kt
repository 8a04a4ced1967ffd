/*
 * Forwards a GgTranslateRequest unchanged to TranslateRepository.translateByGoogle and returns its
 * Single. Building the request is left to the caller, and handling errors is left to the
 * repository and whoever subscribes to the result.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.remote.request.google.GgTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.response.google.GgTranslateResponse
import co.solvaza.alexa.base_lib.data.repository.TranslateRepository
import io.reactivex.rxjava3.core.Single

class GgTranslateUseCase(private val translateRepository: TranslateRepository)
    : BaseUseCase<GgTranslateRequest, Single<GgTranslateResponse>>() {
    override fun run(params: GgTranslateRequest): Single<GgTranslateResponse> =
        translateRepository.translateByGoogle(params)
}
