/*
 * Runs block after time milliseconds through the current thread's Looper.
 */
package co.solvaza.alexa.base_lib.extension

import android.os.Handler

fun delay(time: Long, block: () -> Unit) {
    Handler().postDelayed({
        block()
    }, time)
}
