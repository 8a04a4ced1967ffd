/*
 * Analytics event named rating_request, sending pageName as its single page_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class RatingRequestEvent(pageName: String) : EventInfo(
    name = "rating_request",
    params = mapOf(
        "page_name" to pageName
    )
)
