package co.solvaza.library.views.base

import co.solvaza.library.objects.SkuInfo

/**
 * Store rows: the base works out what a row shows from its SkuInfo and hands it to onBindView.
 * Subclasses set their own click listeners, calling onItemClick to buy and, in testing mode,
 * onConsumeClick to consume an owned one-time product.
 */
abstract class BaseDirectStoreAdapter<VH : BaseRecycleViewHolder>(
    val isTestingMode: Boolean
) : BaseRecycleAdapter<SkuInfo, VH>(emptyList()) {
    var onConsumeClick: ((position: Int, item: SkuInfo) -> Unit)? = null

    init {
        handleOnItemClick = false
    }

    /**
     * trialDuration is null when the product has no free trial.
     */
    abstract fun onBindView(
        holder: VH,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isPromoted: Boolean,
        trialDuration: String?,
        isPurchased: Boolean,
        isSubscriptionSkuType: Boolean,
        isDisabled: Boolean,
        isTestingMode: Boolean,
    )

    final override fun onBindView(holder: VH, position: Int, item: SkuInfo) {
        val skuDetails = item.sku.skuDetails
        onBindView(
            holder = holder,
            position = position,
            item = item,
            price = skuDetails.price,
            subscriptionPeriod = item.getSubscriptionPeriod(),
            displayName = item.displayName,
            description = item.moreDescription ?: "",
            isPromoted = item.isPromoted,
            trialDuration = if (item.isTrial) item.trialPeriod else null,
            isPurchased = !item.sku.purchases.isNullOrEmpty(),
            isSubscriptionSkuType = skuDetails.type == "subs",
            isDisabled = isDisabled(),
            isTestingMode = isTestingMode
        )
    }
}
