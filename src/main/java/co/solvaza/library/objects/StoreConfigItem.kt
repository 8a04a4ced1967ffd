package co.solvaza.library.objects

import co.solvaza.library.extension.getGsonInstance
import com.google.gson.reflect.TypeToken

/**
 * One entry of the store config JSON: the product ids a store screen lists, in display order.
 * type tells which screen uses it: "direct" for the direct store, "store" for the store tab.
 */
data class StoreConfigItem(
    val name: String,
    val items: List<String>,
    val promoted: String,
    val trial_items: List<String>,
    val type: String,
    val enabled: Boolean
) {
    companion object {
        const val TYPE_DIRECT = "direct"
        const val TYPE_STORE = "store"

        fun getStoreConfigList(json: String): List<StoreConfigItem> {
            // Expects a JSON array whose object keys match the property names.
            return getGsonInstance().fromJson(
                json, object : TypeToken<List<StoreConfigItem>>() {}.type
            )
        }

        /**
         * The first enabled entry of type, or null when there is none.
         */
        fun getStoreConfig(json: String, type: String = TYPE_STORE): StoreConfigItem? {
            return getStoreConfigList(json).firstOrNull { it.type == type && it.enabled }
        }
    }
}
