/*
 * Reports isCorrect as "true" or "false" under "is_remote_config_loaded".
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

class OpenDsWithCorrectRemoteConfig(
    isCorrect: Boolean
) : EventInfo(
    "open_ds_with_correct_remote_config",
    mapOf("is_remote_config_loaded" to isCorrect.toString())
)
