/*
 * Shows the setup categories as a grid and reacts to a tap on one of them. The adapter's click
 * callback first logs the category for analytics, then posts a SetupSelected event on RxBus, then
 * lets the view model count the tap toward its quota. The grid is built in init, which runs from
 * onViewCreated after the base class has handled the view.
 */
package co.solvaza.alexa.features.setup

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.localevent.SetupSelected
import co.solvaza.alexa.base_lib.utils.GridSpacingItemDecoration
import co.solvaza.alexa.databinding.FragmentSetupBinding
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import java.util.Locale

class SetupFragment : BaseFragment<SetupViewModel, FragmentSetupBinding>() {

    override val viewModel: SetupViewModel by inject()
    private val setupAdapter: SetupAdapter by lazy {
        SetupAdapter {
            // The analytics name is the setup type's text in lowercase, using the device's default
            // locale.
            val categoryAnalytic = it.setupType.toString().lowercase(Locale.getDefault())
            viewModel.logSetup(categoryAnalytic)
            // Other screens get the choice through this bus event, which carries the item's title
            // and type.
            RxBus.post(SetupSelected(it.title, it.setupType))
            viewModel.onAdsEvent()
        }
    }

    override fun getViewBinding(): FragmentSetupBinding {
        return FragmentSetupBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Tablets get common_margin as the gap between cells, and other devices get
        // list_content_margin.
        val spacing = if (isTablet()) {
            resources.getDimensionPixelSize(R.dimen.common_margin)
        } else
            resources.getDimensionPixelSize(R.dimen.list_content_margin)

        // If the fragment is not attached to an activity, nothing is configured and the list has
        // no adapter or layout manager.
        activity?.let {
            val gridLayoutManager = GridLayoutManager(it, this.spanCount)
            mViewBinding.rvSetup.apply {
                adapter = setupAdapter
                // The decoration uses the same inherited spanCount as the layout manager, so the
                // gaps line up with the columns.
                addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        true,
                        0
                    )
                )
                itemAnimator = DefaultItemAnimator()
                setHasFixedSize(true)
                layoutManager = gridLayoutManager
                // The fragment's layout animation, not the view's own animation
                this@SetupFragment.animation?.let { layoutAnimation = it }
            }
        }
    }
}
