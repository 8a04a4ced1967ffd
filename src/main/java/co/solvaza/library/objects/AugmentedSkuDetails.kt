package co.solvaza.library.objects

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * A product with the purchases found for it; BillingClientManager refreshes purchases in place.
 */
data class AugmentedSkuDetails(
    val skuDetails: SkuDetails,
    var purchases: MutableList<Purchase>?
) {
    /**
     * Label shown instead of the price once the product has a purchase; only the first purchase
     * counts. A one-time product reads as purchased, an auto-renewing subscription as subscribed
     * and any other subscription as cancelled. Empty without purchases.
     */
    val purchaseState: String
        get() {
            val purchase = purchases?.firstOrNull() ?: return ""
            return when {
                skuDetails.type == "inapp" -> PURCHASED
                purchase.isAutoRenewing -> SUBSCRIBED
                else -> CANCELLED
            }
        }

    companion object {
        const val PURCHASED = "Purchased"
        const val SUBSCRIBED = "Subscribed"
        const val CANCELLED = "Cancelled"
    }
}
