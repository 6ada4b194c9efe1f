/*
 * Holds the shared Gson instance and a few null-tolerant JSON lookup helpers, plus a media type
 * built when the object is created. The object's initializers run top to bottom, so the key
 * characters are filled in before contentType is computed.
 */
package app

import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import o.CharPairCipher
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object JsonHelper {
    /**
     * Output is indented, and characters such as < > & are written as they are instead of as
     * unicode escapes.
     */
    val gson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create()

    private var keyA: Char = 0.toChar()
    private var keyB: Char = 0.toChar()
    private var keyC: Char = 0.toChar()
    private var keyD: Char = 0.toChar()

    /**
     * This block must stay above contentType: object initializers run in declaration order, so
     * moving it below would make unscramble run before the keys are set.
     */
    init {
        initKeys()
    }

    val contentType: MediaType =
        unscramble(charArrayOf(), 31 - (ViewConfiguration.getScrollBarSize() shr 8)).intern().toMediaType()

    private fun initKeys() {
        keyC = '\u074e'
        keyB = '\ue3c8'
        keyD = '\u9905'
        keyA = '\ueefd'
    }

    // Decodes the obfuscated characters pair by pair with the stored key characters.
    private fun unscramble(data: CharArray, len: Int): String {
        val out = CharArray(data.size)
        val pair = CharArray(2)
        var i = 0
        // Works on two characters per step, so data must have an even length; len then trims the
        // result and must not exceed data.size.
        while (i < data.size) {
            pair[0] = data[i]
            pair[1] = data[i + 1]
            CharPairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
            out[i] = pair[0]
            out[i + 1] = pair[1]
            i += 2
        }
        return String(out, 0, len)
    }

    /**
     * Returns null for a null object, a missing key, or a value with no string form; that last
     * case throws inside asString, and the exception is printed and swallowed.
     */
    fun getString(obj: JsonObject?, key: String?): String? {
        if (obj == null || !obj.has(key)) return null
        val el = obj.get(key) ?: return null
        return try {
            el.asString
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    fun toJsonObject(e: JsonElement): JsonObject? {
        return if (e.isObject) e.asJsonObject else null
    }

    val JsonElement.isObject: Boolean
        get() = !this.isJsonNull && this.isJsonObject

    fun JsonElement.isNonEmptyArray(): Boolean {
        return this.isJsonArray && this.asJsonArray.size() > 0
    }
}
