/*
 * Binds a list of SkuInfo items into store rows whose layout comes from the constructor, marking
 * each row as owned or purchasable. onBindView fills in the icon, name and description, then picks
 * greyed or highlighted colors from the item's auto-renewing purchases or the adapter's disabled
 * state, and shows either the price or the purchase state. PurchaseViewHolder looks up the row
 * views once; all but the ripple are optional, so a layout may leave them out and the safe calls
 * skip them.
 */
package co.solvaza.library.views.store

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.R
import co.solvaza.library.extension.convert
import co.solvaza.library.extension.getColorRessource
import co.solvaza.library.extension.isHide
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import com.andexert.library.RippleView

class PurchaseAdapter(list: List<SkuInfo>, private val layoutId: Int) :
    BaseRecycleAdapter<SkuInfo, PurchaseAdapter.PurchaseViewHolder>(list) {

    init {
        // Row taps are dispatched from the ripple completion listener set in onBindView instead.
        handleOnItemClick = false
    }

    override fun getLayoutResourceId(): Int = layoutId

    override fun onCreateViewHolder(view: View): PurchaseViewHolder = PurchaseViewHolder(view)

    override fun onBindView(holder: PurchaseViewHolder, position: Int, item: SkuInfo) {
        val root = holder.itemView
        val context = root.context

        holder.icon?.setBackgroundResource(item.icon)
        holder.skuTextView?.setText(item.displayName)
        holder.descriptionTextView?.setText(item.moreDescription)
        // Only the last row gets true: with three items, position 2 gives 3 == position + 1.
        holder.endSkuView?.isHide(listItem.size == position + 1)
        // Greyed out while an auto-renewing purchase exists or the adapter is disabled
        val isOwned =
            item.sku.purchases?.filter {
                it.isAutoRenewing
            }.isNullOrEmpty().not() || isDisabled()

        // Both branches set every color because recycled holders keep the previous row's styling.
        if (isOwned) {
            holder.skuTextView?.setTextColor(context.getColorRessource(R.color.gray_dark))
            holder.descriptionTextView?.setTextColor(context.getColorRessource(R.color.gray_dark))
            holder.priceTextView?.setTextColor(context.getColorRessource(R.color.gray_dark))
            holder.priceTextView?.setBackgroundResource(R.color.transparent)
            holder.rippleView.setOnRippleCompleteListener(null)
        } else {
            holder.skuTextView?.setTextColor(context.getColorRessource(R.color.main_color_white))
            holder.descriptionTextView?.setTextColor(context.getColorRessource(R.color.main_color_white))
            holder.priceTextView?.setTextColor(context.getColorRessource(R.color.red))
            holder.priceTextView?.setBackgroundResource(R.drawable.price_background)

        }

        holder.rippleView.setOnRippleCompleteListener { onItemClick?.invoke(position, item) }
        // Null and empty purchase lists both show the price; any purchase, renewing or not, shows
        // purchaseState instead.
        if(item.sku.purchases.isNullOrEmpty()){
            holder.priceTextView?.text = item.sku.skuDetails.price
        }else{
            holder.priceTextView?.text = item.sku.purchaseState
        }
    }

    class PurchaseViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val rippleView: RippleView = view.convert<RippleView>()
        val icon: AppCompatImageView? = view.findViewById(R.id.skuIcon)
        val skuTextView: AppCompatTextView? = view.findViewById(R.id.skuTextView)
        val priceTextView: AppCompatTextView? = view.findViewById(R.id.priceTextView)
        val descriptionTextView: AppCompatTextView? = view.findViewById(R.id.descriptionTextView)
        val endSkuView: View? = view.findViewById(R.id.endSkuView)

    }
}
