package co.solvaza.alexa.base_lib.data.local

/**
 * Key-value settings of the app. A key never written reads as -1 for numbers and "" for text.
 */
interface IStorage {
    fun getInt(key: String): Int
    fun setInt(key: String, value: Int)
    fun getLong(key: String): Long
    fun setLong(key: String, value: Long)
    fun getString(key: String): String
    fun setString(key: String, value: String)
}
