package co.solvaza.library.managers

import android.content.Context
import android.content.SharedPreferences
import co.solvaza.library.extension.getSharePref
import co.solvaza.library.extension.gsonInstance

/**
 * Writes to the same file as Context.getSharePref(), so values stored here can be read there.
 */
class BaseSharePreference(val context: Context) {
    private val sharePref: SharedPreferences
        get() = context.getSharePref()

    /**
     * Primitives and strings are stored as themselves, other objects as Gson JSON; null removes
     * the key.
     */
    fun storeData(key: String, value: Any?) {
        val editor = sharePref.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, gsonInstance.toJson(value))
        }
        editor.apply()
    }

    fun contains(key: String): Boolean = sharePref.contains(key)

    /**
     * True once a remote config fetch has succeeded on this install.
     */
    fun isRemoteConfigLoaded(): Boolean = sharePref.getBoolean(PREF_REMOTE_CONFIG_LOADED, false)

    companion object {
        const val PREF_REMOTE_CONFIG_LOADED = "PREF_REMOTE_CONFIG_LOADED"
    }
}
