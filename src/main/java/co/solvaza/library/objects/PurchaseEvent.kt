/*
 * Builds a purchase analytics event by turning its fields into fixed snake_case parameters merged
 * with extraInfo. On a key clash extraInfo wins, because Map plus keeps the right-hand value:
 * extras holding "flow" replace the flow field.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

data class PurchaseEvent(
    val eventName: String,
    val pageName: String,
    val itemId: String,
    val itemName: String,
    val itemPrice: String,
    val flow: String,
    val connectionStatus: String,
    val extraInfo: Map<String, String>
) : EventInfo(
    eventName,
    mapOf(
        "page_name" to pageName,
        "item_id" to itemId,
        "item_name" to itemName,
        "item_price" to itemPrice,
        "flow" to flow,
        "connection_status" to connectionStatus,
    ) + extraInfo
)
