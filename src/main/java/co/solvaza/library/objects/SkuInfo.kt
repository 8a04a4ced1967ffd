/*
 * Derives display fields for one store product from its SKU details and an optional IAP item,
 * computing them all once in init. The trial and subscription periods go through parsePeriod only
 * when they apply, and are empty strings otherwise. The fields are mutable vars, so callers may
 * overwrite them after construction.
 */
package co.solvaza.library.objects

import co.solvaza.library.R
import co.solvaza.library.extension.parsePeriod

class SkuInfo(
    val sku: AugmentedSkuDetails,
    iapItem: IAPItem?
) {
    var displayName: String = ""
    var trialPeriod: String = ""
    var isTrial: Boolean = false
    var isConsumable: Boolean = false
    var moreDescription: String? = ""
    var isPromoted: Boolean = false
    var icon: Int = 0

    init {
        // This must run before parseTrialInfo, which reads isTrial. Swapping the two lines would
        // leave trialPeriod empty for every SKU.
        isTrial = !sku.skuDetails.freeTrialPeriod.isNullOrEmpty()
        trialPeriod = parseTrialInfo()
        displayName = iapItem?.title ?: ""
        isConsumable = sku.skuDetails.type == "inapp"
        // This is null when no IAP item is given, replacing the empty-string default.
        moreDescription = iapItem?.parseFormat(sku.skuDetails.price)
        isPromoted = iapItem?.isPromoted ?: false

        // Unknown SKU ids fall back to the lifetime icon, as do lifetime and the test id.
        icon = when (sku.skuDetails.sku) {
            "weekly" -> R.drawable.ic_weekend
            "monthly" -> R.drawable.ic_monthly
            "lifetime" -> R.drawable.ic_lifetime
            "00_test_subscription" -> R.drawable.ic_lifetime
            else -> R.drawable.ic_lifetime
        }
    }

    private fun parseTrialInfo(): String {
        return if (isTrial) {
            parsePeriod(sku.skuDetails.freeTrialPeriod)
        } else {
            ""
        }
    }

    fun getSubscriptionPeriod(): String {
        // Only subs SKUs get a period, so an inapp product yields an empty string.
        return if (sku.skuDetails.type == "subs") {
            parsePeriod(sku.skuDetails.subscriptionPeriod)
        } else
            ""
    }
}
