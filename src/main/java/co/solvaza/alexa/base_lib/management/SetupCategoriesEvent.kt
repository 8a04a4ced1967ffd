/*
 * Builds a setup_categories event whose one-entry map carries the category name.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class SetupCategoriesEvent(categoryName: String) : EventInfo(
    "setup_categories",
    mapOf(
        "category_name" to categoryName
    )
)
