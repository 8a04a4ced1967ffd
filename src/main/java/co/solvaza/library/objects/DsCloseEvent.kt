/*
 * Builds a "ds_close" tracking event from the page, name, show mode and connection status, then
 * appends caller-supplied extra params.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/**
 * Because map plus gives the right side priority, extraInfo overrides fixed keys: mapOf("ds_name"
 * to "x") replaces dsName with "x". An isAutoShow of true sends "auto_open" and false sends
 * "click_open".
 */
data class DsCloseEvent(
    val pageName: String,
    val dsName: String,
    val isAutoShow: Boolean,
    val connectionStatus: String,
    val extraInfo: Map<String, String>
) :
    EventInfo(
        name = "ds_close",
        params = mapOf(
            "page_name" to pageName,
            "ds_name" to dsName,
            "auto" to if (isAutoShow) "auto_open" else "click_open",
            "connection_status" to connectionStatus
        ) + extraInfo
    )
