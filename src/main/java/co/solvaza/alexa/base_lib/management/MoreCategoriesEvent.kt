/*
 * Analytics event named more_categories, sending categoryName as its category_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class MoreCategoriesEvent(categoryName: String) :
    EventInfo(name = "more_categories", params = mapOf("category_name" to categoryName))
