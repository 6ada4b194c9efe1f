package br.com.daldadex.sdk.android.virtualcard.data.source.local

import java.lang.reflect.Type

/**
 * Keeps values under string keys: read back by class or by type (with or without a default),
 * written, checked, removed, and read as a list.
 */
interface StoreManager {

    fun <T> get(key: String, clazz: Class<T>): T?

    fun <T> get(key: String, clazz: Class<T>, defaultValue: T?): T?

    fun <T> get(key: String, type: Type): T?

    fun <T> get(key: String, type: Type, defaultValue: T?): T?

    fun <T> put(key: String, value: T)

    fun contain(key: String): Boolean

    fun delete(key: String)

    fun <T> getList(key: String, clazz: Class<Array<T>>): List<T>
}
