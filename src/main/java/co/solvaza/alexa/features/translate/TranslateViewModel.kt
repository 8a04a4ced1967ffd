/*
 * The view model lists, saves and deletes stored translations through the DAO, and translates user
 * text into English with either a Microsoft or a Google use case. startTranslate reads the source
 * language and posts English text back unchanged. Any other language goes to translate, which
 * checks a remote config flag and Microsoft's supported-language list before calling translateByMs
 * or translateByGg. Results reach the view through the three LiveData fields, and failures reach
 * it as an error snackbar event. Every stream except insert and delete is registered with the view
 * model through add(this).
 */
package co.solvaza.alexa.features.translate

import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior.ErrorSnackBar
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.TranslateDao
import co.solvaza.alexa.base_lib.data.local.entry.Translate
import co.solvaza.alexa.base_lib.data.remote.request.google.GgTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.request.microsoft.MsTranslateRequest
import co.solvaza.alexa.base_lib.data.remote.request.microsoft.MsTranslateRequestItem
import co.solvaza.alexa.base_lib.interactor.GetFromLangUseCase
import co.solvaza.alexa.base_lib.interactor.GetSupportLangByUseCase
import co.solvaza.alexa.base_lib.interactor.GetToLangUseCase
import co.solvaza.alexa.base_lib.interactor.GgTranslateUseCase
import co.solvaza.alexa.base_lib.interactor.MsTranslateParams
import co.solvaza.alexa.base_lib.interactor.MsTranslateUseCase
import co.solvaza.alexa.base_lib.localevent.FetchFromLangInfoSuccess
import co.solvaza.alexa.base_lib.localevent.LoadTranslateSuccess
import co.solvaza.alexa.base_lib.localevent.TranslateSuccess
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.RxUtils
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.add
import co.solvaza.library.managers.AdsManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables

class TranslateViewModel(
    private val translateDao: TranslateDao,
    private val msTranslateUseCase: MsTranslateUseCase,
    private val ggTranslateUseCase: GgTranslateUseCase,
    private val schedulers: SchedulerProvider,
    private val getFromLangUseCase: GetFromLangUseCase,
    private val getToLangUseCase: GetToLangUseCase,
    private val getSupportLangByUseCase: GetSupportLangByUseCase,
    private val pref: IStorage,
    private val adsManager: AdsManager
) : BaseViewModel() {
    /**
     * Holds the most recent list of saved translations, posted by getAllTranslate.
     */
    val allTranslate = MutableLiveData<LoadTranslateSuccess>()
    /**
     * Receives the English text. It is the original text when the source is already English, and
     * null when a response has no translation at the expected position.
     */
    val translateSuccess = MutableLiveData<TranslateSuccess>()
    /**
     * Filled only by fetchFromLangInfo, which substitutes defaults for missing codes.
     */
    val fromLangCountryCode = MutableLiveData<FetchFromLangInfoSuccess>()

    fun getAllTranslate() {
        // Each call starts a new DAO subscription, so every emission of the DAO source posts a
        // fresh LoadTranslateSuccess.
        translateDao.getAllTranslate()
            .toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({ translates ->
                allTranslate.postValue(LoadTranslateSuccess(translates))
            }, {
                postEvent(ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    fun insertTranslate(translate: Translate) {
        Completable.create {
            // The listed phrase takes its row id, so it can be selected and deleted like the others.
            translate.id = translateDao.insertTranslate(translate).toInt()
            // The stream completes only after the id has been written back. An exception from the
            // insert reaches the error handler and shows the common error snackbar.
            it.onComplete()
        }
            .subscribeOn(schedulers.io())
            .subscribe({}, { postEvent(ErrorSnackBar(R.string.error_common)) })
    }

    fun deleteTranslate(idList: List<Int>) {
        Completable.create {
            // All rows whose ids are in idList are removed in a single DAO call, off the main
            // thread.
            translateDao.delete(idList)
            it.onComplete()
        }
            .subscribeOn(schedulers.io())
            .subscribe({}, { postEvent(ErrorSnackBar(R.string.error_common)) })
    }

    /**
     * The caller supplies fromLang and toLang. The languages used for the support check are read
     * separately from the use cases.
     */
    private fun translate(textToTranslate: String, fromLang: String, toLang: String) {
        // Only the exact string "YES" enables the Microsoft check. Any other value, including an
        // empty one, sends the text straight to Google.
        if (FirebaseRemoteConfig.getInstance()[RemoteConfigValues.ENABLE_MICROSOFT_TRANSLATE_SERVICE.first].asString() == "YES") {
            val getFromLang = getFromLangUseCase.run(Any()).toObservable()
            val getToLang = getToLangUseCase.run(Any()).toObservable()
            val getListSupportLang = getSupportLangByUseCase.run("ms").toObservable()

            // Microsoft is used only when both languages are in its supported list (an empty source code skips the source check)
            Observables.combineLatest(
                getFromLang,
                getToLang,
                getListSupportLang
            ) { fromLangResult, toLangResult, supportLangList ->
                (fromLangResult.langCode?.isEmpty() == true || supportLangList.firstOrNull { supportLang ->
                    supportLang.langCode == fromLangResult.langCode
                } != null) &&
                    supportLangList.firstOrNull { supportLang ->
                        supportLang.langCode == toLangResult.langCode
                    } != null
            }.subscribeOn(schedulers.io())
                .compose(RxUtils.applyApiSchedulers(loading))
                .subscribe({ isContainLang ->
                    if (isContainLang) {
                        // For example, if the stored source is "fr", the target is "en", and both
                        // appear in the "ms" list, Microsoft is used. If "fr" is missing from the
                        // list, Google is used instead.
                        translateByMs(textToTranslate, fromLang, toLang)
                    } else {
                        translateByGg(textToTranslate, fromLang, toLang)
                    }
                }, {
                    // A failure in any of the three lookups aborts the whole translation and shows
                    // the error, without falling back to Google.
                    postEvent(ErrorSnackBar(R.string.error_common))
                })
                .add(this)
        } else {
            translateByGg(textToTranslate, fromLang, toLang)
        }
    }

    private fun translateByMs(textToTranslate: String, fromLang: String, toLang: String) {
        val request = MsTranslateRequest()
        // The Microsoft request carries exactly one item, the text to translate.
        request.add(MsTranslateRequestItem(textToTranslate))

        val params = MsTranslateParams(fromLang, toLang, request)
        // Only the first translation of the first response item is posted. A null at any level
        // gives a null text.
        msTranslateUseCase.run(params).toObservable()
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({ translations ->
                translateSuccess.postValue(
                    TranslateSuccess(
                        translations?.get(0)?.translations?.get(0)?.text
                    )
                )
            }, {
                postEvent(ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    private fun translateByGg(textToTranslate: String, fromLang: String, toLang: String) {
        // In this request the target language is passed before the source language.
        val params = GgTranslateRequest(textToTranslate, toLang, fromLang)
        // Only the first translatedText in the response data is posted. A null at any level gives
        // a null text.
        ggTranslateUseCase.run(params).toObservable()
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({ translations ->
                translateSuccess.postValue(
                    TranslateSuccess(
                        translations?.data?.translations?.get(0)?.translatedText
                    )
                )
            }, {
                postEvent(ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    /**
     * This is the entry point for translating. The target language is fixed to English.
     */
    fun startTranslate(textToTranslate: String) {
        getFromLangUseCase.run(Any()).toObservable()
            .subscribeOn(schedulers.io())
            .subscribe({ fromLangResult ->
                fromLangResult.langCode?.let { fromLangCode ->
                    if (fromLangCode == "en") {
                        // An English source needs no network call, so the input is posted as the
                        // result.
                        translateSuccess.postValue(
                            TranslateSuccess(
                                textToTranslate
                            )
                        )
                    } else {
                        // Any other code, including an empty one, is translated into "en". An
                        // empty code passes the Microsoft source check in translate.
                        translate(textToTranslate, fromLangCode, "en")
                    }
                }
            }, {
                postEvent(ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    fun fetchFromLangInfo() {
        // The lookup runs only when a fetch time has been stored under this key. A stored value of
        // -1 posts nothing.
        if (pref.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG") != -1L) {
            getFromLangUseCase.run(Any())
                .toObservable()
                .subscribeOn(schedulers.io())
                .subscribe({
                    // Missing values fall back to defaults. For example, a null country code
                    // becomes "US" and a null language code becomes "en".
                    fromLangCountryCode.postValue(
                        FetchFromLangInfoSuccess(
                            it.countryCode ?: "US",
                            it.langCode ?: "en"
                        )
                    )
                }, {
                    postEvent(ErrorSnackBar(R.string.error_common))
                })
                .add(this)
        }
    }

    fun showInterstitialAd(): Boolean {
        // Returns whatever the ads manager reports for this call.
        return adsManager.showInterstitialAd("", true)
    }
}
