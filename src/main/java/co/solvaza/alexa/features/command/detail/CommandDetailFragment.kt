/*
 * Shows the commands of whichever command type is announced on the RxBus. A CommandSelected event
 * triggers viewModel.getCommandsByType, and the resulting loadCommand data is handed to the
 * adapter. Tapping a command may speak it, depending on a threshold check, and also fires the ads,
 * rating and logging hooks. Toggling a favorite sends a copy of the command, carrying the new
 * flag, to viewModel.updateCommand.
 */
package co.solvaza.alexa.features.command.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.localevent.CommandSelected
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.SpacesItemDecoration
import co.solvaza.alexa.databinding.FragmentCommandDetailBinding
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin

class CommandDetailFragment : BaseFragment<CommandDetailViewModel, FragmentCommandDetailBinding>() {
    
    /**
     * Resolved from Koin on first access. It is not synchronized, which fits its use only from the
     * main thread.
     */
    private val injectedViewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CommandDetailViewModel>() }
    
    private val commandAdapter by lazy {
        CommandDetailAdapter({
            // Speech runs only when onEvent returns true for the commands threshold key, and only
            // if the command has content.
            if (viewModel.onEvent(RemoteConfigValues.COMMANDS_THRESHOLD.first)) {
                it.commandContent?.let { content ->
                    speakOut(content)
                }
            }
            
            
            viewModel.onAdsEvent()
            
            activity?.let { act ->
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                    act,
                    "Commands",
                    "",
                    emptyMap()
                )
            }
            
            // Logging happens only when a type is present. Missing content is logged as
            // "error_event".
            it.commandType?.let { type ->
                viewModel.logCommand(type, it.commandContent ?: "error_event")
            }
        }, { command, toggle ->
            command.copy(isFavorite = toggle).run {
                viewModel.updateCommand(this)
            }
            
        })
    }
    
    override fun getViewBinding(): FragmentCommandDetailBinding {
        return FragmentCommandDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: CommandDetailViewModel
        get() = injectedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        handleLocalEvent()
        
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.loadCommand.observe(viewLifecycleOwner) {
            commandAdapter.updateCommand(it.listOfCmd)
        }
    }
    
    private fun handleLocalEvent() {
        val bus = RxBus
        val listener: RxBusListener = this
        // Subscriptions are tracked per view so they can be disposed together
        if (bus.tracking[listener.viewUUID] == null) {
            bus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: ${listener.viewUUID}")
        bus.tracking[listener.viewUUID]?.add(
            bus.publisher.ofType(CommandSelected::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The enum name is lowercased before the lookup.
                    viewModel.getCommandsByType(it.commandType.name.toLowerCase())
                }
        )
    }
    
    private fun init() {
        val margin = resources.getDimensionPixelSize(R.dimen.common_margin)
        mViewBinding.rvCommand.run {
            adapter = commandAdapter
            addItemDecoration(SpacesItemDecoration(margin))
            itemAnimator = DefaultItemAnimator()
            // The layout animation is applied only when the fragment has an animation set.
            this@CommandDetailFragment.animation?.let {
                layoutAnimation = it
            }
        }
    }
}
