/*
 * Backs the language picker screen. It loads every supported language from the DAO, sorted by
 * name, and loads up to three recently chosen ones, and exposes each list through LiveData. Recent
 * picks are kept as a comma-separated id string under PREF_RECENT_ID: updateRecent appends to its
 * end and getRecentLang reads from its tail, so the order of appends decides which ids are shown.
 * The chosen from and to languages are stored as int ids and read back by getLangId. A failed load
 * posts a common error snackbar event.
 */
package co.solvaza.alexa.features.chooselanguage

import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import co.solvaza.alexa.base_lib.localevent.RecentLanguageSuccess
import co.solvaza.alexa.base_lib.localevent.SupportLanguageSuccess
import co.solvaza.alexa.base_lib.management.TranslateLanguageEvent
import co.solvaza.alexa.base_lib.utils.RxUtils
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.add
import co.solvaza.library.managers.BaseEventTrackingManager
import io.reactivex.rxjava3.core.Single

class ChooseLanguageViewModel(
    private val languageDao: SupportLanguageDao,
    private val schedulers: SchedulerProvider,
    private val pref: IStorage,
    private val trackingManager: BaseEventTrackingManager
) : BaseViewModel() {

    val allLang = MutableLiveData<SupportLanguageSuccess>()
    val recentLang = MutableLiveData<RecentLanguageSuccess>()

    fun getSupportLang() {
        languageDao.getAllLang()
            .toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({ result ->
                allLang.postValue(SupportLanguageSuccess(result.sortedBy { it.langName }))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
            .add(this)

    }

    fun getRecentLang() {
        Single.create<List<SupportLanguage>> { emitter ->
            val result = pref.getString("PREF_RECENT_ID")
            if (result.isNotEmpty()) {
                // Exceptions thrown inside Single.create, such as toInt on a non-numeric part,
                // reach the error callback and show the snackbar.
                val split = result.split(",")
                //fetch max 3 items to display
                val tempSplit = if (split.size > 2) split.subList(split.size - 3, split.size)
                else split
                // mapNotNull drops ids for which the DAO returns null, so fewer than three items
                // can be posted.
                val listResult = tempSplit.mapNotNull {
                    languageDao.getLangById(it.toInt())
                }

                emitter.onSuccess(listResult)
            } else {
                emitter.onSuccess(arrayListOf())
            }
        }.subscribeOn(schedulers.io())
            .subscribe({
                // postValue is used because this callback runs on the io scheduler, not the main
                // thread.
                recentLang.postValue(RecentLanguageSuccess(it.toList()))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    fun updateRecent(lang: SupportLanguage) {
        val result = pref.getString("PREF_RECENT_ID")
        // The new id goes at the end. Example: "3" followed by language 5 becomes "3,5".
        val id = if (!result.isNullOrBlank())
            "$result,${lang.id}"
        else "${lang.id}"
        pref.setString("PREF_RECENT_ID", id)
    }

    fun updateFromOrToLang(lang: SupportLanguage, isFrom: Boolean) {
        // A language with a null id is not stored, and the previous preference stays in place.
        lang.id?.let {
            pref.setInt(if (isFrom) "PREF_FROM_LANG_ID" else "PREF_TO_LANG_ID", it)
        }
    }

    fun getLangId(isFrom: Boolean): Int {
        return if (isFrom)
            pref.getInt("PREF_FROM_LANG_ID")
        else
            pref.getInt("PREF_TO_LANG_ID")
    }

    fun logSelectedLang(languageName: String) {
        trackingManager.logEvent(TranslateLanguageEvent(languageName))
    }
}
