// Stand-in for the com.github.islamkhsh card slider (not served here): the adapter the slider
// takes. Subclasses bind pages in bindVH instead of onBindViewHolder.
package com.github.islamkhsh

import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        bindVH(holder, position)
    }
}
