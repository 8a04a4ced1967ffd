/*
 * Shows the supported devices as a grid. Each tap logs the device type, posts a setup selection on
 * RxBus for the Echo types handled in the `when`, and then passes an ad-quota event to the view
 * model. The view model comes lazily from the Koin root scope. `init` runs after the base
 * `onViewCreated`, so `mViewBinding` is used only once the base setup has run. The adapter is
 * first built when `init` assigns it to the list.
 */
package co.solvaza.alexa.features.setup.device

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.localevent.AmazonDeviceType
import co.solvaza.alexa.base_lib.localevent.SetupSelected
import co.solvaza.alexa.base_lib.localevent.SetupType
import co.solvaza.alexa.base_lib.utils.GridSpacingItemDecoration
import co.solvaza.alexa.databinding.FragmentSetupDeviceBinding
import co.solvaza.library.managers.RxBus
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin

class SetupDeviceFragment : BaseFragment<SetupDeviceViewModel, FragmentSetupDeviceBinding>() {

    /**
     * `LazyThreadSafetyMode.NONE` skips synchronization, so the first access must come from one
     * thread, as the lifecycle and click callbacks here do.
     */
    override val viewModel: SetupDeviceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<SetupDeviceViewModel>(null, null)
    }
    private val setupDeviceAdapter by lazy {
        SetupDeviceAdapter {
            // The enum name is lowercased for the log, so `ECHO_DOT` is sent as "echo_dot".
            viewModel.logDevice(it.deviceType.name.toLowerCase())

            // Only the Echo family opens a setup guide
            when (it.deviceType) {
                AmazonDeviceType.ECHO -> RxBus.post(SetupSelected(it.title, SetupType.ECHO))
                AmazonDeviceType.ECHO_DOT -> RxBus.post(SetupSelected(it.title, SetupType.ECHO_DOT))
                AmazonDeviceType.ECHO_PLUS -> RxBus.post(SetupSelected(it.title, SetupType.ECHO_PLUS))
                AmazonDeviceType.ECHO_TAP -> RxBus.post(SetupSelected(it.title, SetupType.ECHO_TAP))
                AmazonDeviceType.ECHO_SHOW -> RxBus.post(SetupSelected(it.title, SetupType.ECHO_SHOW))
                else -> {
                }
            }
            // This runs for every tap, including device types that post no setup selection.
            viewModel.onAdsEvent()
        }
    }

    override fun getViewBinding(): FragmentSetupDeviceBinding {
        return FragmentSetupDeviceBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Tablets get the `common_margin` spacing and other devices get `list_content_margin`; the
        // same value goes to the decoration below.
        val spacing: Int = if (isTablet()) {
            resources.getDimensionPixelSize(R.dimen.common_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.list_content_margin)
        }
        // With no attached activity, nothing below runs and the list keeps no adapter or layout
        // manager.
        activity?.let {
            val gridLayoutManager = GridLayoutManager(
                it,
                spanCount
            )

            mViewBinding.rvSetupDevice.apply {
                adapter = setupDeviceAdapter
                // Each call adds another decoration, so running `init` twice on the same view
                // would stack the spacing.
                addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount, spacing, true, 0
                    )
                )
                itemAnimator = DefaultItemAnimator()
                setHasFixedSize(true)
                layoutManager = gridLayoutManager
            }

            // The layout animation is set only when `animation` is non-null; otherwise the list
            // appears without one.
            animation?.let {
                mViewBinding.rvSetupDevice.layoutAnimation = it
            }
        }
    }
}
