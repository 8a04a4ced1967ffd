/*
 * Keeps home screen state in LiveData and syncs the local built-in command table with the device
 * language. fetchFromLangInfo runs the language use case on the io scheduler and posts its result,
 * or posts an error snackbar event. checkChangeCmdLanguage must run before loadBuildInCommand. It
 * clears stored commands when the device language differs from the last saved one.
 * loadBuildInCommand then reads existing rows, parses the matching JSON list and inserts only
 * phrases not yet stored. Most subscriptions are registered with the view model through add.
 */
package co.solvaza.alexa.features.main

import android.app.Activity
import co.solvaza.alexa.BUILD_IN_COMMANDS
import co.solvaza.alexa.DE_BUILD_IN_COMMANDS
import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.interactor.GetFromLangUseCase
import co.solvaza.alexa.base_lib.localevent.FetchFromLangInfoSuccess
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.add
import co.solvaza.alexa.model.CommandJson
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.ButtonClickEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.Locale

/**
 * Holds the home screen's state: the detected source language, the selected tab index and the
 * isShowDs flag. It also seeds the local built-in command table from the JSON lists in
 * Constant.kt, and forwards ad, rating and click events to the injected managers.
 */
class HomeViewModel(
    private val getFromLangUseCase: GetFromLangUseCase,
    val pref: IStorage,
    val schedulers: SchedulerProvider,
    val commandDao: BuildInCommandDao,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager,
    private val trackingManager: BaseEventTrackingManager
) : BaseViewModel() {
    /**
     * Written with postValue because the use case result arrives on the io scheduler, not the main
     * thread.
     */
    val fromLangCountryCode = MutableLiveData<FetchFromLangInfoSuccess>()
    val fragmentIndex = MutableLiveData<Int>()
    val isShowDs = MutableLiveData<Boolean>()

    /**
     * Assigning value directly requires the main thread, so callers must invoke this from UI code.
     */
    fun saveFragmentIndex(index: Int) {
        fragmentIndex.value = index
    }

    fun saveIsShowDs(isShow: Boolean) {
        isShowDs.value = isShow
    }

    fun fetchFromLangInfo() {

        val timePrefForcingFetchSupportLang = pref.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG")
        // A stored value of -1 skips the fetch entirely, so no result or error is posted.
        if (timePrefForcingFetchSupportLang == -1L) {
            return
        }

        val disposable = getFromLangUseCase.run(Any()).toObservable()
            .subscribeOn(schedulers.io())
            .subscribe({
                // Missing fields fall back to country "US" and language "en", so observers never
                // receive nulls.
                fromLangCountryCode.postValue(
                    FetchFromLangInfoSuccess(
                        it.countryCode ?: "US",
                        it.langCode ?: "en"
                    )
                )
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })

        add(disposable, this)
    }

    fun checkChangeCmdLanguage() {
        val currentLanguage = Locale.getDefault()
        // Compares only the language code. A device switched from English to German reads "de"
        // against the stored "en", so the table is wiped first.
        if (currentLanguage.language != pref.getString("PREF_LAST_LANGUAGE")) {
            Completable.create {
                commandDao.deleteAll()
                it.onComplete()
            }.subscribeOn(schedulers.io())
                .subscribe({
                    // Loading waits for the delete to finish, so the duplicate check in
                    // loadBuildInCommand does not see rows from the previous language.
                    loadBuildInCommand()
                }, { Timber.e(it) })
                .add(this)

        } else {
            loadBuildInCommand()
        }
    }

    private fun loadBuildInCommand() {
        commandDao.getAllCommand().subscribeOn(schedulers.io()).subscribe({ buildInCommands ->
            var commandData = (if (Locale.getDefault().language == "de") {
                pref.setString("PREF_LAST_LANGUAGE", "de")
                DE_BUILD_IN_COMMANDS
            } else {
                pref.setString("PREF_LAST_LANGUAGE", "en")
                BUILD_IN_COMMANDS
            })
            val commandList =
                try {
                    Gson().fromJson<List<CommandJson>>(
                        commandData,
                        object :
                            TypeToken<List<CommandJson>>() {}.type
                    )
                } catch (e: Exception) {
                    // Malformed JSON yields an empty list, so nothing is inserted and no error is
                    // shown.
                    emptyList()
                }
            if (commandList.isNotEmpty()) {
                commandList.forEach {
                    // A group with null commands is skipped. Phrases are matched only by
                    // commandContent against rows read before this loop, and commandType is
                    // ignored.
                    it.commands?.forEach { phrase ->
                        // Only insert commands not already stored locally
                        if (buildInCommands.firstOrNull { row -> row.commandContent == phrase } == null) {
                            val buildInCommand =
                                BuildInCommand(
                                    commandContent = phrase,
                                    commandType = it.name
                                )
                            // Each missing phrase is inserted in its own io-scheduled Completable,
                            // and failures are only logged.
                            Completable.create {
                                commandDao.insertCommand(buildInCommand)
                                it.onComplete()
                            }.subscribeOn(schedulers.io())
                                .subscribe({}, { Timber.e(it) })
                        }
                    }
                }
            }
        }, {
            postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
        })
            .add(this)
    }

    fun logButton(pageName: String, buttonName: String) {
        trackingManager.logEvent(ButtonClickEvent(pageName, buttonName))
    }

    fun onAdsEvent() {
        // The quota is looked up by the first element of the threshold pair. With no entry, no
        // event is sent.
        val currentQuota = quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        currentQuota?.run {
            // Usage at or under the limit, e.g. 3 of 5, counts toward the primary threshold. Usage
            // of 6 of 5 counts toward the secondary threshold instead.
            val isFlashOut = (this.storedUsage <= this.quotaInfo.limitation)
            if (isFlashOut) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }

    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        // Passes all arguments to the rating manager unchanged.
        ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
    }
}
