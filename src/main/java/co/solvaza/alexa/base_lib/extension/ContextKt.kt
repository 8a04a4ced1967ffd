/*
 * Context helpers: one compares a permission check against PERMISSION_GRANTED, and one looks up
 * this app's own PackageInfo, printing any exception and returning null.
 */
package co.solvaza.alexa.base_lib.extension

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.getPackageInfo(): PackageInfo? {
    return try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (t: Exception) {
        t.printStackTrace()
        null
    }
}
