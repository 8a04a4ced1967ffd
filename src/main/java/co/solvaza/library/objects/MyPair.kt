/*
 * A mutable pair that converts to a Kotlin Pair.
 */
package co.solvaza.library.objects

data class MyPair<T, R>(
    var first: T,
    var second: R
) {
    /**
     * Unchecked casts: wrong types fail only on later use.
     */
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> toPair(): Pair<X, Y> = Pair(first as X, second as Y)
}
