/*
 * Resolves the target language as a Single, following the source-language lookup but using the
 * PREF_TO_LANG_ID key and -69 as the fallback id. A stored id found through the DAO is returned
 * directly. Otherwise only -1 queries the DAO's default target list, and every other id goes to
 * the English fallback.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import io.reactivex.rxjava3.core.Single

class GetToLangUseCase(
    private val languageDao: SupportLanguageDao,
    private val pref: IStorage
) : BaseUseCase<Any, Single<SupportLanguage>>() {
    override fun run(params: Any): Single<SupportLanguage> = Single.create {
        val id = pref.getInt("PREF_TO_LANG_ID")
        val lang = languageDao.getLangById(id)
        if (lang != null) {
            it.onSuccess(lang)
        } else {
            if (id == -1) {
                // The emitter succeeds inside this subscription, so the Single completes only once
                // the default-list query emits or fails.
                languageDao.getDefaultToLang().subscribe({ listLang ->
                        if (listLang.isNotEmpty()) {
                            pref.setInt("PREF_TO_LANG_ID", listLang[0].id ?: -69)
                            it.onSuccess(listLang[0])
                        } else {
                            it.onSuccess(returnDefaultLang())
                        }
                    }, { _ ->
                        it.onSuccess(returnDefaultLang())
                    })
            } else {
                it.onSuccess(returnDefaultLang())
            }
        }
    }

    private fun returnDefaultLang(): SupportLanguage {
        val lang = SupportLanguage(
            id = -69,
            langCode = "en",
            langName = "English",
            countryCode = "US"
        )
        pref.setInt("PREF_TO_LANG_ID", -69)
        languageDao.insertAllLang(listOf(lang))
        return lang
    }


}
