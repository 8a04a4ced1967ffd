/*
 * Data binding adapters that map booleans to view visibility or selection, dp and px conversions
 * based on the system display density, and a layout callback that fires once.
 */
package co.solvaza.alexa.base_lib.extension

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter

@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun View.isInvisible(isInvisible: Boolean) {
    // true hides the view but keeps its space.
    this.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isGone")
fun View.isGone(isGone: Boolean) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isSelected")
fun View.isSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}

@BindingAdapter("visibility")
fun View.visibility(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}

/**
 * Divides by the density, so it turns pixels into dp and truncates the result: 100 at density 2.75
 * gives 36.
 */
inline val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by the density and truncates: 10 at density 2.75 gives 27.
 */
inline val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

inline val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density


fun View.doOnGlobalLayout(action: (view: View) -> Unit) {
    val vto = viewTreeObserver
    // The listener removes itself after its first call, so action runs only once.
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action(this@doOnGlobalLayout)
            // A ViewTreeObserver that is no longer alive throws when used, so in that case removal
            // goes through the view's current observer instead.
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(this)
            } else {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}
