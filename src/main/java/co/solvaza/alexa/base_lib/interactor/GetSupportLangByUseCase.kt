/*
 * Passes the string straight to the DAO's getLangSupportBy and returns its Single of
 * SupportLanguage entries, adding no filtering or fallback here.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import io.reactivex.rxjava3.core.Single

class GetSupportLangByUseCase(private val supportLanguageDao: SupportLanguageDao): BaseUseCase<String, Single<List<SupportLanguage>>>() {
    override fun run(params: String) =
        supportLanguageDao.getLangSupportBy(params)
}
