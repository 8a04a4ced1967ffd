/*
 * Lists a fixed set of five Echo device entries and reports which one the user taps. The list is
 * built once in init, and no other code changes it. Each holder sets its click handler once and
 * binds a device to show its title and icon. A tap passes the bound device to the optional
 * listener.
 */
package co.solvaza.alexa.features.setup.device

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.localevent.AmazonDeviceType
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemSetupDeviceBinding
import co.solvaza.alexa.model.SetupDevice

class SetupDeviceAdapter(
    private val itemSelectedListener: ((SetupDevice) -> Unit)? = null
) : RecyclerView.Adapter<SetupDeviceAdapter.SetupDeviceHolder>() {
    /**
     * Filled only in init, so the item count stays at five, in the order the entries are added.
     */
    private val listOfSetupDevice = mutableListOf<SetupDevice>()

    init {
        val echo = SetupDevice(R.drawable.ic_echo, R.string.echo, AmazonDeviceType.ECHO)
        val echoDot = SetupDevice(R.drawable.ic_echo_dot, R.string.echo_dot, AmazonDeviceType.ECHO_DOT)
        val echoPlus = SetupDevice(R.drawable.ic_echo_plus, R.string.echo_plus, AmazonDeviceType.ECHO_PLUS)
        val echoTap = SetupDevice(R.drawable.ic_echo_tap, R.string.echo_tap, AmazonDeviceType.ECHO_TAP)
        val echoShow = SetupDevice(R.drawable.ic_amz_echo_show, R.string.amz_echo_show, AmazonDeviceType.ECHO_SHOW)

        this.listOfSetupDevice.add(echo)
        this.listOfSetupDevice.add(echoDot)
        this.listOfSetupDevice.add(echoPlus)
        this.listOfSetupDevice.add(echoTap)
        this.listOfSetupDevice.add(echoShow)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupDeviceHolder {
        val binding: ItemSetupDeviceBinding = ItemSetupDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each holder gets the adapter's listener. When the listener is null, taps do nothing.
        return SetupDeviceHolder(binding, itemSelectedListener)
    }

    override fun getItemCount(): Int {
        return listOfSetupDevice.size
    }

    override fun onBindViewHolder(holder: SetupDeviceHolder, position: Int) {
        holder.bind(listOfSetupDevice[position])
    }

    inner class SetupDeviceHolder(
        private val binding: ItemSetupDeviceBinding,
        private val itemSelectedListening: ((SetupDevice) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context
        /**
         * Stays null until bind runs, so a tap before the first bind is ignored.
         */
        private var item: SetupDevice? = null

        init {
            // The handler reads item when the tap happens, so a recycled holder reports the device
            // it was last bound to, not its first one.
            itemView.setOnSingleClickListener {
                if (item != null && itemSelectedListening != null) {
                    itemSelectedListening.invoke(item!!)
                }
            }
        }

        fun bind(setup: SetupDevice) {
            item = setup
            // The title and icon are resource ids on the device entry, resolved here through the
            // item view's context.
            itemView.findViewById<AppCompatTextView>(R.id.tvSetupDevice).text = context.getString(setup.title)
            itemView.findViewById<ImageView>(R.id.ivSetupDevice)
                .setImageDrawable(ContextCompat.getDrawable(context, setup.resIcon))
        }
    }
}
