/*
 * Loads favorite commands from the built-in command DAO with RxJava and publishes them on
 * loadCommand. It also forwards tap events to the quota and rating managers. getFavoriteCommands
 * subscribes on the io scheduler and applies applyApiSchedulers with the shared loading state. On
 * success it posts the wrapped list. On failure it posts an error snackbar event instead.
 */
package co.solvaza.alexa.features.command.favorite

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.localevent.LoadCommandSuccess
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.RxUtils
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.add
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager

class CommandFavoriteViewModel constructor(
    private val commandDao: BuildInCommandDao,
    private val schedulers: SchedulerProvider,
    private val quotaManager: QuotaManager,
    private val ratingManager : ClientRatingManager
): BaseViewModel() {

    val loadCommand = MutableLiveData<LoadCommandSuccess>()

    fun getFavoriteCommands() {
        val disposable = commandDao.getFavoriteCommand()
            .toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({
                // postValue is used because the callback may run off the main thread.
                loadCommand.postValue(LoadCommandSuccess(it))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
        // The subscription is registered through add with this view model as owner.
        add(disposable, this)
    }

    fun onEvent(event: String): Boolean {
        // The Boolean is the quota manager's verdict, which the fragment uses to decide whether to
        // speak the command.
        return quotaManager.onEvent(event)
    }

    // Counts against the primary tab-switch quota until it is used up, then against the secondary one
    fun onAdsEvent() {
        // If there is no entry for the primary key, no event is recorded.
        val quotaData = quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        quotaData?.let {
            // The check uses <=, so usage equal to the limit still counts as primary. With
            // limitation 5, storedUsage 5 records against the primary key and 6 against the
            // secondary.
            if (quotaData.storedUsage <= quotaData.quotaInfo.limitation) {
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
        // All arguments are passed through unchanged.
        ratingManager.onEvent(
            type = type,
            activity = activity,
            pageName = pageName,
            flow = flow,
            extraInfo = extraInfo
        )
    }
}
