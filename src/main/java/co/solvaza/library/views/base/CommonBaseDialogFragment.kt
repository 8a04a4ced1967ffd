/*
 * Base dialog fragment that keeps a keyed registry of child fragments, each paired with a creator
 * lambda, so children are built only when asked for and the added ones survive state loss through
 * childFragmentManager. onCreate registers the loading view, lets subclasses add entries through
 * initMaintainFragment, then restores saved instances by the same keys that onSaveInstanceState
 * writes. showLoading and hideLoading drive the LoadingView entry. After inflation, setupView runs
 * and then onFinishLoading fires.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.solvaza.library.extension.convert
import co.solvaza.library.extension.handleExecption
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.customs.LoadingView

abstract class CommonBaseDialogFragment : DialogFragment(), IView, RxBusListener {
    /**
     * When true (the default), onCreate applies a translucent no-title theme before the dialog is
     * built.
     */
    open val isFullScreen: Boolean = true

    /**
     * Keys double as Bundle keys for putFragment and getFragment, so registration must use the
     * same key on every creation.
     */
    var maintainFragmentList: HashMap<String, FragmentMaintain> = HashMap()

    fun addMaintainFragment(
        key: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        maintainFragmentList[key] = FragmentMaintain(fragment, creator)
    }

    /**
     * Fetched from RxBus on the first getViewUUID call, then fixed for this instance.
     */
    private val uuid: Int by lazy { RxBus.newUUID }
    override fun getViewUUID(): Int {
        return uuid
    }

    fun isTablet(): Boolean {
        return requireActivity().convert<CommonBaseActivity>().isTablet()
    }

    inline fun <reified T : Fragment> getMaintainFragment(
        key: String? = null,
        createNewIfNotFound: Boolean = true,
        forceCreateNew: Boolean = false
    ): T? {
        // With no key, the simple class name is used: getMaintainFragment<LoadingView>() finds the
        // "LoadingView" entry registered in onCreate.
        val realKey = key ?: T::class.java.simpleName
        return maintainFragmentList[realKey]?.run {
            // Replaces the fragment when forced, when it is missing and creation is allowed, or
            // when the held one is being removed. An unregistered key or a type mismatch yields
            // null.
            if (forceCreateNew || (fragment == null && createNewIfNotFound)) {
                fragment = creator()
            } else if (fragment?.isRemoving == true) {
                fragment = creator()
            }
            fragment
        } as? T
    }

    /*
     * Override to register fragments with addMaintainFragment; called before saved fragments are restored
     */
    open fun initMaintainFragment() {}

    var onFinishLoading: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen)
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        val loadingViewName = LoadingView::class.java.simpleName
        addMaintainFragment(loadingViewName, null) { LoadingView() }
        initMaintainFragment()
        // FragmentManager.getFragment returns null for absent keys, so on a fresh start every
        // entry, including a fragment passed to addMaintainFragment, is reset to null.
        for (key in maintainFragmentList.keys.toList()) {
            maintainFragmentList[key]?.fragment =
                childFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(context, getLayoutResourceId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Exceptions from setupView or the onFinishLoading callback go to handleExecption
            // instead of propagating.
            setupView(null, savedInstanceState)
            onFinishLoading?.invoke()
        } catch (ex: Exception) {
            ex.handleExecption()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only added fragments are stored; the rest are rebuilt by their creators on demand.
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

            // An already shown loader is dismissed first, then shown again with the new text and
            // callback.
            if (view.isAdded) {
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
        getMaintainFragment<LoadingView>(createNewIfNotFound = false)?.dismiss()
    }
}
