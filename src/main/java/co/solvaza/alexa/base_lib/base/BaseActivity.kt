package co.solvaza.alexa.base_lib.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import co.solvaza.library.views.base.CommonBaseActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Screen base of the app: the library's activity (RxBus registration, loading view, permission
 * requests) with a view model and a binding. mViewBinding is inflated once, when the library asks
 * for the layout view in onCreate, so subclasses can use it right after super.onCreate.
 */
abstract class BaseActivity<VM, VB> : CommonBaseActivity()
        where VM : BaseViewModel, VB : ViewDataBinding {

    abstract val viewModel: VM
    abstract fun getViewBinding(): VB
    protected lateinit var mViewBinding: VB

    override fun getLayoutResourceId(): Int = 0

    override fun getLayoutView(): View {
        mViewBinding = getViewBinding()
        return mViewBinding.root
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
    }

    fun showSnackBar(message: String) {
        Snackbar.make(mViewBinding.root, message, Snackbar.LENGTH_LONG)
            .show()
    }
}
