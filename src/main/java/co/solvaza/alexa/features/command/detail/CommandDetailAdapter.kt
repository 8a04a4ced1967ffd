/*
 * Displays a list of built-in commands in a RecyclerView, or a single placeholder row when the
 * list is empty. The fragment pushes a whole new list through updateCommand, and the view type,
 * item count and binding all follow from whether that list is empty. Each command row keeps its
 * own favorite flag, which is loaded from the item on bind and flipped locally on tap. The row
 * reports taps on itself and on its favorite icon through the two optional callbacks given to the
 * constructor.
 */
package co.solvaza.alexa.features.command.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.utils.BaseViewHolder
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemCommandDetailBinding
import co.solvaza.alexa.databinding.ItemEmptyTranslateBinding

class CommandDetailAdapter(
    private val itemSelectedListening: ((BuildInCommand) -> Unit)? = null,
    private val itemSelectFavorite: ((BuildInCommand, Boolean) -> Unit)? = null
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    
    
    /**
     * These are only view type ids, and the two values just have to differ.
     */
    companion object {
        private const val TYPE_EMPTY = 11
        private const val TYPE_NORMAL = 22
    }
    
    /**
     * The list is owned by the adapter and replaced wholesale by updateCommand. When it is empty,
     * the adapter shows one placeholder row instead of zero rows.
     */
    private val listOfCommand = mutableListOf<BuildInCommand>()
    
    inner class CommandHolder(
        private val binding: ItemCommandDetailBinding,
        private val itemSelectedListening: ((BuildInCommand) -> Unit)? = null,
        private val itemSelectFavorite: ((BuildInCommand, Boolean) -> Unit)? = null
    ) :
        BaseViewHolder<BuildInCommand>(binding.root) {
        
        private val context: Context = itemView.context
        // Local mirror of the bound item's favorite state, so the icon can flip without new data
        // arriving.
        private var isFavorite = false
        // This stays null until the first bind, so a tap before then invokes neither callback.
        private var item: BuildInCommand? = null
        
        init {
            itemView.setOnSingleClickListener {
                handleItemClick()
            }
            // The tap flips the local flag first, then reports the new value and redraws the icon.
            // For example, a bound item with isFavorite false gives the callback (item, true) and
            // shows ic_favorite_on. The bound item itself is not changed.
            itemView.findViewById<ImageView>(R.id.ivFavorite).setOnSingleClickListener {
                isFavorite = !isFavorite
                item?.let {
                    itemSelectFavorite?.invoke(it, isFavorite)
                }
                handleFavorite()
            }
        }
        
        override fun bind(item: BuildInCommand) {
            this.item = item
            // A null flag counts as not favorite. Rebinding resets any local toggle to the item's
            // stored value.
            isFavorite = item.isFavorite ?: false
            binding.tvCommand.text = item.commandContent
            handleFavorite()
        }
        
        private fun handleItemClick() {
            item?.let {
                itemSelectedListening?.invoke(it)
            }
        }
        
        private fun handleFavorite() {
            binding.ivFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                )
            )
        }
    }
    
    inner class EmptyHolder(private val binding: ItemEmptyTranslateBinding) :
        BaseViewHolder<Any>(binding.root) {
        private val context = itemView.context
        override fun bind(item: Any) {
            binding.tvDes.text = context.getString(R.string.empty_cmd)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_EMPTY -> EmptyHolder(
                ItemEmptyTranslateBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
            
            TYPE_NORMAL -> CommandHolder(
                ItemCommandDetailBinding.inflate(
                    LayoutInflater.from(parent.context)
                ),
                itemSelectedListening, itemSelectFavorite
            )
            
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }
    
    /**
     * The type depends only on whether the list is empty, never on the position, so an empty list
     * yields only EmptyHolder rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listOfCommand.isEmpty()) TYPE_EMPTY else TYPE_NORMAL
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun updateCommand(listOfCmd: List<BuildInCommand>) {
        listOfCommand.clear()
        listOfCommand.addAll(listOfCmd)
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int {
        // Zero commands give one row, the placeholder. Three commands give three rows, with no
        // extra header or footer.
        return if (listOfCommand.isEmpty()) 1 else listOfCommand.count()
    }
    
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        
        when (holder) {
            is EmptyHolder -> {
                holder.bind(Any())
            }
            
            is CommandHolder -> {
                // Positions map straight onto list indexes because there are no extra rows when
                // the list is non-empty.
                holder.bind(listOfCommand[position])
            }
            
            else -> {
                throw IllegalArgumentException("Invalid ViewHolder")
            }
        }
    }
}
