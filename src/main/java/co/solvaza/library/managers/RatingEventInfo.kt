/*
 * Holds an event type name with a mutable count threshold.
 */
package co.solvaza.library.managers

data class RatingEventInfo(val type: String, var threshold: Int)
