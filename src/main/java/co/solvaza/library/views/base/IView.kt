package co.solvaza.library.views.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/*
 * Baseline for all the views of the basic
 * Binder => activity, fragment, ...
 *
 * */
interface IView {
    /**
     * Layout inflated for this view. It must be a layout resource id.
     */
    @LayoutRes
    fun getLayoutResourceId(): Int
    fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?)
    /**
     * Both arguments are optional.
     */
    fun showLoading(loadingInfo: String? = null, onDismissClicked: (() -> Unit)? = null)
    fun hideLoading()
    fun getLayoutView(): View?
}
