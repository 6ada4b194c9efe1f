/*
 * Stores any value as a JSON string in an EncryptedPreferences store under a string key, and reads
 * it back as a class, a reflected Type, or an array copied into a list. Each read fetches the
 * stored string and hands it to Gson. A parse exception in the class or Type reads is logged and
 * gives null, and the default-value overloads use their default only when that result is null.
 * Writes and deletes go through the store's editor followed by apply(). One store and one Gson
 * instance are created per manager and shared by every method.
 */
package br.com.daldadex.sdk.android.virtualcard.data.source.local

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.virtualcard.infrastructure.log.Logger
import com.google.gson.Gson
import o.EncryptedPreferences
import java.lang.reflect.Type
import java.util.Arrays
import java.util.LinkedList

class SharedPreferenceStorageManager(private val context: Context) : StoreManager {

    /**
     * The store name comes from unscramble, and intern() returns the pooled copy of that string.
     */
    private val sharedPreferences = EncryptedPreferences(
        context,
        unscramble(
            byteArrayOf(),
            null,
            null,
            TextUtils.lastIndexOf("", '0') + 128
        ).intern()
    )
    private val gson = Gson()

    /**
     * When the key is absent, getString yields null, and Gson turns a null string into a null
     * result without throwing.
     */
    override fun <T> get(key: String, clazz: Class<T>): T? {
        var t: T? = null
        try {
            t = gson.fromJson(sharedPreferences.getString(key, null), clazz)
        } catch (e: Exception) {
            // The message is the unscrambled prefix followed by the exception text. The method
            // then falls through and returns the still-null t.
            Logger.logError(
                unscramble(
                    byteArrayOf(),
                    null,
                    null,
                    127 - KeyEvent.normalizeMetaState(0)
                ).intern(),
                unscramble(
                    byteArrayOf(),
                    null,
                    null,
                    KeyEvent.getModifierMetaStateMask().toByte() + 128
                ).intern() + e.toString()
            )
        }

        return t
    }

    /**
     * A missing key, a failed parse or a stored JSON null all produce the default.
     */
    override fun <T> get(key: String, clazz: Class<T>, defaultValue: T?): T? {
        return get(key, clazz) ?: defaultValue
    }

    /**
     * Takes a reflected Type so generic shapes such as parameterised collections can be rebuilt,
     * which a plain Class cannot describe.
     */
    override fun <T> get(key: String, type: Type): T? {
        val t: T? = try {
            gson.fromJson(sharedPreferences.getString(key, null), type)
        } catch (e: Exception) {
            Logger.logError(
                unscramble(
                    byteArrayOf(),
                    null,
                    null,
                    TextUtils.indexOf("", "") + 127
                ).intern(),
                unscramble(
                    byteArrayOf(),
                    null,
                    null,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 127
                ).intern() + e.toString()
            )
            // Leaves the method from inside the catch, so the assignment to t is skipped on
            // failure.
            return null
        }
        return t
    }

    override fun <T> get(key: String, type: Type, defaultValue: T?): T? {
        return get<T>(key, type) ?: defaultValue
    }

    /**
     * Gson serialises a null value as the JSON literal null, which later reads back as null.
     */
    override fun <T> put(key: String, value: T) {
        sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
    }

    override fun contain(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun delete(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * The cast is unchecked because Arrays.copyOf returns Array<T> whose element type is known
     * only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getList(
        key: String,
        clazz: Class<Array<T>>
    ): List<T> {
        // Unlike the get overloads, no exception here is caught, so a parse failure reaches the
        // caller.
        val itemArray: Array<T> = gson.fromJson(sharedPreferences.getString(key, null), clazz)
        // Copies the array and wraps it in a LinkedList, so the caller gets a list that can grow
        // and shrink and does not share the Gson-built array.
        return LinkedList(Arrays.asList(*Arrays.copyOf(itemArray, itemArray.size) as Array<out T>))
    }

    private companion object {
        private var recoverySlot: Int = 1
        private var dataSlot: Int = 0

        private val charTable = charArrayOf()
        private val charShift = 195
        private val byteMode = true
        private val charMode = true

        // Builds a string by reading indices in reverse and mapping them through the character table.
        private fun unscramble(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charShift
            val useBytes = byteMode
            if (useBytes) {
                // byteMode is true, so this branch is taken and returns before the later branches.
                val result = CharArray(bytes!!.size)
                for (index in bytes.indices) {
                    // Output position index reads the mirrored input position, so for a three-byte
                    // input result[0] comes from bytes[2]. That byte plus offset indexes the
                    // table, and charShift is subtracted from the looked-up character.
                    result[index] = (table[bytes[result.size - 1 - index] + offset] - shift)
                }
                return String(result)
            }
            if (!charMode) {
                val result = CharArray(ints!!.size)
                for (index in ints.indices) {
                    try {
                        recoverySlot = (dataSlot + 111) % 128
                    } catch (e: Exception) {
                        throw e
                    }
                    result[index] = (table[ints[result.size - 1 - index] - offset] - shift)
                }
                recoverySlot = (dataSlot + 49) % 128
                return String(result)
            }
            val result = CharArray(chars!!.size)
            recoverySlot = (dataSlot + 9) % 128
            for (index in chars.indices) {
                result[index] = (table[chars[result.size - 1 - index].code - offset] - shift)
            }
            return String(result)
        }
    }

}
