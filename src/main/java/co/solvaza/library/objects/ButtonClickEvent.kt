/*
 * Builds a "button_click" tracking event whose params carry the given page name and button name.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

class ButtonClickEvent(pageName: String, buttonName: String) :
    EventInfo(
        name = "button_click",
        params = mapOf(
            "page_name" to pageName,
            "button_name" to buttonName
        )
    )
