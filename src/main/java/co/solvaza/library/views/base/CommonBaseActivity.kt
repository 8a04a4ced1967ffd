/*
 * Supplies a base activity that sets its content from a layout id or a view, plays slide
 * transitions on entry and exit, and sends activity and permission results to callbacks stored by
 * request code. Fragments live in a keyed registry of FragmentMaintain entries, each pairing the
 * current instance with a creator. onCreate registers a LoadingView entry, calls
 * initMaintainFragment, and then restores saved instances for every registered key, so subclasses
 * must register their keys there for restoration to reach them. Each activity subscribes to
 * PermissionRequest events on RxBus under its own UUID, and onDestroy calls
 * RxBus.unRegister(this).
 */
package co.solvaza.library.views.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import co.solvaza.library.R
import co.solvaza.library.extension.checkAppPermission
import co.solvaza.library.extension.handleExecption
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.customs.LoadingView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

@SuppressLint("Registered")
abstract class CommonBaseActivity : AppCompatActivity(), IView, LifecycleOwner, RxBusListener {
    /**
     * Maps each code from requestPermission to its callback; onRequestPermissionsResult removes
     * the entry after running it.
     */
    private var permissionRequestCallBack = HashMap<Int, ((isGranted: Boolean) -> Unit)>()

    var activityRequestCode: Int = 1
    private var permissionRequestCode: Int = 1
    val activityResult = HashMap<Int, ((resultCode: Int, data: Intent?) -> Unit)>()
    var maintainFragmentList: HashMap<String, FragmentMaintain> = HashMap()

    fun addMaintainFragment(
        key: String,
        fragment: Fragment?,
        creator: (() -> Fragment)
    ) {
        maintainFragmentList[key] = FragmentMaintain(fragment, creator)
    }

    private val uuid by lazy { RxBus.newUUID }
    override fun getViewUUID() = uuid
    fun isTablet() = resources.getBoolean(R.bool.is_tablet)

    protected open fun isBottomUpActivity() = false

    open fun initMaintainFragment() {}

    // Without a key, the fragment's class name is used as the lookup key
    inline fun <reified T : Fragment> getMaintainFragment(
        key: String? = null, createNewIfNotFound: Boolean = true, forceCreateNew: Boolean = false
    ): T? {
        val resultTag = key ?: T::class.java.simpleName
        val fragmentMaintain = maintainFragmentList[resultTag]
        if (fragmentMaintain != null) {
            // forceCreateNew always replaces the instance, a missing instance is built only when
            // createNewIfNotFound is set, and an instance that is being removed is rebuilt
            // whatever the flags say; an unregistered key or a failed cast gives null.
            if (forceCreateNew || (fragmentMaintain.fragment == null && createNewIfNotFound)) {
                fragmentMaintain.fragment = fragmentMaintain.creator()
            } else if (fragmentMaintain.fragment?.isRemoving == true) {
                fragmentMaintain.fragment = fragmentMaintain.creator()
            }
            return fragmentMaintain.fragment as? T
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionEnter()
        // A layout id of 0 falls back to getLayoutView, and any non-Int result is cast to View, so
        // that method must return a View.
        val resContent =
            if (getLayoutResourceId() != 0) getLayoutResourceId() else getLayoutView()
        when (resContent) {
            is Int -> setContentView(resContent)
            else -> setContentView(resContent as View)
        }
        addMaintainFragment(LoadingView::class.java.simpleName, null, creator = { LoadingView() })
        initMaintainFragment()
        // The container is created only when this UUID has none, so later subscriptions add to the
        // existing one.
        if (RxBus.tracking[getViewUUID()] == null) {
            RxBus.tracking[getViewUUID()] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: ${getViewUUID()}")
        RxBus.tracking[getViewUUID()]?.add(
            RxBus.publisher.ofType(PermissionRequest::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                requestPermission(permissionList = it.permissionList, callback = it.callback)
            })
        // Runs after initMaintainFragment so subclass keys are included; with no saved state an
        // empty Bundle is read, getFragment finds no key and returns null, so every entry's
        // fragment is reset to null.
        maintainFragmentList.keys.toList().forEach { tag ->
            maintainFragmentList[tag]?.fragment =
                supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), tag)
        }
        // Exceptions from setupView go to handleExecption instead of crashing onCreate.
        try {
            setupView(null, savedInstanceState)
        } catch (e: Exception) {
            handleExecption(e)
        }
    }

    open fun startActivityViewForResult(intent: Intent, callback: ((resultCode: Int, data: Intent?) -> Unit)) {
        // Keeps codes in 1..1001: 5 becomes 6, and 1001 becomes 1001 % 1001 + 1 = 1, so codes are
        // reused after 1001 launches.
        activityRequestCode = (activityRequestCode % 1001) + 1
        startActivityForResult(intent, activityRequestCode)
        activityResult[activityRequestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An unknown code is ignored, and the entry is removed afterwards so each callback runs at
        // most once.
        activityResult[requestCode]?.let {
            it(resultCode, data)
        }
        activityResult.remove(requestCode)
    }

    fun requestPermission(permissionList: List<String>, callback: ((isGranted: Boolean) -> Unit)) {
        // When every permission is already held the callback runs at once with true and no request
        // code is used.
        if (checkAppPermission(this, permissionList).not()) {
            val requestCode = permissionRequestCode
            permissionRequestCode = permissionRequestCode.inc()
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), requestCode)
            permissionRequestCallBack[requestCode] = callback
        } else {
            callback(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fragmentTagList = ArrayList<String>()
        // Only fragments currently added are saved, under the same keys that onCreate later reads
        // back.
        maintainFragmentList.keys.toList().forEach { tag ->
            if (maintainFragmentList[tag]?.fragment?.isAdded == true) {
                fragmentTagList.add(tag)
            }
        }

        fragmentTagList.forEach { tag ->
            maintainFragmentList[tag]?.fragment?.let { fragment ->
                supportFragmentManager.putFragment(outState, tag, fragment)
            }
        }
    }

    override fun showLoading(loadingInfo: String?, onDismissClicked: (() -> Unit)?) {
        // Builds the LoadingView on demand; if it is already showing it is dismissed and shown
        // again with the new text and dismiss handler.
        val findFragment = getMaintainFragment<LoadingView>(LoadingView::class.simpleName)
        if (findFragment != null) {
            if (findFragment.isAdded) {
                findFragment.dismiss()
            }

            findFragment.loadingInfo = loadingInfo
            findFragment.onDismissPressed = onDismissClicked
            findFragment.show(supportFragmentManager, findFragment.javaClass.simpleName)
        }
    }

    override fun hideLoading() {
        // createNewIfNotFound is false so hiding never builds a LoadingView just to dismiss it.
        val findFragment = getMaintainFragment<LoadingView>(LoadingView::class.simpleName, createNewIfNotFound = false)
        findFragment?.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequestCallBack[requestCode]?.let {
            // Reports true only if every result is PERMISSION_GRANTED; an empty grantResults array
            // also gives true, because all() on an empty array is true.
            it(grantResults.all { res -> res == PackageManager.PERMISSION_GRANTED })
        }
        permissionRequestCallBack.remove(requestCode)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so this exit animation replaces the default one.
        overridePendingTransitionExit()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    private fun overridePendingTransitionEnter() {
        // Bottom-up activities slide up over a still screen, while all others slide in from the
        // right.
        if (isBottomUpActivity()) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    private fun overridePendingTransitionExit() {
        if (isBottomUpActivity()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }
}
