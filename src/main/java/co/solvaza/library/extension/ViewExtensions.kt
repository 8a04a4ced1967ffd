package co.solvaza.library.extension

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

/**
 * GONE when hide is true, VISIBLE otherwise.
 */
fun View.isHide(hide: Boolean) {
    visibility = if (hide) View.GONE else View.VISIBLE
}

/**
 * Tints the image with color, a color resource id when isColorRes is true, else a color value.
 * SRC_ATOP keeps the image's shape, and a transparent color leaves the image as it is.
 */
fun changeColor(view: ImageView, context: Context, color: Int, isColorRes: Boolean) {
    val colorValue = if (isColorRes) context.getColorRessource(color) else color
    view.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP)
}
