/*
 * Describes a "ds_item_click" analytics event, passing EventInfo that name plus a string map that
 * also carries the clicked item's name and price.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/**
 * As in DsImpEvent, extraInfo is merged last and overrides matching keys, and isAutoShow maps to
 * "auto_open" or "click_open".
 */
data class DsItemClickEvent(
    val pageName: String,
    val dsName: String,
    val itemName: String,
    val itemPrice: String,
    val isAutoShow: Boolean,
    val flow: String,
    val connectionStatus: String,
    val extraInfo: Map<String, String>
) : EventInfo(
    "ds_item_click", mapOf(
        "page_name" to pageName,
        "ds_name" to dsName,
        "item_name" to itemName,
        "item_price" to itemPrice,
        "auto" to if (isAutoShow) "auto_open" else "click_open",
        "flow" to flow,
        "connection_status" to connectionStatus
    ) + extraInfo
)
