package co.solvaza.alexa.base_lib.utils

import android.content.pm.PackageManager
import java.security.MessageDigest
import kotlin.reflect.full.memberProperties

object Utils {
    /**
     * The SHA-1 fingerprint of the app's signing certificate in upper-case hex, as Google's APIs
     * expect it in X-Android-Cert; null when the package or its signature cannot be read.
     */
    @Suppress("DEPRECATION")
    fun getSignature(packageManager: PackageManager, packageName: String): String? {
        return try {
            val signature = packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures?.firstOrNull() ?: return null
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
                .joinToString("") { "%02X".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads a Kotlin property by name; throws NoSuchElementException when the class has none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readInstanceProperty(instance: Any, propertyName: String): T {
        val property = instance::class.memberProperties.first { it.name == propertyName }
        return property.getter.call(instance) as T
    }
}
