// Stand-in for the com.github.islamkhsh card slider (not served here): shows the adapter's pages
// side by side in a horizontal list that snaps to one page at a time.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CardSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // A RecyclerView rather than a ViewPager2, which would reject pages that do not fill it.
    private val pages = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: CardSliderAdapter<*>?
        get() = pages.adapter as CardSliderAdapter<*>?
        set(value) {
            pages.adapter = value
        }
}
