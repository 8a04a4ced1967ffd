/*
 * Window and view helpers that style the status bar and set a view's top margin. Both status bar
 * functions do nothing below Lollipop. On Lollipop and up they clear the translucent flag and turn
 * on system bar background drawing, which statusBarColor needs before it has any effect.
 */
package co.solvaza.alexa.base_lib.extension

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt

fun Activity.makeStatusBarTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From M on, the light flag switches the status bar icons to dark, and layout
                // fullscreen lets the content draw under the now transparent bar.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

fun Activity.changeStatusBarColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // systemUiVisibility is left as it is, so flags set earlier by
            // makeStatusBarTransparent stay in force.
            statusBarColor = color
        }
    }
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws if the layout params are null or are not MarginLayoutParams, for example
    // before the view is attached to a parent.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // Left, right and bottom margins are reset to 0, not kept.
    marginLayoutParams.setMargins(
        0, marginTop, 0,
        0
    )
    // Assigning the params again is what makes the view request a new layout.
    this.layoutParams = marginLayoutParams
}
