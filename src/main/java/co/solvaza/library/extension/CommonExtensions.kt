package co.solvaza.library.extension

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson

private const val TAG = "CUSTOM_LOG"

fun showLog(message: String) {
    Log.d(TAG, message)
}

fun String.showToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

/**
 * Checked cast to T: throws ClassCastException when the value is not a T. With T nullable, a null
 * value passes.
 */
inline fun <reified T> Any?.convert(): T = this as T

/**
 * Errors caught by the base views end here: they are logged, not rethrown.
 */
@JvmName("handleExecptionOf")
fun handleExecption(e: Throwable) {
    Log.e(TAG, e.message ?: e.javaClass.simpleName, e)
}

fun Throwable.handleExecption() {
    handleExecption(this)
}

/**
 * One shared Gson for parsing configs and for stored data.
 */
val gsonInstance: Gson by lazy { Gson() }

@JvmName("gsonInstanceOf")
fun getGsonInstance(): Gson = gsonInstance
