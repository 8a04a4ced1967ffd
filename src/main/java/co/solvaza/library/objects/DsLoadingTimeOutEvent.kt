/*
 * Reports a "ds_loading_timeout" event carrying the ds name and connection status.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

class DsLoadingTimeOutEvent(
    dsName: String,
    connectionStatus: String
) : EventInfo(
    "ds_loading_timeout", mapOf(
        "connection_status" to connectionStatus, "ds_name" to dsName
    )
)
