package co.solvaza.library.views.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.solvaza.library.R
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

/**
 * One row per Setting, icon and name, in a layout the caller picks. A tap on a row goes to
 * onItemClick through the base adapter.
 */
class SettingAdapter(list: List<Setting>, private val layoutId: Int) :
    BaseRecycleAdapter<Setting, SettingAdapter.SettingViewHolder>(list) {

    override fun getLayoutResourceId(): Int = layoutId

    override fun onCreateViewHolder(view: View): SettingViewHolder = SettingViewHolder(view)

    override fun onBindView(holder: SettingViewHolder, position: Int, item: Setting) {
        holder.icon?.setImageResource(item.icon)
        holder.nameTextView?.text = item.name
    }

    class SettingViewHolder(view: View) : BaseRecycleViewHolder(view) {
        /**
         * The layout comes from the caller, so these views are looked up, not required.
         */
        val icon: ImageView? = view.findViewById(R.id.settingIcon)
        val nameTextView: TextView? = view.findViewById(R.id.settingName)
    }
}
