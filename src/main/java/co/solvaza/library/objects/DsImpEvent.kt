/*
 * Describes a "ds_imp" analytics event by handing EventInfo that name and a map of string
 * parameters.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/**
 * isAutoShow becomes "auto_open" or "click_open"; extraInfo is added last, so any key it shares
 * with a fixed entry replaces that value.
 */
data class DsImpEvent(
    val pageName: String,
    val dsName: String,
    val isAutoShow: Boolean,
    val flow: String,
    val connectionStatus: String,
    val extraInfo: Map<String, String>
) : EventInfo(
    "ds_imp", mapOf(
        "page_name" to pageName,
        "ds_name" to dsName,
        "auto" to if (isAutoShow) "auto_open" else "click_open",
        "flow" to flow,
        "connection_status" to connectionStatus
    ) + extraInfo
)
