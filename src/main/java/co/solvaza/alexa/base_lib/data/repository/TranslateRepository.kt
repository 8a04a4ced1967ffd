/*
 * Wraps two remote translation services in RxJava Singles that subscribe on the io scheduler, and
 * caches each service's supported languages in the local DAO. Each fetched language code is
 * expanded into one SupportLanguage row for every matching JVM locale that has a country other
 * than WORLD, and each row is tagged "ms" or "gg" by its source. The insert runs inside
 * doOnSuccess, so it happens on the io thread before the subscriber sees the response. It only
 * runs when a caller subscribes and the fetch succeeds, and an exception thrown by the insert
 * turns the Single into an error.
 */
package co.solvaza.alexa.base_lib.data.repository

import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import co.solvaza.alexa.base_lib.data.remote.api.GoogleTranslateService
import co.solvaza.alexa.base_lib.data.remote.api.MicrosoftService
import co.solvaza.alexa.base_lib.data.remote.request.google.GgTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.request.microsoft.MsTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.response.google.GgSupportLangResponse
import co.solvaza.alexa.base_lib.data.remote.response.google.GgTranslateResponse
import co.solvaza.alexa.base_lib.data.remote.response.google.Language
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsSupportLangResponse
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsTranslateResponse
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.Utils
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

class TranslateRepository(
    private val ggTranslateService: GoogleTranslateService,
    private val msService: MicrosoftService,
    private val supportLanguageDao: SupportLanguageDao,
    private val schedulers: SchedulerProvider
) {
    /**
     * The call is passed through unchanged except that subscription moves to the io scheduler, so
     * the caller picks the thread to observe on.
     */
    fun translateByMicrosoft(
        fromLanguage: String,
        toLanguage: String,
        request: MsTranslateRequest
    ): Single<MsTranslateResponse> {
        return msService.translateText("3.0", fromLanguage, toLanguage, request)
            .subscribeOn(schedulers.io())
    }

    fun getMsSupportLang(): Single<MsSupportLangResponse> {
        return msService.getSupportLang("3.0", "translation")
            .subscribeOn(schedulers.io())
            .doOnSuccess {
                // Every code is tested against all these locales, so one code can give many rows,
                // one per country in which that language appears.
                val allLocale = Locale.getAvailableLocales()
                val listLang: MutableList<String> = mutableListOf()
                // Every non-null property of translation counts as a supported language, and its
                // JSON key (the service's language code, such as "is" or "zh-Hans") is stored as
                // the code.
                it?.translation?.let { lang ->
                    lang::class.memberProperties.forEach { property ->
                        if (Utils.readInstanceProperty<Any?>(
                                lang,
                                property.name
                            ) != null
                        ) {
                            // When a property has no SerializedName annotation, its Kotlin name is
                            // stored as the code instead.
                            listLang.add(property.javaField?.getAnnotation(SerializedName::class.java)?.value ?: property.name)
                        }
                    }
                }

                val langInsert: MutableList<SupportLanguage> = mutableListOf()
                listLang.forEach { code ->
                    // A code with a script or region, such as "zh-Hans" or "pt-pt", matches only the
                    // locales of that script or region.
                    val tag = Locale.forLanguageTag(code)
                    // Worked example: "zh-Hans" has script "Hans" and no country, so a locale with
                    // language zh and script Hans matches, but a locale with language zh and no
                    // script does not, because "Hans" is not in the list ["", ""].
                    allLocale.forEach { locale ->
                        if (locale.language == tag.language && tag.script in listOf("", locale.script) &&
                            tag.country in listOf("", locale.country)
                        ) {
                            // Language-only locales such as plain "en" have an empty
                            // displayCountry and are skipped, so every row has a country. The
                            // display names come out in the default locale's language.
                            if (locale.displayCountry.isNotEmpty() && locale.displayCountry != WORLD) {
                                langInsert.add(
                                    SupportLanguage(
                                        langName = locale.displayLanguage,
                                        countryName = locale.displayCountry,
                                        countryCode = locale.country,
                                        supportBy = "ms",
                                        langCode = code
                                    )
                                )
                            }
                        }
                    }
                }
                // The list is inserted even when it is empty.
                supportLanguageDao.insertAllLang(langInsert)
            }
    }

    fun translateByGoogle(request: GgTranslateRequest): Single<GgTranslateResponse> {
        return ggTranslateService.translate("YOUR_GOOGLE_API_KEY", request)
            .subscribeOn(schedulers.io())
    }

    fun getGgSupportLang(): Single<GgSupportLangResponse> {
        return ggTranslateService.getSupportLang("YOUR_GOOGLE_API_KEY")
            .subscribeOn(schedulers.io())
            .doOnSuccess {
                val allLocale = Locale.getAvailableLocales()
                // A null data or languages field becomes an empty list, so nothing but an empty
                // insert follows.
                val listLang: List<Language> = it.data?.languages ?: listOf()
                val listLangInsert: MutableList<SupportLanguage> = mutableListOf()
                listLang.forEach { lang ->
                    allLocale.forEach { locale ->
                        if (locale.language == lang.language) {
                            if (locale.displayCountry.isNotEmpty() && locale.displayCountry != WORLD) {
                                listLangInsert.add(
                                    SupportLanguage(
                                        langName = locale.displayLanguage,
                                        countryName = locale.displayCountry,
                                        countryCode = locale.country,
                                        langCode = lang.language,
                                        supportBy = "gg"
                                    )
                                )
                            }
                        }
                    }
                }
                supportLanguageDao.insertAllLang(listLangInsert)
            }
    }

    companion object {
        /**
         * Matched against displayCountry to drop locales whose country is shown under this name.
         */
        private const val WORLD = "World"
    }
}
