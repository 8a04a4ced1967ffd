/*
 * Tells single taps from double taps on a view: each click first runs onInstantClick, a click
 * outside the window posts singleClick to the main looper after deltaTime, and a click inside it
 * cancels that post and runs doubleClick instead. Both paths reset lastClickTime to 0, so a third
 * quick tap starts a new pair.
 */
package co.solvaza.library.customs

import android.os.Handler
import android.os.Looper
import android.view.View

class DoubleClickListener(
    val singleClick: (View?) -> Unit,
    val doubleClick: ((View?) -> Unit)? = null,
    val onInstantClick: ((View?) -> Unit)? = null,
    val deltaTime: Long = 300L,
) : View.OnClickListener {

    var lastClickTime: Long = 0
    var isRunning = false
    var handler: Handler? = null

    override fun onClick(v: View?) {
        // Skip re-entrant calls while a click is being processed
        if (isRunning) {
            return
        } else {
            isRunning = true
        }
        onInstantClick?.invoke(v)
        val currentTime = System.currentTimeMillis()

        // With deltaTime 300, clicks at 1000 and 1200 ms give 200 < 300, so this counts as a
        // double click.
        if (currentTime - lastClickTime < deltaTime) {
            lastClickTime = 0
            processDoubleClick(v)
        } else {
            lastClickTime = currentTime
            processSingleClick(v)
        }
        isRunning = false
    }

    private fun processDoubleClick(view: View?) {
        // Passing null drops every pending callback on this handler, which is the queued single
        // click.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        doubleClick?.invoke(view)
    }

    private fun processSingleClick(view: View?) {
        handler = Handler(Looper.getMainLooper())

        handler?.postDelayed(object : Runnable {
            override fun run() {
                lastClickTime = 0
                singleClick.invoke(view)
            }
        }, deltaTime)
    }
}
