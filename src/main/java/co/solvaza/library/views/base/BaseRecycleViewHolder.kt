/*
 * Common base type for RecyclerView view holders; it adds no members.
 */
package co.solvaza.library.views.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleViewHolder(view: View):RecyclerView.ViewHolder(view)
