package co.solvaza.library.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private const val SHARE_PREF_NAME = "base_share_preference"

/**
 * The one preferences file of the library; BaseSharePreference writes to the same file.
 */
fun Context.getSharePref(): SharedPreferences =
    getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE)

fun Context.getColorRessource(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * True only when every permission of the list is already granted.
 */
fun checkAppPermission(context: Context, permissionList: List<String>): Boolean =
    permissionList.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

/**
 * Opens url through a chooser titled title. Outside an activity the chooser needs a new task.
 */
fun Context.openUrlBrowser(url: String, title: String) {
    val chooser = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title)
    if (this !is Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        e.handleExecption()
    }
}

@JvmName("openUrlBrowserWith")
fun openUrlBrowser(context: Context, url: String, title: String) {
    context.openUrlBrowser(url, title)
}

/**
 * A short tap feedback.
 */
fun vibrator(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(50)
    }
}
