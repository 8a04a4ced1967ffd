/*
 * Shows a list of Setting rows in the setting_fragment layout and lets subclasses change it
 * through open hooks. setupView asks isNeedDividerItem whether to add a vertical divider. It then
 * builds a SettingAdapter from getSettingsList and getItemSettingLayoutId, attaches it to
 * listSetingView and sends row taps to onItemSettingClick. Because it calls requireView, it has to
 * run after the fragment's view exists.
 */
package co.solvaza.library.views.setting

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.R
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.CommonBaseFragment

open class CommonSettingFragment : CommonBaseFragment() {
    override fun getLayoutResourceId(): Int {
        return R.layout.setting_fragment
    }

    override fun getLayoutView(): View? {
        return null
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        if (isNeedDividerItem()) {
            requireView().findViewById<RecyclerView>(R.id.listSetingView).addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
        }

        // getSettingsList is read only once, here, so a subclass must have its full list ready
        // when setupView runs.
        SettingAdapter(getSettingsList(), getItemSettingLayoutId()).also { adapter ->
            adapter.setRecycleView(requireView().findViewById(R.id.listSetingView))
            adapter.setOnItemClick { position, item ->
                onItemSettingClick(position, item)
            }
        }
    }

    open fun getItemSettingLayoutId(): Int {
        return R.layout.item_setting
    }

    open fun isNeedDividerItem(): Boolean {
        return true
    }

    open fun getSettingsList(): ArrayList<Setting> {
        return ArrayList()
    }

    /**
     * The default does nothing, so taps have no effect until a subclass overrides this.
     */
    open fun onItemSettingClick(position: Int, item: Setting) {

    }
}
