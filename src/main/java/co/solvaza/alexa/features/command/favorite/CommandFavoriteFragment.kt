/*
 * Shows the user's favorite commands in a list and reacts to taps on them. onViewCreated calls
 * init, which sets up the list and asks the view model for favorites. The view model posts the
 * result on loadCommand, and the observer hands it to the adapter. On each tap, the command may be
 * spoken, then an ads quota event and a rating event are recorded. reloadFavorite runs the query
 * again so callers can refresh the list.
 */
package co.solvaza.alexa.features.command.favorite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.SpacesItemDecoration
import co.solvaza.alexa.databinding.FragmentCommandFavoriteBinding
import org.koin.android.ext.android.inject

class CommandFavoriteFragment : BaseFragment<CommandFavoriteViewModel, FragmentCommandFavoriteBinding>() {

    override val viewModel: CommandFavoriteViewModel by inject()

    private val favoriteAdapter by lazy {
        CommandFavoriteAdapter {
            // The command is spoken only when the quota manager accepts the commands-threshold
            // event, and only if commandContent is non-null. The ads and rating events below run
            // on every tap whether or not it was spoken.
            if (viewModel.onEvent(RemoteConfigValues.COMMANDS_THRESHOLD.first)) {
                it.commandContent?.let { command ->
                    speakOut(command)
                }
            }
            viewModel.onAdsEvent()
            // activity is null when the fragment is detached, and then no rating event is sent.
            activity?.let { activity ->
                viewModel.onRating(
                    type = RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                    activity = activity,
                    pageName = "Favorite",
                    flow = "",
                    extraInfo = mapOf()
                )
            }
        }
    }

    override fun getViewBinding(): FragmentCommandFavoriteBinding =
        FragmentCommandFavoriteBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        // The query has already started in init. postValue delivers on the main thread later, and
        // LiveData keeps its latest value for this observer.
        viewModel.loadCommand.observe(viewLifecycleOwner, {
            favoriteAdapter.updateCommand(it.listOfCmd)
        })
    }

    private fun init() {
        val spaceDecoration =
            resources.getDimensionPixelSize(R.dimen.common_margin)

        mViewBinding.rvCommand.apply {
            adapter = favoriteAdapter
            addItemDecoration(SpacesItemDecoration(spaceDecoration))
            itemAnimator = DefaultItemAnimator()
        }

        viewModel.getFavoriteCommands()

        animation?.let {
            mViewBinding.rvCommand.layoutAnimation = it
        }
    }

    fun reloadFavorite() {
        viewModel.getFavoriteCommands()
    }
}
