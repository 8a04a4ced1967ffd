/*
 * Runs the store screen: it sets up the product RecyclerView and hands it, with the injected
 * billing manager and a lazily built StoreAdapter, to an anonymous DirectStoreManager subclass
 * that is started straight away. When the user picks a product to buy, the item is kept in
 * userClickedSku and its SKU id is logged through StoreViewModel. The billing manager's purchase
 * events are then checked against that item to show a toast for an in-app product. The terms
 * section below the list is filled with links to the privacy policy and the terms.
 */
package co.solvaza.alexa.features.store

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.SpacesItemDecoration
import co.solvaza.alexa.databinding.FragmentStoreBinding
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo

import com.andexert.library.RippleView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import unnamed.BuildOption

class StoreFragment : BaseFragment<StoreViewModel, FragmentStoreBinding>() {

    private val billingClientManager: BillingClientManager by inject()
    private val storeAdapter: StoreAdapter by lazy { StoreAdapter() }
    override val viewModel: StoreViewModel by viewModel()
    /**
     * Null until the first buy click; the purchase observer compares every incoming purchase
     * against it.
     */
    private var userClickedSku: SkuInfo? = null
    /**
     * init runs only after super.onViewCreated, because it reaches the created view through
     * requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun getViewBinding(): FragmentStoreBinding {
        return FragmentStoreBinding.inflate(layoutInflater)
    }

    private fun init() {
        val productListMargin = resources.getDimensionPixelSize(R.dimen.common_margin)
        val productList = requireView().findViewById<RecyclerView>(R.id.rvProduct)
        // Puts the common_margin dimension as spacing between product items.
        productList.addItemDecoration(SpacesItemDecoration(productListMargin))
        productList.itemAnimator = DefaultItemAnimator()
        // The manager object is not kept in a field; start is called on it directly, and rvProduct
        // is looked up again and passed in.
        object : DirectStoreManager(
            this@StoreFragment,
            billingClientManager,
            storeAdapter,
            BuildOption.TESTING_PURCHASE,
            false,
            RemoteConfigValues.STORE_CONFIGS.second.toString(),
            RemoteConfigValues.ITEM_STORE_CONFIG.second.toString(),
            requireView().findViewById<RecyclerView>(R.id.rvProduct),
            "Store",
            "",
            false,
            "",
            emptyMap()
        ) {
            // Purchase updates and SKU list updates are only logged here.
            override fun onPurchaseUpdated(purchaseList: List<Purchase>) {
                Timber.d("$purchaseList")
            }

            override fun onSkuListUpdate(skuDetails: List<AugmentedSkuDetails>) {
                Timber.d(skuDetails.toString())
            }

            // The clicked item is stored so the observer below can recognise its purchase when the
            // billing manager reports it.
            override fun onSkuItemClickToBuy(item: SkuInfo) {
                userClickedSku = item
                viewModel.logMoreStoreEvent(item.sku.skuDetails.sku)
            }
        }.start()

        setupSubscriptionTermsView()

        // Shows a toast once the purchase of the clicked in-app (lifetime) product comes in
        billingClientManager.purchaseUpdateEvent.observe(viewLifecycleOwner, object : Observer<List<Purchase>> {
            override fun onChanged(t: List<Purchase>) {
                for (purchase in t) {
                    // Suppose the clicked SKU is of type INAPP and a purchase in the list has the
                    // same id: one toast appears. If that SKU is a subscription, the loop still
                    // stops at the match but shows nothing.
                    if (purchase.sku == userClickedSku?.sku?.skuDetails?.sku) {
                        if (userClickedSku?.sku?.skuDetails?.type == BillingClient.SkuType.INAPP) {
                           activity?.let {
                               Toast.makeText(it, it.getString(R.string.buy_lifetime), Toast.LENGTH_LONG).show()
                           }
                        }
                        break
                    }
                }
            }
        })
    }

    /**
     * Because inflate is called with attachToRoot set to true, it returns holderView, so the later
     * lookups search the whole holder.
     */
    private fun setupSubscriptionTermsView() {
        val holderView = requireView().findViewById<LinearLayout>(R.id.subscriptionTermsView)
        val view = LayoutInflater.from(context).inflate(R.layout.subcription_view, holderView, true)
        val privacyPolicyView = view.findViewById<RippleView>(R.id.privacyPolicyTextView)
        val termAndConditionsView = view.findViewById<RippleView>(R.id.termAndConditionsTextView)
        val termTextView = view.findViewById<AppCompatTextView>(R.id.termTextView)

        privacyPolicyView.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
            override fun onComplete(rippleView: RippleView?) {
                requireContext().openUrlBrowser(PRIVACY_POLICY, "Open Privacy Policy")
            }
        })

        termAndConditionsView.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
            override fun onComplete(rippleView: RippleView?) {
                requireContext().openUrlBrowser(TERM_AND_CONDITIONS, "Open Term And Conditions")
            }
        })

        // The subscription_term string holds HTML markup, which is turned into styled text here.
        termTextView.text = Html.fromHtml(getString(R.string.subscription_term));
    }
}
