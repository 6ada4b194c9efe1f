package com.meltatec.client.android.sdk.core.configuration

/**
 * The configuration that the server sends for the session, read by key.
 */
interface ConfigurationRepository {
    fun getBoolean(key: String): Boolean

    fun getInt(key: String): Int

    fun getLong(key: String): Long

    fun getDouble(key: String): Double
}
