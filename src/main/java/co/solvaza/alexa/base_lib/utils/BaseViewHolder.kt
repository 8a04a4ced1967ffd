/*
 * A list row holder that each subclass fills from one item in bind.
 */
package co.solvaza.alexa.base_lib.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
