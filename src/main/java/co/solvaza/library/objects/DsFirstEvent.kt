/*
 * Builds a "ds_first" event from the name plus extra params; a "ds_name" entry in extraInfo
 * overrides dsName.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

data class DsFirstEvent(
    val dsName: String,
    val extraInfo: Map<String, String>
) :
    EventInfo(
        name = "ds_first",
        params = mapOf(
            "ds_name" to dsName
        ) + extraInfo
    )
