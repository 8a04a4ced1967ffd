/*
 * Holds an Int icon and a name as one value-compared data class.
 */
package co.solvaza.library.objects

data class Setting(
    val icon: Int,
    val name: String
)
