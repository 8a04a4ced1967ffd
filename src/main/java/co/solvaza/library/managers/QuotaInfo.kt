package co.solvaza.library.managers

/**
 * A quota id with its limit; limitation is a var, so remote config can change it in place.
 */
data class QuotaInfo(val id: String, var limitation: Int)
