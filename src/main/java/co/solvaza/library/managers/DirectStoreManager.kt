package co.solvaza.library.managers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.utils.NetworkUtil
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.android.billingclient.api.Purchase
import java.util.Locale

/**
 * Runs a store list: the rows follow the store config (remoteConfigKey holds its JSON) and the
 * plan config (remoteConfigIapPlanKey holds its JSON), the prices and purchases come from
 * billing, and a tap on a row buys.
 *
 * activity is the screen hosting the list, an activity or a fragment. The direct store
 * (CommonDirectStoreActivity) lists the "direct" config, any other screen the "store" config.
 * pageName, isAutoShow, labString (as the flow) and extraInfo go into billing's purchase events.
 * fontsFolder and placePurchaseButtonListener are kept for the callers: the rows use the fonts of
 * their layouts and always buy on a tap.
 */
abstract class DirectStoreManager(
    private val activity: LifecycleOwner,
    private val billingClientManager: BillingClientManager,
    private val directStoreAdapter: BaseDirectStoreAdapter<*>,
    private val isTesting: Boolean,
    val placePurchaseButtonListener: Boolean,
    private val remoteConfigKey: String,
    private val remoteConfigIapPlanKey: String,
    private val directStoreRecyclerView: RecyclerView,
    private val pageName: String,
    val fontsFolder: String,
    private val isAutoShow: Boolean,
    val labString: String,
    private val extraInfo: Map<String, String> = emptyMap(),
) {
    abstract fun onPurchaseUpdated(purchaseList: List<Purchase>)
    abstract fun onSkuListUpdate(skuDetails: List<AugmentedSkuDetails>)
    abstract fun onSkuItemClickToBuy(item: SkuInfo)

    private val hostActivity: Activity
        get() = if (activity is Fragment) activity.requireActivity() else activity as Activity

    // A fragment's observers follow its view, which is rebuilt when the fragment comes back.
    private val lifecycleOwner: LifecycleOwner
        get() = if (activity is Fragment) activity.viewLifecycleOwner else activity

    private val storeType: String
        get() = if (activity is CommonDirectStoreActivity) StoreConfigItem.TYPE_DIRECT else StoreConfigItem.TYPE_STORE

    fun start() {
        // Purchase events of this screen carry its name.
        billingClientManager.setupTracking(
            pageName = pageName,
            dsName = pageName,
            isAutoShow = isAutoShow,
            flow = labString,
            connectionStatus = NetworkUtil.getConnectionStatus(hostActivity),
            trackingExtraInfo = extraInfo
        )

        directStoreRecyclerView.adapter = directStoreAdapter
        directStoreAdapter.onItemClick = { _, item ->
            onSkuItemClickToBuy(item)
            buy(item)
        }
        if (isTesting) {
            directStoreAdapter.onConsumeClick = { _, item -> consume(item) }
        }

        billingClientManager.skusWithSkuDetails.observe(lifecycleOwner) { skuList ->
            onSkuListUpdate(skuList)
            directStoreAdapter.updateList(buildSkuInfoList(skuList))
        }

        billingClientManager.purchases.observe(lifecycleOwner) { purchaseList ->
            onPurchaseUpdated(purchaseList)
            // A lifetime owner has everything, so no row can be bought any more.
            directStoreAdapter.setDisabled(purchaseList.any { isLifetime(it.sku) })
            directStoreAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rows in the order of the config's items; ids billing does not know are left out.
     */
    private fun buildSkuInfoList(skuList: List<AugmentedSkuDetails>): List<SkuInfo> {
        val storeConfig = StoreConfigItem.getStoreConfig(remoteConfigKey, storeType)
        val iapItems = IAPItem.getConfigList(remoteConfigIapPlanKey)
        showLog("Store $pageName: ${skuList.size} skus, config ${storeConfig?.name}")
        return storeConfig?.items.orEmpty()
            .mapNotNull { id -> skuList.firstOrNull { it.skuDetails.sku == id } }
            .map { sku -> SkuInfo(sku, iapItems.firstOrNull { it.item == sku.skuDetails.sku }) }
    }

    private fun buy(item: SkuInfo) {
        // Only subscriptions replace the currently auto-renewing purchase
        val oldSku =
            if (item.sku.skuDetails.type == "subs") {
                billingClientManager.purchases.value?.find { it.isAutoRenewing }?.sku
            } else {
                null
            }
        billingClientManager.buy(hostActivity, item.sku, oldSku)
    }

    /**
     * Testing only: gives back an owned one-time product so it can be bought again.
     */
    private fun consume(item: SkuInfo) {
        item.sku.purchases?.toList()?.forEach { purchase ->
            billingClientManager.consume(purchase).observe(lifecycleOwner) { isConsumed ->
                showLog("Consumed ${purchase.sku}: $isConsumed")
                if (isConsumed) {
                    billingClientManager.reloadSkuList()
                }
            }
        }
    }

    private fun isLifetime(sku: String): Boolean =
        sku.toUpperCase(Locale.ROOT).contains(LIFE_TIME_SKU.toUpperCase(Locale.ROOT))
}
