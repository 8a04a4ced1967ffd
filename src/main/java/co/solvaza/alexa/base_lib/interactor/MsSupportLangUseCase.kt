/*
 * Delegates to TranslateRepository.getMsSupportLang and returns its Single of the Microsoft
 * supported-language response. The params argument is never read, so callers can pass any value.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsSupportLangResponse
import co.solvaza.alexa.base_lib.data.repository.TranslateRepository
import io.reactivex.rxjava3.core.Single

class MsSupportLangUseCase(private val translateRepository: TranslateRepository)
    : BaseUseCase<Any, Single<MsSupportLangResponse>>() {
    override fun run(params: Any): Single<MsSupportLangResponse> =
        translateRepository.getMsSupportLang()
}
