/*
 * Resolves the source language for translation as a Single: it reads the id stored under
 * PREF_FROM_LANG_ID, looks it up through the DAO, and picks a fallback by that id when the lookup
 * finds nothing. Fallbacks may rewrite the stored id and insert a record, so a later run reads
 * what an earlier one chose.
 */
package co.solvaza.alexa.base_lib.interactor

import co.solvaza.alexa.base_lib.base.BaseUseCase
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import io.reactivex.rxjava3.core.Single

class GetFromLangUseCase(
    private val languageDao: SupportLanguageDao,
    private val pref: IStorage
    ) : BaseUseCase<Any, Single<SupportLanguage>>() {
    override fun run(params: Any): Single<SupportLanguage> = Single.create {
        val id = pref.getInt("PREF_FROM_LANG_ID")
        val lang = languageDao.getLangById(id)
        if (lang != null) {
            it.onSuccess(lang)
        } else {
            when (id) {
                -1 -> {
                    // For -1, the first default entry wins and its id is stored, or -79 if that id
                    // is null; an empty list or an error uses the English fallback.
                    languageDao.getDefaultFromLang().subscribe({ listLang ->
                        if (listLang.isNotEmpty()) {
                            pref.setInt("PREF_FROM_LANG_ID", listLang[0].id ?: -79)
                            it.onSuccess(listLang[0])
                        } else {
                            it.onSuccess(returnDefaultLang())
                        }
                    },
                        { _ ->
                            it.onSuccess(returnDefaultLang())
                        })
                }
                -99 -> {
                    // For -99, this returns a placeholder named Auto-Detect without storing or
                    // inserting anything.
                    it.onSuccess(
                        SupportLanguage(
                            langCode = "",
                            langName = "Auto-Detect"
                        )
                    )
                }
                else -> {
                    it.onSuccess(returnDefaultLang())
                }
            }
        }
    }

    private fun returnDefaultLang(): SupportLanguage {
        val lang = SupportLanguage(
            id = -79,
            langCode = "en",
            langName = "English",
            countryCode = "US"
        )
        // Storing -79 here means the next run reads -79 from the preference.
        pref.setInt("PREF_FROM_LANG_ID", -79)
        languageDao.insertAllLang(listOf(lang))
        return lang
    }
    }
