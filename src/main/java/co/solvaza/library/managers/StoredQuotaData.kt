/*
 * Holds a quota's info along with a mutable stored time string and usage count, which default to
 * null and zero.
 */
package co.solvaza.library.managers

data class StoredQuotaData(
    val quotaInfo: QuotaInfo,
    var storedTime: String? = null,
    var storedUsage: Int = 0
)
