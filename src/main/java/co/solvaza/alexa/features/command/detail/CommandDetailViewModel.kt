/*
 * Backs the command detail screen: getCommandsByType reads the commands of one type from the DAO
 * and publishes them through loadCommand, while updateCommand writes a changed command back on the
 * io scheduler. Failures on either path become a common error snackbar event and are not returned
 * to the caller. The other methods forward screen events to the injected tracking, quota and
 * rating managers. Before reporting, onAdsEvent checks the stored quota usage to choose which
 * threshold key to send.
 */
package co.solvaza.alexa.features.command.detail

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.localevent.LoadCommandSuccess
import co.solvaza.alexa.base_lib.management.CommandsAlarmEvent
import co.solvaza.alexa.base_lib.management.CommandsBasicEvent
import co.solvaza.alexa.base_lib.management.CommandsBluetoothEvent
import co.solvaza.alexa.base_lib.management.CommandsCalendarEvent
import co.solvaza.alexa.base_lib.management.CommandsCallEvent
import co.solvaza.alexa.base_lib.management.CommandsDrinkEvent
import co.solvaza.alexa.base_lib.management.CommandsLocaltrafficEvent
import co.solvaza.alexa.base_lib.management.CommandsMusicEvent
import co.solvaza.alexa.base_lib.management.CommandsNotificationEvent
import co.solvaza.alexa.base_lib.management.CommandsShowEvent
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.RxUtils
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.add
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager
import io.reactivex.rxjava3.core.Completable

class CommandDetailViewModel(
    private val commandDao: BuildInCommandDao,
    private val schedulers: SchedulerProvider,
    private val trackingManager: BaseEventTrackingManager,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager,
) : BaseViewModel() {

    /**
     * Filled with postValue, which may be called from any thread, so it works whichever scheduler
     * the subscriber runs on.
     */
    val loadCommand = MutableLiveData<LoadCommandSuccess>()

    fun getCommandsByType(type: String) {
        // The DAO result is turned into an Observable so it can pass through the shared RxUtils
        // transformer, which receives this view model's loading state.
        val targetCommandDisposable = commandDao
            .getCommandsByType(type)
            .toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe(
                {
                    loadCommand.postValue(LoadCommandSuccess(it))
                },
                {
                    // An error ends this subscription, so loading the same or another type later
                    // needs a new call to getCommandsByType.
                    postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
                }
            )
        add(targetCommandDisposable, this)
    }

    /**
     * Fire and forget: the caller gets no result back from the write, which runs on the io
     * scheduler; a failed write posts the common error.
     */
    fun updateCommand(cmd: BuildInCommand) {
        Completable
            .create {
                commandDao.updateCommand(cmd)
                // This line is reached only when the DAO update returns normally; if the update
                // throws, Completable.create sends the exception to the error consumer below.
                it.onComplete()
            }
            .subscribeOn(schedulers.io())
            .subscribe({}, { postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common)) })
    }

    fun logCommand(commandName: String, commandContent: String) {
        // A name outside these ten cases matches no branch and logs nothing; each known name wraps
        // the content in its own event class.
        when (commandName) {
            "call_and_messages" -> trackingManager.logEvent(CommandsCallEvent(commandContent))
            "alarms" -> trackingManager.logEvent(CommandsAlarmEvent(commandContent))
            "musics" -> trackingManager.logEvent(CommandsMusicEvent(commandContent))
            "holidays" -> trackingManager.logEvent(CommandsDrinkEvent(commandContent))
            "calendar" -> trackingManager.logEvent(CommandsCalendarEvent(commandContent))
            "basic" -> trackingManager.logEvent(CommandsBasicEvent(commandContent))
            "local_and_traffic" -> trackingManager.logEvent(CommandsLocaltrafficEvent(commandContent))
            "show_commands" -> trackingManager.logEvent(CommandsShowEvent(commandContent))
            "notifications" -> trackingManager.logEvent(CommandsNotificationEvent(commandContent))
            "bluetooth" -> trackingManager.logEvent(CommandsBluetoothEvent(commandContent))
        }
    }

    fun onEvent(event: String) = quotaManager.onEvent(event)

    /**
     * Does nothing when the quota manager has no entry for the primary threshold key. The
     * comparison includes equality: with a limitation of 3, a stored usage of 3 still reports the
     * primary key, while 4 switches to the secondary key.
     */
    fun onAdsEvent() {
        val quotaCurrentInfo = quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        if (quotaCurrentInfo != null)
            if (quotaCurrentInfo.storedUsage <= quotaCurrentInfo.quotaInfo.limitation)
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            else
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
    }

    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) = ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
}
