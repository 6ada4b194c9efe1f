package support

import com.google.gson.Gson
import o.BusinessUiCallback

/**
 * Reads a JSON document of the business UI's configured values by key as an object of the given class;
 * null when no value is set for the key.
 */
class BusinessUiConfigReader(private val callback: BusinessUiCallback) {

    fun fetch(key: String, type: Class<*>): Any? {
        val json = callback.read(key) ?: return null
        return Gson().fromJson(json, type)
    }
}
