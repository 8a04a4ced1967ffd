/*
 * Shows favorite commands in a RecyclerView, or a single placeholder row when there are none.
 * updateCommand replaces the whole backing list and refreshes every row. Both the item count and
 * the view type depend only on whether that list is empty, so the placeholder and real rows never
 * appear together. Each command row keeps the command it last bound and passes it to the optional
 * listener when clicked.
 */
package co.solvaza.alexa.features.command.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.utils.BaseViewHolder
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemCommandFavoriteBinding
import co.solvaza.alexa.databinding.ItemEmptyTranslateBinding

class CommandFavoriteAdapter(
    private val itemSelectedListening: ((BuildInCommand) -> Unit)? = null
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Owned by the adapter and changed only through updateCommand, which copies the given elements
     * in, so later changes to the caller's list do not reach it.
     */
    private val listOfCommand: ArrayList<BuildInCommand> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_EMPTY -> {
                val binding: ItemEmptyTranslateBinding =
                    ItemEmptyTranslateBinding.inflate(LayoutInflater.from(parent.context))
                EmptyHolder(binding)
            }

            TYPE_NORMAL -> {
                val binding: ItemCommandFavoriteBinding =
                    ItemCommandFavoriteBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                CommandFavoriteHolder(binding, itemSelectedListening)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The position is ignored: an empty list gives the placeholder type for the one row that
     * getItemCount reports, and otherwise every row is a command row.
     */
    override fun getItemViewType(position: Int): Int =
        if (listOfCommand.isEmpty()) TYPE_EMPTY else TYPE_NORMAL

    fun updateCommand(listOfCmd: List<BuildInCommand>) {
        listOfCommand.clear()
        listOfCommand.addAll(listOfCmd)
        // A full refresh is used because switching between the placeholder and real rows changes
        // both the row count and each row's type.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list still reports 1 so the placeholder has a row; two commands report 2, with
        // no extra row.
        return if (listOfCommand.isEmpty()) 1 else listOfCommand.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            when (holder) {
                is CommandFavoriteHolder -> holder.bind(listOfCommand[position])
                is EmptyHolder -> {
                    // The placeholder ignores its argument, so any object satisfies the bind
                    // signature.
                    holder.bind(Any())
                }
                else -> throw IllegalArgumentException("Invalid ViewHolder")
            }
        }
    }

    inner class CommandFavoriteHolder(
        private val binding: ItemCommandFavoriteBinding,
        private val itemSelectedListening: ((BuildInCommand) -> Unit)? = null,
    ) : BaseViewHolder<BuildInCommand>(binding.root) {

        /**
         * Null until the first bind, then replaced on every bind, so a recycled holder reports the
         * command it currently shows.
         */
        private var item: BuildInCommand? = null
        private val context: Context = itemView.context

        init {
            // The click listener is set once per holder rather than on each bind, and it reads
            // item only when a click happens.
            itemView.setOnSingleClickListener { handleItemClick() }
        }

        override fun bind(item: BuildInCommand) {
            this.item = item
            binding.tvCommand.text = item.commandContent
        }

        private fun handleItemClick() {
            // A click before any bind, or when no listener was given, does nothing.
            item?.let {
                itemSelectedListening?.invoke(it)
            }
        }
    }

    inner class EmptyHolder(private val binding: ItemEmptyTranslateBinding) :
        BaseViewHolder<Any>(binding.root) {
        private val context: Context = itemView.context

        override fun bind(item: Any) {
            binding.tvDes.text = context.getString(R.string.empty_cmd)
        }
    }

    companion object {
        /**
         * These values only need to differ from each other; getItemViewType and onCreateViewHolder
         * must use the same pair.
         */
        private const val TYPE_EMPTY = 11
        private const val TYPE_NORMAL = 22
    }
}
