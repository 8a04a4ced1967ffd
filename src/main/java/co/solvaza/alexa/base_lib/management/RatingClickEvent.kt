/*
 * Analytics event named rating_click, sending pageName as its single page_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class RatingClickEvent(pageName: String) : EventInfo(
    name = "rating_click",
    params = mapOf(
        "page_name" to pageName
    )
)
