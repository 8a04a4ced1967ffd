/*
 * Analytics event named commands_categories, sending categoryName as its category_name parameter
 * value.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsCategoriesEvent(categoryName: String) :
    EventInfo(name = "commands_categories", params = mapOf("category_name" to categoryName))
