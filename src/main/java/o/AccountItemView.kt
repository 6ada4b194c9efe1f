package o

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's remote settings: text values by key, as the backend's configuration hands them in.
 * Each typed read gives the caller's default (or null) for a key that holds no value, or a value
 * that doesn't read as the asked type.
 */
object AccountItemView {

    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getValue(key: String): String? = values[key]

    @JvmStatic
    fun getString(key: String): String? = values[key]

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = values[key] ?: defaultValue

    @JvmStatic
    fun getInteger(key: String): Int? = values[key]?.trim()?.toIntOrNull()

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = values[key]?.trim()?.toLongOrNull() ?: defaultValue

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        when (values[key]?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> defaultValue
        }
}
