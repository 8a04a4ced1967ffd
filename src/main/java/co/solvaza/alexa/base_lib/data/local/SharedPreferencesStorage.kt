/*
 * Keeps the app's key-value settings in one private SharedPreferences file: each getter reads the
 * file's cached values, and each setter writes one key with apply.
 */
package co.solvaza.alexa.base_lib.data.local

import android.content.Context

class SharedPreferencesStorage(context: Context) : IStorage {
    private val sharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getInt(key: String): Int = sharedPreferences.getInt(key, -1)

    override fun setInt(key: String, value: Int) {
        // apply updates memory at once, so a following get sees the value, while the disk write
        // happens in the background.
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String): Long = sharedPreferences.getLong(key, -1L)

    override fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun getString(key: String): String = sharedPreferences.getString(key, "") ?: ""

    override fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "alexa_storage"
    }
}
