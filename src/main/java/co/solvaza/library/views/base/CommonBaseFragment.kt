/*
 * Base fragment with the same keyed child-fragment registry as the dialog base: entries pair a
 * fragment with a creator, are built on demand, and added ones are saved to and restored from
 * childFragmentManager. Here registration and restore happen in onViewCreated, so they repeat
 * whenever the view is recreated, just before setupView and the onFinishLoading callback. Loading
 * is shown through a LoadingView entry, and onDestroy unregisters from RxBus.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.solvaza.library.R
import co.solvaza.library.extension.handleExecption
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.customs.LoadingView

abstract class CommonBaseFragment : Fragment(), IView, OnFinishLoadingListener, RxBusListener {
    /**
     * Set through setOnFinishLoadingListener; fired once setupView returns without throwing.
     */
    var onFinishLoading: (() -> Unit)? = null
    private val uuid: Int by lazy { RxBus.newUUID }

    var maintainFragmentList: HashMap<String, FragmentMaintain> = HashMap()

    fun addMaintainFragment(
        key: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        maintainFragmentList[key] = FragmentMaintain(fragment, creator)
    }

    override fun getViewUUID(): Int {
        return uuid
    }

    fun isTablet(): Boolean {
        // Read from the is_tablet boolean resource, so it follows the configuration qualifiers.
        return resources.getBoolean(R.bool.is_tablet)
    }

    fun removeFragment(key: String) {
        // Clears only the held instance; the entry and its creator stay, so the next
        // getMaintainFragment call builds a new one.
        maintainFragmentList[key]?.run {
            fragment = null
        }
    }

    inline fun <reified T : Fragment> getMaintainFragment(
        key: String? = null,
        createNewIfNotFound: Boolean = true,
        forceCreateNew: Boolean = false
    ): T? {
        val realKey = key ?: T::class.java.simpleName
        return maintainFragmentList[realKey]?.run {
            // Forced, or missing and creation allowed, or held but being removed, means a fresh
            // creator() instance. Otherwise the held one is returned, and as? gives null on a type
            // mismatch.
            if (forceCreateNew || (fragment == null && createNewIfNotFound)) {
                fragment = creator()
            } else if (fragment?.isRemoving == true) {
                fragment = creator()
            }
            fragment
        } as? T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null root means the layout's root params are not applied until the view is attached.
        return inflater.inflate(getLayoutResourceId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingViewName = LoadingView::class.java.simpleName
        addMaintainFragment(loadingViewName, null) { LoadingView() }
        initMaintainFragment()
        // With no saved state, the empty Bundle makes every entry null, dropping any fragment
        // passed to addMaintainFragment.
        for (key in maintainFragmentList.keys.toList()) {
            maintainFragmentList[key]?.fragment =
                childFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
        }

        try {
            setupView(null, savedInstanceState)
            onFinishLoading?.invoke()
        } catch (ex: Exception) {
            ex.handleExecption()
        }
    }

    override fun setOnFinishLoadingListener(listener: () -> Unit) {
        onFinishLoading = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only fragments currently added are stored; keys must match those restored in
        // onViewCreated.
        maintainFragmentList.keys.toList()
            .filter { maintainFragmentList[it]?.fragment?.isAdded == true }
            .forEach { key ->
                val fragment = maintainFragmentList[key]?.fragment!!
                childFragmentManager.putFragment(
                    outState,
                    key,
                    fragment
                )
            }

    }

    override fun showLoading(loadingInfo: String?, onDismissClicked: (() -> Unit)?) {
        getMaintainFragment<LoadingView>().run {
            val view = this ?: return

            if (view.isAdded) {
                // Dismisses an already added loader before showing it again with updated info.
                view.dismiss()
            }
            view.loadingInfo = loadingInfo
            view.onDismissPressed = onDismissClicked
            view.show(
                childFragmentManager,
                view::class.java.simpleName
            )
        }
    }

    override fun hideLoading() {
        // createNewIfNotFound is false, so hiding does not build a loader that never existed.
        getMaintainFragment<LoadingView>(createNewIfNotFound = false)?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered on destroy so the bus stops delivering events to this fragment.
        RxBus.unRegister(this)
    }

    /*
     * Override to register fragments with addMaintainFragment; called before saved fragments are restored
     */
    open fun initMaintainFragment() {}

    /*
     * Override this fun to catch backpress event
     */
    open fun onBackPress(): Boolean {
        // Returning false leaves the back press unhandled by this fragment.
        return false
    }
}
