/*
 * An AppCompatImageView that, when inflated from XML, reads the initColor attribute and passes it
 * to changeColor on itself, using the transparent color resource when the attribute is missing.
 */
package co.solvaza.library.views.customs

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import co.solvaza.library.R
import co.solvaza.library.extension.changeColor
import co.solvaza.library.extension.getColorRessource

class AppImageView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // The one-argument constructor passes null, so a view made in code gets no color change
        // here.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AppImageView, 0, 0)
            try {
                val initColor = typedArray.getColor(
                    R.styleable.AppImageView_initColor,
                    context.getColorRessource(R.color.transparent)
                )
                changeColor(this, context, initColor, false)
            } finally {
                // This is in finally so the TypedArray is recycled even if reading the color or
                // changeColor throws.
                typedArray.recycle()
            }
        }
    }
}
