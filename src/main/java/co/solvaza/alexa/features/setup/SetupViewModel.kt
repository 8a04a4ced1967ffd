/*
 * Logs the setup category a user picks, and records each pick against one of two quota counters
 * read from remote config.
 */
package co.solvaza.alexa.features.setup

import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.management.SetupCategoriesEvent
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.QuotaManager

class SetupViewModel(
    private val trackingManager: BaseEventTrackingManager,
    private val quotaManager: QuotaManager
) : BaseViewModel() {

    fun logSetup(categoryName: String) {
        trackingManager.logEvent(SetupCategoriesEvent(categoryName))
    }

    fun onAdsEvent() {
        // If the quota manager has no entry under the primary key, the method returns and records
        // nothing.
        val currentInfo =
            quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first] ?: return
        // The primary counter is used while usage is at or under the limit. For example, with a
        // limit of 3, usage 3 records on the primary key and usage 4 records on the secondary key.
        if (currentInfo.storedUsage <= currentInfo.quotaInfo.limitation) {
            quotaManager.onEvent(
                RemoteConfigValues.SWITCH_TABS_THRESHOLD.first
            )
        } else {
            quotaManager.onEvent(
                RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first
            )
        }
    }
}
