/*
 * Shows a hard-coded list of eighteen setup topics in a RecyclerView and reports which one the
 * user taps. The entries are built once in the adapter's init block and never change. Each Setup
 * holds an icon drawable, a title string resource and a SetupType. onCreateViewHolder inflates a
 * row and hands it the constructor's listener. onBindViewHolder stores the Setup in the holder and
 * fills in the title and image, and a tap then passes the Setup last bound to that row to the
 * listener.
 */
package co.solvaza.alexa.features.setup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.App
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.localevent.SetupType
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemSetupBinding
import co.solvaza.alexa.model.Setup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The listener is optional; when it is null, taps on rows do nothing.
 */
class SetupAdapter(
    private val itemSelectedListening: ((Setup) -> Unit)? = null
) :
    RecyclerView.Adapter<SetupAdapter.SetupHolder>() {

    /**
     * Takes the listener as its own parameter, filled from the adapter's listener in
     * onCreateViewHolder, so every holder reports to the same callback.
     */
    inner class SetupHolder(
        private val binding: ItemSetupBinding,
        val itemSelectedListening: ((Setup) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Written by bind and read by the click handler; it stays null until the first bind, so a
         * tap before that is ignored. Because holders are recycled, it always refers to the most
         * recently bound Setup.
         */
        var item: Setup? = null
        private val context = itemView.context

        init {
            // Set once per holder here rather than in bind, so recycling a row never stacks extra
            // listeners on it.
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        fun bind(setup: Setup) {
            this.item = setup
            binding.run {
                // title is a string resource id, resolved through the row's own context.
                tvSetup.text = context.getString(setup.title)
                ivBackground.let {
                    // Uses the application context, so the load is not tied to the screen's
                    // lifecycle. DiskCacheStrategy.ALL keeps both the source and the transformed
                    // image on disk. Calling into on a recycled view replaces any earlier request
                    // for that view.
                    Glide.with(App.applicationContext())
                        .load(setup.resIcon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemSetupBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SetupHolder(binding, itemSelectedListening)
    }

    /**
     * Always 18, since the list is filled only once in init.
     */
    override fun getItemCount(): Int = listOfSetup.size

    override fun onBindViewHolder(holder: SetupHolder, position: Int) {
        holder.bind(listOfSetup[position])
    }

    /**
     * Must stay above the init block below. Property initializers and init blocks run in source
     * order, and the init block fills this list.
     */
    private val listOfSetup = mutableListOf<Setup>()

    /**
     * Display order comes from the add calls, not from the declarations. For example, findMyPhone
     * is declared last but is added second, so it appears second.
     */
    init {

        val setupDevice = Setup(
            R.drawable.ic_setup_device,
            R.string.setup_device,
            SetupType.SETUP_DEVICE
        )

        val musicAccount = Setup(
            R.drawable.ic_setup_music,
            R.string.music_account,
            SetupType.MUSIC_ACCOUNT
        )

        val location = Setup(
            R.drawable.ic_setup_location,
            R.string.location,
            SetupType.LOCATION
        )

        val calendar = Setup(
            R.drawable.ic_setup_calendar,
            R.string.calendar,
            SetupType.CALENDAR
        )

        val routine = Setup(
            R.drawable.ic_setup_routine,
            R.string.routine,
            SetupType.ROUTINE
        )

        val shopping = Setup(
            R.drawable.ic_setup_shopping,
            R.string.shopping,
            SetupType.SHOPPING
        )

        val ringDevice = Setup(
            R.drawable.ic_setup_ring,
            R.string.ring_device,
            SetupType.RING_DEVICE
        )

        val robot = Setup(
            R.drawable.ic_setup_robot,
            R.string.irobot,
            SetupType.IROBOT
        )

        val skillBlueprints = Setup(
            R.drawable.ic_setup_blueprint,
            R.string.skill_blueprints,
            SetupType.SKILL_BLUEPRINTS
        )

        val skype = Setup(
            R.drawable.ic_setup_skype,
            R.string.skype,
            SetupType.SKYPE
        )

        val smartHome = Setup(
            R.drawable.ic_setup_smart_home,
            R.string.smart_home,
            SetupType.SMART_HOME
        )

        val skills = Setup(
            R.drawable.ic_setup_skills,
            R.string.skills,
            SetupType.SKILLS
        )

        val musicAndVideo = Setup(
            R.drawable.ic_setup_music_video_book,
            R.string.music_video_book,
            SetupType.MUSIC_VIDEO_BOOK
        )

        val nowPlaying = Setup(
            R.drawable.ic_now_playing,
            R.string.now_playing,
            SetupType.NOW_PLAYING
        )

        val traffic = Setup(
            R.drawable.ic_traffic,
            R.string.traffic,
            SetupType.TRAFFIC
        )

        val sportUpdate = Setup(
            R.drawable.ic_sport_update,
            R.string.sport_uppdate,
            SetupType.SPORT_UPDATE
        )

        val photo = Setup(
            R.drawable.ic_setup_photo,
            R.string.photo,
            SetupType.PHOTO
        )

        val findMyPhone = Setup(
            R.drawable.ic_setup_find_phone,
            R.string.find_my_phone,
            SetupType.FIND_MY_PHONE
        )

        listOfSetup.apply {
            add(setupDevice)
            add(findMyPhone)
            add(musicAccount)
            add(location)
            add(calendar)
            add(routine)
            add(shopping)
            add(ringDevice)
            add(robot)
            add(skillBlueprints)
            add(skype)
            add(smartHome)
            add(skills)
            add(musicAndVideo)
            add(nowPlaying)
            add(traffic)
            add(sportUpdate)
            add(photo)
        }

        notifyDataSetChanged()
    }
}
