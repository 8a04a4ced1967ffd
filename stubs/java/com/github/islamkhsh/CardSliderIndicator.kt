// Stand-in for the com.github.islamkhsh card slider (not served here): the page indicator is a
// plain empty view.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CardSliderIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
