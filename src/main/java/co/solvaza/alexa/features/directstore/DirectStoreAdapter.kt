/*
 * Binds each SKU row of the direct store list. The base adapter supplies the SkuInfo and the
 * computed display values. onBindView styles the row by SKU type, fills its price text from a
 * remote-config item list and wires the click. One-time (INAPP) products get the gradient
 * background, the best-offer badge and the arrow, while subscriptions get the plain background. In
 * testing mode, a consumable that has already been purchased is clicked to consume it instead of
 * buying it.
 */
package co.solvaza.alexa.features.directstore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.databinding.ItemDirectStoreAppBinding
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

import com.android.billingclient.api.BillingClient

import timber.log.Timber

import unnamed.BuildOption

class DirectStoreAdapter :
    BaseDirectStoreAdapter<DirectStoreAdapter.DirectStoreHolder>(isTestingMode = BuildOption.TESTING_PURCHASE) {
    /**
     * Exposes the generated binding so onBindView can reach the row's views directly.
     */
    inner class DirectStoreHolder(val binding: ItemDirectStoreAppBinding) :
        BaseRecycleViewHolder(binding.root)

    override fun onBindView(
        holder: DirectStoreHolder,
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
        isTestingMode: Boolean
    ) {
        val itemView = holder.itemView
        val context = itemView.context

        /**
         * This list is parsed on every bind from the second component of the remote config pair,
         * and the price text below is only set when it holds a matching entry.
         */
        val configList =
            IAPItem.getConfigList(RemoteConfigValues.ITEM_DIRECT_STORE_CONFIG.second.toString())

        if (item.sku.skuDetails.type == BillingClient.SkuType.INAPP) {
            holder.binding.tvContent.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_item_ds_gradient)
        } else {
            holder.binding.tvContent.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_item_store)
        }

        if (item.sku.skuDetails.type == BillingClient.SkuType.INAPP) {
            holder.binding.tvBestOffer.visibility = View.VISIBLE
        } else {
            holder.binding.tvBestOffer.visibility = View.INVISIBLE
        }
        /**
         * The arrow uses the same INAPP test as the badge, but isVisible hides it as GONE rather
         * than INVISIBLE, so it takes no layout space.
         */
        holder.binding.ivRightArrow.isVisible = (item.sku.skuDetails.type == BillingClient.SkuType.INAPP)

        /**
         * Exceptions from parsing or formatting are logged and swallowed, so a bad config or
         * pattern leaves tvContent's text as it was instead of failing the bind.
         */
        try {
            when (item.sku.skuDetails.type) {
                BillingClient.SkuType.SUBS -> {
                    // A subscription is labelled only when the config lists its exact SKU id, and
                    // the matched entry itself is not read.
                    configList.find { it.item == item.sku.skuDetails.sku }?.let { _ ->
                        if (trialDuration != null) {
                            // The pattern takes the trial duration first and the price second.
                            val pattern = context.getString(R.string.day_free_then_week)
                            holder.binding.tvContent.text =
                                String.format(pattern, trialDuration, price)
                        } else {
                            val pattern =
                                when {
                                    // This is a substring test on the SKU id: an id such as
                                    // pro_monthly picks the monthly pattern, and any other id
                                    // falls back to weekly.
                                    item.sku.skuDetails.sku.contains("monthly") -> {
                                        context.getString(R.string.per_month)
                                    }

                                    else -> {
                                        context.getString(R.string.per_week)
                                    }
                                }

                            holder.binding.tvContent.text = String.format(pattern, price)
                        }
                    }
                }

                BillingClient.SkuType.INAPP -> {
                    // Any config entry of INAPP type enables the lifetime label, whichever SKU it
                    // names.
                    configList.find { it.type == BillingClient.SkuType.INAPP }
                        ?.let { _ ->

                            val pattern = context.getString(R.string.for_lifetime)
                            holder.binding.tvContent.text = String.format(pattern, price)
                        }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        /**
         * In testing mode, a consumable with at least one recorded purchase routes its click to
         * onConsumeClick, and the early return keeps the normal listener below from replacing it.
         */
        if (isTestingMode && item.isConsumable) {
            if (item.sku.purchases?.isNotEmpty() == true) {
                holder.itemView.setOnClickListener {
                    onConsumeClick?.invoke(position, item)
                }
                return
            }
        }

        holder.itemView.setOnClickListener {
            // isDisabled is captured at bind time, so a disabled row still receives clicks but
            // drops them here.
            if (!isDisabled) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_direct_store_app
    }

    /**
     * Inflates with the given view as parent without attaching, so layout params come from that
     * parent, and the cast requires that view to be a ViewGroup.
     */
    override fun onCreateViewHolder(view: View): DirectStoreHolder {
        return DirectStoreHolder(
            ItemDirectStoreAppBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        )
    }
}
