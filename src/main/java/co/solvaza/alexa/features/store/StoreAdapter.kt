/*
 * Builds the rows of a store list of billing products, giving each row a plan label, a price or
 * purchase-status text, colors, a background and a click handler. The base adapter passes each
 * item's data into onBindView and supplies the inherited onItemClick and onConsumeClick callbacks,
 * while this class only fills in views. Each bind sets the name first, then calls handleItemView
 * with either the price or a status from getPurchaseState, and then attaches a click listener.
 * Testing mode is fixed at construction from BuildOption.TESTING_PURCHASE.
 */
package co.solvaza.alexa.features.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import co.solvaza.alexa.App
import co.solvaza.alexa.R
import co.solvaza.alexa.databinding.ItemStoreBinding
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import timber.log.Timber
import unnamed.BuildOption
import java.util.Locale

class StoreAdapter :
    BaseDirectStoreAdapter<StoreAdapter.StoreHolder>(
        isTestingMode = BuildOption.TESTING_PURCHASE
    ) {
    override fun onCreateViewHolder(view: View): StoreHolder {
        // The passed view serves as the parent for layout params, and attachToRoot is false so the
        // recycler view can attach the row itself.
        val binding = ItemStoreBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return StoreHolder(binding)
    }

    override fun onBindView(
        holder: StoreHolder,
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
    ) {
        val context = holder.itemView.context
            try {
                // A type other than "subs" or "inapp" leaves the name untouched, and any exception
                // here is only logged so the price and click setup below still run.
                when (item.sku.skuDetails.type) {
                    "subs" -> {
                        if (trialDuration != null) {
                            // Any subscription id without "monthly", such as "pro_yearly", gets
                            // the weekly label.
                            if (item.sku.skuDetails.sku.contains("monthly")) {
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).text =
                                    context.getString(R.string.monthly_trial).uppercase(Locale.getDefault())
                            } else {
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).text =
                                    context.getString(R.string.weekly_trial).uppercase(Locale.getDefault())
                            }
                        }
                        else {
                            if (item.sku.skuDetails.sku.contains("monthly")) {
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).text =
                                    context.getString(R.string.monthly).uppercase(Locale.getDefault())
                            } else {
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).text =
                                    context.getString(R.string.weekly).uppercase(Locale.getDefault())
                            }
                        }
                    }
                    "inapp" -> holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).text =
                        context.getString(R.string.lifetime).uppercase(Locale.getDefault())
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        // With no purchases the row shows its price in white on the normal background.
        if (item.sku.purchases.isNullOrEmpty()) {
            handleItemView(holder.itemView, item.sku.skuDetails.price, false)
        } else {
            // When disabled, an owned subscription is drawn as unowned with its price, while an
            // owned one-time product still shows its status.
            if (isDisabled) {
                if (item.sku.skuDetails.type != "inapp") {
                    handleItemView(holder.itemView, item.sku.skuDetails.price, false)
                } else {
                    handleItemView(
                        holder.itemView,
                        getPurchaseState(item.sku) ?: item.sku.skuDetails.price,
                        true
                    )
                }
            } else {
                handleItemView(
                    holder.itemView,
                    getPurchaseState(item.sku) ?: item.sku.skuDetails.price,
                    true
                )
            }
        }
        // consume click if testing mode enable and already have item
        if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
            // This branch ignores isDisabled, so an owned consumable can always be consumed in
            // testing mode.
            holder.itemView.setOnClickListener {
                onConsumeClick?.invoke(position, item)
            }
        } else {
            holder.itemView.setOnClickListener {
                // Disabled rows keep a listener but swallow the click.
                if (!isDisabled) {
                    onItemClick?.invoke(position, item)
                }
            }
        }
    }

    /**
     * Only the first purchase is read. A null result means nothing is owned, so callers fall back
     * to the price. One-time products read "purchased", and subscriptions read "subscribed" while
     * auto-renewing, otherwise "cancelled".
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        val purchase = augmentedSkuDetails.purchases?.getOrNull(0) ?: return null
        return if (augmentedSkuDetails.skuDetails.type == "inapp") App.applicationContext()
            .getString(
                R.string.purchased
            )
        else if (purchase.isAutoRenewing) App.applicationContext().getString(
            R.string.subscribed
        ) else App.applicationContext().getString(R.string.cancelled)
    }

    /**
     * When isEnable is true the row gets owned styling: the tab-unselected color and the purchased
     * background. When false it gets white text and the plain background. Both text views are
     * restyled on every bind, so a recycled row drops the previous item's look.
     */
    private fun handleItemView(holder: View, price: String, isEnable: Boolean) {
        val context = holder.context
        holder.findViewById<AppCompatTextView>(R.id.tvPrice).setTextColor(
            ContextCompat.getColor(
                context,
                if (isEnable) R.color.colorTabUnselected else R.color.colorWhite
            )
        )
        holder.findViewById<AppCompatTextView>(R.id.tvPrice).text = price
        holder.findViewById<AppCompatTextView>(R.id.tvName)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEnable) R.color.colorTabUnselected else R.color.colorWhite
                )
            )
        holder.background = ContextCompat.getDrawable(
            context,
            if (isEnable) R.drawable.rounded_item_store_purchased else R.drawable.rounded_item_store
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.item_store

    /**
     * The holder keeps only the binding's root view, so views are looked up by id in onBindView.
     */
    inner class StoreHolder(binding: ItemStoreBinding) : BaseRecycleViewHolder(binding.root)

}
