/*
 * Passes a SKU id from the store screen to the injected tracking manager, wrapped as a
 * MoreStoreEvent.
 */
package co.solvaza.alexa.features.store

import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.management.MoreStoreEvent
import co.solvaza.library.managers.BaseEventTrackingManager

class StoreViewModel(
    private val trackingManager: BaseEventTrackingManager
) : BaseViewModel() {
      fun logMoreStoreEvent(sku: String) {
          trackingManager.logEvent(MoreStoreEvent(sku))
    }
}
