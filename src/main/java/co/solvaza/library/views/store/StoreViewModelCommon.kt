/*
 * Forwards store purchase requests to BillingClientManager and exposes its sku details and
 * purchases for observers; buy reads the current purchases to pick the sku handed over as the
 * third argument.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.app.Application
import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.views.base.CommonBaseViewModel
import java.util.Locale

class StoreViewModelCommon(app: Application, private val billingClientManager: BillingClientManager) : CommonBaseViewModel(app) {

    var skuList = billingClientManager.skusWithSkuDetails
    var purchaseList = billingClientManager.purchases


    fun buy(activity: Activity, skuDetails: AugmentedSkuDetails) {
        val currentSku = purchaseList.value?.firstOrNull {
            it.isAutoRenewing
        }?.sku

        // Uppercasing with Locale.ROOT keeps this case-insensitive lifetime check independent of
        // the device locale; a lifetime buy while a renewing purchase exists passes null instead
        // of that sku.
        if (skuDetails.skuDetails.sku.toUpperCase(Locale.ROOT).contains(LIFE_TIME_SKU.toUpperCase(Locale.ROOT)) && currentSku != null) {
            billingClientManager.buy(activity, skuDetails, null)
        } else {
            billingClientManager.buy(activity, skuDetails, currentSku)
        }
    }
}
