/*
 * Holds one purchase item's configuration, read from JSON and used to build display price text.
 */
package co.solvaza.library.objects

import co.solvaza.library.extension.getGsonInstance
import com.google.gson.reflect.TypeToken

data class IAPItem(
    val item: String,
    val title: String,
    val format: String,
    val type: String,
    val isPromoted: Boolean
) {
    /**
     * Replaces every "%@" in format; for example, "%@ / month" with "4.99" gives "4.99 / month".
     */
    fun parseFormat(price: String): String {
        return format.replace("%@", price)
    }

    companion object {
        /**
         * TypeToken keeps the List element type so Gson builds IAPItem objects.
         */
        fun getConfigList(json: String): List<IAPItem> {
            return getGsonInstance().fromJson(
                json, object : TypeToken<List<IAPItem>>() {}.type
            )
        }
    }
}
