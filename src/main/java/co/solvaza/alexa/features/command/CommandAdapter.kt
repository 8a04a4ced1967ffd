/*
 * Shows a fixed grid of command categories and reports which one the user taps. The adapter builds
 * 25 Command entries, each an icon drawable, a title string resource and a CommandType, once in
 * its constructor and binds them by position. A tap goes from the holder to a callback that the
 * fragment supplies. That callback logs the category, counts a quota event, may ask for a rating,
 * and then posts a CommandSelected event on RxBus.
 */
package co.solvaza.alexa.features.command

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.App
import co.solvaza.alexa.R.drawable
import co.solvaza.alexa.R.string
import co.solvaza.alexa.base_lib.localevent.CommandType
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemCommandBinding
import co.solvaza.alexa.model.Command
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The callback is optional, and when it is null, taps on items do nothing.
 */
class CommandAdapter(private val itemSelectedListening: ((Command) -> Unit)? = null) :
    RecyclerView.Adapter<CommandAdapter.CommandHolder>() {

    /**
     * The list is filled only in init and never changed afterwards, so an adapter position is also
     * an index into this list.
     */
    private val listOfCommand: MutableList<Command> = mutableListOf()


    init {
        val favCmd = Command(drawable.ic_favorite, string.favorite, CommandType.FAVORITE)
        val basic = Command(drawable.ic_basic, string.basic, CommandType.BASIC)
        val musicCmd = Command(drawable.ic_music, string.music, CommandType.MUSICS)
        val alarmCmd = Command(drawable.ic_alarm, string.alarm, CommandType.ALARMS)
        val calendarCmd = Command(drawable.ic_calendar, string.calendar, CommandType.CALENDAR)
        val trafficCmd = Command(
            drawable.ic_local_and_trafific,
            string.local,
            CommandType.LOCAL_AND_TRAFFIC
        )
        val bluetoothCmd = Command(drawable.ic_bluetooth, string.bluetooth, CommandType.BLUETOOTH)
        val callMsgCmd =
            Command(drawable.ic_call_and_message, string.call, CommandType.CALL_AND_MESSAGES)
        val showCmd = Command(drawable.ic_show, string.show, CommandType.SHOW_COMMANDS)
        val notificationCmd = Command(drawable.ic_noti, string.notification, CommandType.NOTIFICATIONS)
        val holidayCmd = Command(drawable.ic_drink, string.drink, CommandType.HOLIDAYS)
        val smartHomeCmd = Command(drawable.ic_smart_home, string.smart_home, CommandType.SMART_HOME)
        val eqCmd = Command(drawable.ic_eq_control, string.eq_control, CommandType.EQ_CONTROL)
        val familyCmd = Command(drawable.ic_family, string.family, CommandType.FAMILY)
        val recipeCmd = Command(drawable.ic_recipe, string.recipe, CommandType.RECIPE)
        val donationCmd = Command(drawable.ic_donation, string.donation, CommandType.DONATION)
        val shoppingCmd = Command(drawable.ic_shopping, string.shopping, CommandType.SHOPPING)
        val christmasCmd = Command(drawable.ic_christmas, string.christmas, CommandType.CHRISTMAS)
        val echoShowCmd = Command(drawable.ic_echo_show, string.echo_show, CommandType.ECHO_SHOW)
        val fireTvCmd = Command(drawable.ic_fire_tv, string.remote, CommandType.REMOTE)
        val foodCmd = Command(drawable.ic_food, string.food, CommandType.FOOD)
        val settleCmd = Command(drawable.ic_settle, string.settle, CommandType.SETTLE)
        val skillCmd = Command(drawable.ic_skill, string.skills, CommandType.SKILLS)
        val ringCmd = Command(drawable.ic_ring, string.ring, CommandType.RING)
        val robotCmd = Command(drawable.ic_robot, string.robot, CommandType.ROBOT)
        // The order of these adds is the on-screen order: FAVORITE lands at position 0, BASIC at
        // 1, and ROBOT at 24.
        listOfCommand.add(favCmd)
        listOfCommand.add(basic)
        listOfCommand.add(musicCmd)
        listOfCommand.add(alarmCmd)
        listOfCommand.add(calendarCmd)
        listOfCommand.add(trafficCmd)
        listOfCommand.add(bluetoothCmd)
        listOfCommand.add(callMsgCmd)
        listOfCommand.add(showCmd)
        listOfCommand.add(notificationCmd)
        listOfCommand.add(holidayCmd)
        listOfCommand.add(smartHomeCmd)
        listOfCommand.add(eqCmd)
        listOfCommand.add(familyCmd)
        listOfCommand.add(recipeCmd)
        listOfCommand.add(donationCmd)
        listOfCommand.add(shoppingCmd)
        listOfCommand.add(christmasCmd)
        listOfCommand.add(echoShowCmd)
        listOfCommand.add(fireTvCmd)
        listOfCommand.add(foodCmd)
        listOfCommand.add(settleCmd)
        listOfCommand.add(skillCmd)
        listOfCommand.add(ringCmd)
        listOfCommand.add(robotCmd)
        notifyDataSetChanged()
    }


    /**
     * Each holder keeps the callback it was given in onCreateViewHolder rather than reading the
     * adapter's, so both must be the same function for taps to reach the fragment.
     */
    inner class CommandHolder(
        private val binding: ItemCommandBinding,
        val itemSelectedListening: ((Command) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This stays null until bind runs, so a click that lands before the first bind is ignored
         * by the let below.
         */
        var item: Command? = null
        private val viewContext = itemView.context

        init {
            // The listener is set once per holder but reads item when clicked, so a recycled
            // holder reports the Command it was last bound to.
            itemView.setOnSingleClickListener {
                item?.let { mItem ->
                    itemSelectedListening?.invoke(mItem)
                }
            }
        }

        fun bind(cmd: Command) {
            this.item = cmd
            binding.tvCommandName.text = viewContext.getString(cmd.title)
            // ivCommand is nullable in the binding, so the icon is loaded only when the inflated
            // layout contains that view, while the title is always set.
            binding.ivCommand?.let {
                // Glide is given the application context instead of the view's context, so the
                // request is not tied to an activity or fragment lifecycle.
                Glide.with(App.applicationContext()).load(cmd.resIcon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivCommand)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val binding = ItemCommandBinding.inflate(mInflater, parent, false)
        return CommandHolder(binding, itemSelectedListening)
    }

    /**
     * This is always 25, because the list is only filled in init.
     */
    override fun getItemCount() = listOfCommand.size


    override fun onBindViewHolder(holder: CommandHolder, position: Int) {
        holder.bind(listOfCommand.get(position))
    }
}
