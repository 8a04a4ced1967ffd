/*
 * Sends device-tap analytics and decides which quota counter a tap advances, based on the stored
 * usage under the switch-tabs key.
 */
package co.solvaza.alexa.features.setup.device

import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.management.SetupDeviceEvent
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.StoredQuotaData

class SetupDeviceViewModel(
    private val trackingManager: BaseEventTrackingManager,
    private val quotaManager: QuotaManager,
) : BaseViewModel() {

    fun logDevice(deviceName: String) {
        trackingManager.logEvent(SetupDeviceEvent(deviceName))
    }

    fun onAdsEvent() {
        // If there is no entry, `data` is null and no quota event is sent; an entry of another
        // type would make the cast throw.
        val data = quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first] as StoredQuotaData?
        data?.let {
            // Usage at or below the limit advances the primary key, and usage above it advances
            // the secondary one. For example, usage 3 with limit 3 takes the primary key, while
            // usage 4 takes the secondary one.
            if (it.storedUsage <= it.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }
}
