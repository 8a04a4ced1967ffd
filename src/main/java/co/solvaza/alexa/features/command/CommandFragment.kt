/*
 * Hosts the command-category grid and turns a tap into analytics, quota, rating and event-bus work
 * through CommandViewModel. The adapter is created lazily the first time init() reads it in
 * onViewCreated.
 */
package co.solvaza.alexa.features.command

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.localevent.CommandSelected
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.GridSpacingItemDecoration
import co.solvaza.alexa.databinding.FragmentCommandBinding
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject

class CommandFragment : BaseFragment<CommandViewModel, FragmentCommandBinding>() {

    private val commandViewModel: CommandViewModel by inject()

    private val cmdAdapter by lazy {
        CommandAdapter {
            // If the fragment is detached, the title cannot be resolved, and "error_event" is
            // logged instead.
            viewModel.logSelectedCommandCategory(getActivity()?.getString(it.title)?:"error_event")
            viewModel.onAdsEvent()
            // The rating prompt needs a live Activity, so it is skipped when detached, while
            // logging, the quota event and the bus post still happen.
            getActivity()?.let { activity ->
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                    activity,
                    "Commands",
                    "",
                    emptyMap()
                )
            }
            // The event is posted last, after the tracking, quota and rating calls have run for
            // this tap.
            RxBus.post(CommandSelected(it.title, it.commandType ))
        }

    }

    override fun getViewBinding(): FragmentCommandBinding {
        return FragmentCommandBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        getActivity()?.let {
            // The same spanCount goes to the layout manager and to the spacing decoration, so the
            // gaps line up with the number of columns.
            val manager = GridLayoutManager(it, spanCount)
            mViewBinding.rvCommand.apply {
                adapter = cmdAdapter
                addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacingInPixels,
                        true,
                        0
                    )
                )
                itemAnimator = DefaultItemAnimator()
                // A fixed size is safe here because the adapter's list never grows or shrinks
                // after it is built.
                setHasFixedSize(true)
                layoutManager = manager
                // The layout animation is applied only when the fragment's animation is non-null.
                this@CommandFragment.animation?.let {
                    layoutAnimation = it
                }
            }
        }
    }

    override val viewModel: CommandViewModel
        get() = commandViewModel
}
