package co.solvaza.library.managers

import android.content.Context
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.MyPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigManager {
    /**
     * Sets each pair's second as the default of its key, fetches and activates, then writes the
     * value in force back into second, in the type of the default (Long defaults stay Long, so
     * readers can use `as? Long`). A value that cannot be read in that type keeps the default.
     *
     * The callback gets isNewUser (no earlier run stored its flag), isFetchSuccess (this fetch
     * succeeded) and isFetchedSuccess (this or an earlier fetch succeeded, so the values are
     * remote ones). The flags live in the library's preferences, so they need context; without
     * it isNewUser is false and isFetchedSuccess is isFetchSuccess.
     */
    fun reloadConfig(
        remoteConfig: FirebaseRemoteConfig,
        list: List<MyPair<String, Any>>,
        context: Context? = null,
        callback: (isNewUser: Boolean, isFetchSuccess: Boolean, isFetchedSuccess: Boolean) -> Unit
    ) {
        val preference = context?.let { BaseSharePreference(it) }
        val defaults: Map<String, Any> = list.associate { it.first to it.second }
        remoteConfig.setDefaultsAsync(defaults).addOnCompleteListener {
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                val isFetchSuccess = task.isSuccessful
                showLog("Remote config fetched: $isFetchSuccess, activated: ${task.isSuccessful && task.result == true}")
                list.forEach { pair -> pair.second = readValue(remoteConfig, pair.first, pair.second) }

                val isNewUser = preference?.contains(BaseSharePreference.PREF_REMOTE_CONFIG_LOADED)?.not() ?: false
                val isFetchedSuccess = isFetchSuccess || preference?.isRemoteConfigLoaded() == true
                // Stored on every run, so its presence tells a returning user.
                preference?.storeData(BaseSharePreference.PREF_REMOTE_CONFIG_LOADED, isFetchedSuccess)
                callback(isNewUser, isFetchSuccess, isFetchedSuccess)
            }
        }
    }

    private fun readValue(remoteConfig: FirebaseRemoteConfig, key: String, current: Any): Any {
        val value = remoteConfig.getValue(key)
        // A key with neither default nor remote value has nothing to give.
        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return current
        }
        return try {
            when (current) {
                is Long -> value.asLong()
                is Int -> value.asLong().toInt()
                else -> value.asString()
            }
        } catch (e: IllegalArgumentException) {
            showLog("Remote config $key: ${e.message}")
            current
        }
    }
}
