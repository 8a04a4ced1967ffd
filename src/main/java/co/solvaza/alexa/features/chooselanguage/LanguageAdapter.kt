/*
 * Shows languages in a RecyclerView. It switches between the full list given to setData and a
 * filtered list built by its Filter, and the isSearch flag decides which list is used. The filter
 * matches the query case-insensitively against the country and language names of the full list,
 * then stores the result in countryFilterList and refreshes. checkPos holds the adapter position
 * of the one checked row, and -1 means no row is checked. A tap calls the selection callback and
 * moves the check, redrawing both the old row and the new one.
 */
package co.solvaza.alexa.features.chooselanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.App
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ItemLanguageBinding
import com.blongho.countryFlags.World
import com.bumptech.glide.Glide
import java.util.ArrayList

class LanguageAdapter(
    private val itemSelectedListening: ((SupportLanguage) -> Unit)? = null,
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>(), Filterable {
    private val listOfLanguage: MutableList<SupportLanguage> = ArrayList()
    private var isSearch: Boolean = false
    var checkPos = -1

    fun setData(data: List<SupportLanguage>, isSearch: Boolean) {
        this.listOfLanguage.clear()
        this.listOfLanguage.addAll(data)
        notifyDataSetChanged()
        // getItemCount and onBindViewHolder read this flag to choose between the full list and the
        // filtered list.
        this.isSearch = isSearch
    }

    private var countryFilterList: List<SupportLanguage> = ArrayList()

    /**
     * Only the row at the new position is redrawn here.
     */
    fun setCheck(checkPos: Int) {
        this.checkPos = checkPos
        notifyItemChanged(this.checkPos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context)),
            itemSelectedListening
        )
    }

    override fun getItemCount(): Int {
        return if (isSearch) countryFilterList.size else listOfLanguage.size
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        if (isSearch)
            holder.bind(countryFilterList[position])
        else
            holder.bind(listOfLanguage[position])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * performFiltering runs on a Filter worker thread and only builds the result.
             * publishResults then assigns it on the main thread before refreshing.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query yields an empty list, so in search mode a cleared query shows no
                // rows rather than the full list.
                val filterList = if (charSearch.isEmpty()) {
                    ArrayList()
                } else {
                    val resultList = mutableListOf<SupportLanguage>()
                    listOfLanguage.forEach {
                        // Example: the query "eng" matches langName "English" after both are
                        // lowercased. A null country or language name never matches.
                        if (it.countryName?.lowercase()
                                ?.contains(charSearch.lowercase()) == true
                            || it.langName?.lowercase()?.contains(charSearch.lowercase()) == true
                        ) {
                            resultList.add(it)
                        }
                    }
                    resultList
                }
                return FilterResults().also { it.values = filterList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast holds because performFiltering always stores a list in values.
                this@LanguageAdapter.countryFilterList =
                    results?.values as MutableList<SupportLanguage>
                notifyDataSetChanged()
            }
        }
    }

    inner class LanguageHolder(
        private val binding: ItemLanguageBinding,
        private val itemSelectedListening: ((SupportLanguage) -> Unit)? = null,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context
        var item: SupportLanguage? = null

        init {
            itemView.setOnSingleClickListener() {
                item?.let { itemSelectedListening?.invoke(it) }
                // Example: checkPos is 2 and row 5 is tapped. tempOld becomes 2 and checkPos
                // becomes 5, then rows 2 and 5 are redrawn. Tapping the row that is already
                // checked only fires the callback.
                if (checkPos != adapterPosition) {
                    val tempOld = checkPos
                    checkPos = adapterPosition
                    notifyItemChanged(tempOld)
                    notifyItemChanged(checkPos)
                }
            }
        }

        fun bind(lang: SupportLanguage) {
            this.item = lang
            itemView.findViewById<TextView>(R.id.tvLangName).text = lang.langName
            itemView.findViewById<TextView>(R.id.tvCountryName).text = lang.countryName
            // Glide is given the application context, so the image load is not tied to the
            // lifecycle of the hosting screen.
            Glide.with(App.applicationContext())
                .load(World.getFlagOf(lang.countryCode ?: ""))
                .circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.imgFlag))

            val ivCheck = itemView.findViewById<ImageView>(R.id.ivCheck)
            // Because holders are reused, bind resets the check icon every time. It is visible
            // only on the row whose position equals checkPos.
            when (checkPos) {
                -1 -> ivCheck.visibility = View.GONE
                else -> {
                    ivCheck.visibility = if (checkPos != adapterPosition) View.GONE
                    else View.VISIBLE
                }
            }
        }
    }
}
