package co.solvaza.alexa.base_lib.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Taps closer together than this count as one, so a double tap does not open a screen twice.
 */
private const val SINGLE_CLICK_INTERVAL = 600L

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    // Starts one interval back, so the first tap always passes.
    var lastClickTime = -SINGLE_CLICK_INTERVAL
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            lastClickTime = now
            onSingleClick(view)
        }
    }
}

fun View.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The delay lets the view take focus first; the keyboard opens only for a focused view.
 */
fun View.showKeyBoard(delay: Long) {
    postDelayed({
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delay)
}

fun toast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
