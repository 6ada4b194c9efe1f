package com.meltatec.client.android.sdk.core.configuration

import com.meltatec.client.android.sdk.collection.ConfigKeys
import org.json.JSONObject

/**
 * The configuration that the SDK's server hands back with its answers ("config"), over the values
 * that the SDK runs with until the server has sent its own: every collector on, and the sampling
 * and sending rates below.
 */
internal class ServerConfigurationRepository : ConfigurationRepository {

    private val defaults: Map<String, Any> = HashMap<String, Any>().apply {
        ConfigKeys.values().forEach { put(it.name, true) }
        put("sensorsDecimalPrecisionPoints", 4)
        put("isMotionAroundTouch", false)
        put("accelerometerEventsSamplePeriod", 20L)
        put("accelerometerEventsThreshold", 0.1)
        put("dataWupDispatchRate", 5000L)
        put("wupConnectionTimeout", 10000)
        put("wupResponseTimeout", 10000)
    }

    @Volatile
    private var server = JSONObject()

    /** Takes the server's configuration in; keys that it doesn't name keep their values. */
    @Synchronized
    fun update(config: JSONObject) {
        val merged = JSONObject(server.toString())
        val keys = config.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            merged.put(key, config.get(key))
        }
        server = merged
    }

    private fun value(key: String): Any? = if (server.has(key)) server.opt(key) else defaults[key]

    override fun getBoolean(key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        is String -> v.toBoolean()
        is Number -> v.toInt() != 0
        else -> false
    }

    override fun getInt(key: String): Int = getLong(key).toInt()

    override fun getLong(key: String): Long = when (val v = value(key)) {
        is Number -> v.toLong()
        is String -> v.toLongOrNull() ?: 0L
        else -> 0L
    }

    override fun getDouble(key: String): Double = when (val v = value(key)) {
        is Number -> v.toDouble()
        is String -> v.toDoubleOrNull() ?: 0.0
        else -> 0.0
    }
}
