package co.solvaza.library.views.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a plain list: subclasses give the row layout, the holder and the binding. Row
 * clicks go to onItemClick unless a subclass turns handleOnItemClick off and delivers them itself.
 */
abstract class BaseRecycleAdapter<T, VH : BaseRecycleViewHolder>(list: List<T>) :
    RecyclerView.Adapter<VH>() {
    var listItem: List<T> = list
        private set
    var onItemClick: ((position: Int, item: T) -> Unit)? = null
    var handleOnItemClick: Boolean = true
    private var disabled: Boolean = false

    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    /**
     * view is the row inflated from getLayoutResourceId().
     */
    abstract fun onCreateViewHolder(view: View): VH

    abstract fun onBindView(holder: VH, position: Int, item: T)

    fun setRecycleView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    // Named apart from the setter of onItemClick, which has the same JVM signature.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (position: Int, item: T) -> Unit) {
        onItemClick = listener
    }

    fun updateList(list: List<T>) {
        listItem = list
        notifyDataSetChanged()
    }

    fun isDisabled(): Boolean = disabled

    /**
     * Callers redraw the rows themselves when the state should show at once.
     */
    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResourceId(), parent, false)
        return onCreateViewHolder(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = listItem[position]
        if (handleOnItemClick) {
            holder.itemView.setOnClickListener { onItemClick?.invoke(position, item) }
        }
        onBindView(holder, position, item)
    }

    override fun getItemCount(): Int = listItem.size
}
