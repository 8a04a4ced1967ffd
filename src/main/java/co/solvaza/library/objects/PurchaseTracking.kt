/*
 * Builds a parameterless event whose name is purchase_ plus the product id, for example
 * purchase_weekly.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

data class PurchaseTracking(
    val productId: String,
) : EventInfo("purchase_$productId", emptyMap())
