/*
 * Delegates to TranslateRepository.getGgSupportLang and returns its Single of the Google
 * supported-language response. The params argument is never read, so any value works.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.remote.response.google.GgSupportLangResponse
import co.solvaza.alexa.base_lib.data.repository.TranslateRepository
import io.reactivex.rxjava3.core.Single

class GgSupportLangUseCase(private val translateRepository: TranslateRepository)
    : BaseUseCase<Any, Single<GgSupportLangResponse>>() {
    override fun run(params: Any): Single<GgSupportLangResponse> =
        translateRepository.getGgSupportLang()
}
