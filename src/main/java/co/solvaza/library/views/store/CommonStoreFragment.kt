/*
 * Shows a store of in-app purchase items from a BillingClientManager, with links to the
 * subscription terms. setupView first builds StoreViewModelCommon through StoreVMFactory and then
 * attaches a PurchaseAdapter to listView. It observes two lists: each skuList emission rebuilds
 * the rows from the store and IAP configs, and each purchaseList emission turns the adapter's
 * disabled flag on or off. Tapping a row either starts a purchase or opens store management,
 * depending on whether that SKU has any auto-renewing purchase.
 */
package co.solvaza.library.views.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.R
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.extension.convert
import co.solvaza.library.extension.fromHTML
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment

import com.andexert.library.RippleView

open class CommonStoreFragment : CommonBaseFragment() {
    override fun getLayoutResourceId(): Int {
        return R.layout.store_fragment
    }

    override fun getLayoutView(): View? {
        return null
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // getBillClientManager must be overridden to return a manager, because the default null
        // makes this !! throw.
        viewModel = ViewModelProvider(
            this, StoreVMFactory(
                requireActivity().application,
                getBillClientManager()!!
            )
        ).get(StoreViewModelCommon::class.java)

        requireView().findViewById<RecyclerView>(R.id.listView).isNestedScrollingEnabled = false
        PurchaseAdapter(ArrayList(), getDSItemLayoutId()).also { adapter ->
            adapter.setRecycleView(requireView().findViewById(R.id.listView))
            adapter.setOnItemClick { _, item ->
                if (item.sku.purchases?.filter { it.isAutoRenewing }.isNullOrEmpty()) {
                    // The purchaseList observer sets the disabled flag once the lifetime SKU is
                    // owned, and that blocks new purchases.
                    if (!adapter.isDisabled()) {
                        // Subscribe
                        viewModel.buy(
                            requireActivity(), item.sku
                        )
                    }
                } else {
                    // Nothing happens if there is no manager or no intent; on return from the
                    // store, the SKU list is reloaded.
                    getBillClientManager()?.getOpenPlayStoreIntent(item.sku.skuDetails.sku)
                        ?.let { intent ->
                            requireActivity().convert<CommonBaseActivity>().startActivityViewForResult(intent) { _, _ ->
                                getBillClientManager()?.reloadSkuList()
                            }
                        }
                }
            }

            viewModel.skuList.observe(viewLifecycleOwner, Observer {
                showLog("Sku list ${it.size}")
                // Both configs are parsed again on every emission.
                val storeItems = StoreConfigItem.getStoreConfig(getStoreConfiguration())
                val iapItems =
                    IAPItem.getConfigList(getIapItemConfig())
                // Rows follow the order of the config and drop ids that have no loaded SKU, so
                // config [a,b,c] with SKUs [c,a] gives rows a,c. The !! throws if a matched SKU
                // has no IAP config entry.
                storeItems?.items.orEmpty().map { item ->
                    it.firstOrNull { item == it.skuDetails.sku }
                }.filterNotNull().map { sku ->
                    SkuInfo(sku, iapItems.firstOrNull { it.item == sku.skuDetails.sku }!!)
                }.also {
                    adapter.updateList(it)
                }
            })

            viewModel.purchaseList.observe(viewLifecycleOwner, Observer {
                // Owning LIFE_TIME_SKU disables the whole adapter, and a full redraw shows the new
                // state.
                adapter.setDisabled(it.firstOrNull { it.sku == LIFE_TIME_SKU } != null)
                adapter.notifyDataSetChanged()
            })
        }

        setupSubscriptionTermsView(getSubscriptionTermsLayoutId())
    }

    open fun getSubscriptionTermsLayoutId(): Int {
        return R.layout.subcription_terms_view
    }

    open fun getDSItemLayoutId(): Int {
        return R.layout.item_purchase_store
    }

    open fun getStoreConfiguration(): String {
        return ""
    }

    open fun getIapItemConfig(): String {
        return ""
    }

    /**
     * The default null is not usable, because setupView calls !! on this.
     */
    open fun getBillClientManager(): BillingClientManager? {
        return null
    }

    private fun setupSubscriptionTermsView(layoutId: Int) {
        // With attachToRoot set to true, inflate returns the subscriptionTermsView container, so
        // the lookups below search inside it.
        val v = LayoutInflater.from(context).inflate(
            layoutId, requireView().findViewById<LinearLayout>(R.id.subscriptionTermsView), true
        )
        val privacyPolicyTextView = v.findViewById<RippleView>(R.id.privacyPolicyTextView)
        val termAndConditionsTextView = v.findViewById<RippleView>(R.id.termAndConditionsTextView)
        val termTextView = v.findViewById<AppCompatTextView>(R.id.termTextView)

        privacyPolicyTextView.setOnRippleCompleteListener {
            openUrlBrowser(requireContext(), PRIVACY_POLICY, "Open Privacy Policy")
        }

        termAndConditionsTextView.setOnRippleCompleteListener {
            openUrlBrowser(requireContext(), TERM_AND_CONDITIONS, "Open Term And Conditions")
        }

        termTextView.text = getString(R.string.subscription_term).fromHTML()
    }

    /**
     * This is assigned at the start of setupView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StoreViewModelCommon
}
