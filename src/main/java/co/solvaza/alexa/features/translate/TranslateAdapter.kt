/*
 * Shows a list of Translate entries in a RecyclerView, with a single placeholder row when there
 * are none. The adapter owns the shown entries, the entries picked in edit mode and the edit flag,
 * and its inner holders read all three when they bind. Callers fill the rows with
 * updateTranslateList or updateTranslate, switch on edit mode, pick rows by tapping or with
 * selectAll, then call deleteSelected, which passes the picked entries to a callback. Every row
 * tap also goes to the optional listener given to the constructor.
 */
package co.solvaza.alexa.features.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.data.local.entry.Translate
import co.solvaza.alexa.base_lib.localevent.EditModeState
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.BaseViewHolder
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemEmptyTranslateBinding
import co.solvaza.alexa.databinding.ItemTranslateBinding
import co.solvaza.library.managers.RxBus
import java.util.Locale

class TranslateAdapter(private val itemSelectedListening: ((Translate) -> Unit)? = null) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Decides whether rows show their radio button and whether a tap toggles selection.
     */
    private var isEditMode = false
    private val listOfTranslate = arrayListOf<Translate>()
    /**
     * Emptied on every edit mode switch, so a selection never carries over into the next session.
     */
    private val listOfSelected = arrayListOf<Translate>()

    companion object {
        // These codes only need to differ from each other; onCreateViewHolder throws for any other
        // value.
        private const val TYPE_EMPTY = 11
        private const val TYPE_NORMAL = 22
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_EMPTY -> {
                val binding = ItemEmptyTranslateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyHolder(binding)
            }

            TYPE_NORMAL -> {
                val binding = ItemTranslateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TranslateHolder(binding, itemSelectedListening)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The type depends only on emptiness. An empty list has a count of one, so its sole position,
     * 0, is the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listOfTranslate.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_NORMAL
        }
    }

    /**
     * Rebinding every row makes the radio buttons appear or hide and clears their checks.
     */
    fun enableEditMode(isEnable: Boolean) {
        isEditMode = isEnable
        listOfSelected.clear()
        notifyDataSetChanged()
    }

    /**
     * Copies all shown entries; the rebind then checks each row's radio button.
     */
    fun selectAll() {
        listOfSelected.clear()
        listOfSelected.addAll(listOfTranslate)
        notifyDataSetChanged()
    }

    fun isEmptyTranslation() = listOfTranslate.isEmpty()

    /**
     * Removes each picked entry and posts EditModeState(false) on RxBus once the list is empty.
     * The callback receives listOfSelected itself, which is not cleared here.
     */
    fun deleteSelected(deletedList: ((List<Translate>) -> Unit)? = null) {
        listOfSelected.forEach {
            listOfTranslate.remove(it)
            if (listOfTranslate.isEmpty()) {
                RxBus.post(EditModeState(false))
            }
        }
        notifyDataSetChanged()
        deletedList?.invoke(listOfSelected)
    }

    fun updateTranslate(translate: Translate) {
        listOfTranslate.add(translate)
        // The first phrase takes over the placeholder's row rather than adding one.
        if (listOfTranslate.size == 1) notifyItemChanged(0) else notifyItemInserted(itemCount - 1)
    }

    fun updateTranslateList(translates: List<Translate>) {
        // The stored list replaces the rows, so a list delivered again is not shown twice.
        listOfTranslate.clear()
        listOfTranslate.addAll(translates)
        notifyDataSetChanged()
    }

    /**
     * Zero entries give one placeholder row; three entries give three rows.
     */
    override fun getItemCount(): Int {
        if (listOfTranslate.isEmpty()) {
            return 1
        }
        return listOfTranslate.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Rows without a valid position are skipped instead of being bound.
        if (position != RecyclerView.NO_POSITION) {
            when (holder) {
                is EmptyHolder -> holder.bind(Any())
                is TranslateHolder -> holder.bind(listOfTranslate[position])
                else -> throw IllegalArgumentException("Invalid ViewHolder")
            }
        }
    }

    inner class EmptyHolder(private val binding: ItemEmptyTranslateBinding) : BaseViewHolder<Any>(binding.root) {
        /**
         * Kept for the fallback string lookup in bind.
         */
        private val context = itemView.context
        override fun bind(item: Any) {
            // German devices get their own remote text; otherwise fall back to the default one
            val des = when (Locale.getDefault().language) {
                "de" -> {
                    // The as? cast yields null when the value is not a String, and the packaged
                    // empty_translation text is then used.
                    RemoteConfigValues.DE_TRANSLATE_EMPTY_TEXT.second as? String
                }

                else -> {
                    RemoteConfigValues.TRANSLATE_EMPTY_TEXT.second as? String
                }
            }
            if (des != null) binding.tvDes.text = des
            else binding.tvDes.text = context.getString(R.string.empty_translation)
        }
    }

    inner class TranslateHolder(
        private val binding: ItemTranslateBinding,
        private val itemSelectedListening: ((Translate) -> Unit)? = null
    ) : BaseViewHolder<Translate>(binding.root) {
        /**
         * Stays null until the first bind, so a tap before that does nothing.
         */
        private var item: Translate? = null

        /**
         * The row and its radio button share one handler, so tapping either toggles the same
         * selection.
         */
        init {
            itemView.setOnSingleClickListener {
                handleItemClick()
            }
            itemView.findViewById<RadioButton>(R.id.rbTranslate).setOnSingleClickListener {
                handleItemClick()
            }
        }

        override fun bind(item: Translate) {
            this.item = item
            binding.tvTranslate.text = item.content
            // The radio button follows the selection, which select all fills and a tap on a single
            // row toggles in handleItemClick.
            binding.rbTranslate.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.rbTranslate.isChecked = listOfSelected.contains(item)
        }

        /**
         * The listener is called first, whether or not edit mode is on. The toggle then sets the
         * radio button directly instead of notifying the adapter, so only this row changes.
         */
        private fun handleItemClick() {
            item?.let {
                itemSelectedListening?.invoke(it)
                if (isEditMode) {
                    // Toggle selection of this item, matched by id
                    if (listOfSelected.find { it.id == item?.id } != null) {
                        listOfSelected.remove(item)
                        binding.rbTranslate.isChecked = false
                    } else {
                        listOfSelected.add(it)
                        binding.rbTranslate.isChecked = true
                    }
                }
            }
        }
    }
}
