/*
 * Logs button taps as click events and reports ad-related usage to the quota manager, choosing
 * between two remote-config quota keys.
 */
package co.solvaza.alexa.features.setup.genaralsetup

import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.ButtonClickEvent

class SetupGeneralViewModel(
    private val trackingManager: BaseEventTrackingManager,
    private val quotaManager: QuotaManager
) : BaseViewModel() {

    fun logButton(
        pageName: String,
        buttonName: String
    ) {
        trackingManager.logEvent(ButtonClickEvent(pageName, buttonName))
    }


    fun onAdsEvent() {
        quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]?.apply {
            // Usage at or below the limit, equal included, is counted on the primary switch-tabs
            // key; beyond it, the secondary key is used. If the primary key has no quota info,
            // nothing is recorded.
            if (this.storedUsage <= this.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }
}
