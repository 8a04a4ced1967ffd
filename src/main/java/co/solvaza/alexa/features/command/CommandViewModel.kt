/*
 * Holds the work a category tap triggers: it logs a CommandsCategoriesEvent, feeds the quota
 * manager, and forwards rating requests to ClientRatingManager.
 */
package co.solvaza.alexa.features.command

import android.app.Activity
import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.management.CommandsCategoriesEvent
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager

class CommandViewModel(
    private val trackingManager: BaseEventTrackingManager,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager
) : BaseViewModel() {

    fun logSelectedCommandCategory(categoryName: String) {
        trackingManager.logEvent(CommandsCategoriesEvent(categoryName))
    }

    /**
     * Nothing is counted if the quota manager has no entry under SWITCH_TABS_THRESHOLD. While
     * usage is at or below the limit, the event counts against the primary key, and once it is
     * past the limit, against the secondary key. For example, with a limit of 3, a usage of 3 goes
     * to the primary key and a usage of 4 to the secondary.
     */
    fun onAdsEvent() {
        quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]?.let { storedData ->
            when {
                storedData.storedUsage <= storedData.quotaInfo.limitation -> {
                    quotaManager.onEvent(key = RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
                }
                else -> {
                    quotaManager.onEvent(key = RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
                }
            }
        }
    }

    /**
     * Passes all five arguments unchanged to the rating manager, which decides whether to prompt
     * for a rating.
     */
    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
    }
}
