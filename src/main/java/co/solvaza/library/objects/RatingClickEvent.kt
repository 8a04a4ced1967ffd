/*
 * Builds the rating_click event from the interaction, flow and connection status parameters plus
 * extras. An extras key that matches a fixed key replaces that key's value.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

data class RatingClickEvent(
    val interaction: String,
    val flow: String,
    val connectionStatus: String,
    val extraInfo: Map<String, String>
) : EventInfo(
    "rating_click",
    mapOf(
        "interaction" to interaction,
        "flow" to flow,
        "connection_status" to connectionStatus,
    ) + extraInfo
)
