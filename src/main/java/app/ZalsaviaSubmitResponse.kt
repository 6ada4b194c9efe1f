/*
 * Wraps an optional data object that Gson reads from the "data" key. Equality and hashing rest on
 * that object alone. toString appends a suffix built on each call. decodeString picks one of three
 * index sources by the companion flags. It maps each element, read from last to first, to a
 * keyChars entry minus keyOffset. The index argument comes from
 * ViewConfiguration.getMaximumDrawingCacheSize shifted right by 24, plus 127.
 */
package app

import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

class ZalsaviaSubmitResponse {
    /**
     * data has no setter and starts null. It stays null unless set reflectively, as Gson does when
     * the key is present.
     */
    @SerializedName("data")
    val data: ZalsaviaSubmitData? = null

    override fun equals(other: Any?): Boolean {
        return this === other || other is ZalsaviaSubmitResponse && data == other.data
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ZalsaviaSubmitResponse(data=$data" + decodeString(
            strBytes = byteArrayOf(-127),
            strChars = null,
            strTable = null,
            index = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
        ).intern()
    }

    private companion object {
        var keyChars = charArrayOf(0x009f.toChar())
        var keyOffset = 118
        var useBytes = true
        var useChars = true
    }

    // Decodes an obfuscated string by reading keyChars in reverse order of the given indices.
    private fun decodeString(
        strBytes: ByteArray?,
        strChars: CharArray?,
        strTable: IntArray?,
        index: Int
    ): String {
        // While useBytes is true, the byte path always runs and the other two parameters are
        // ignored. strBytes must then be non-null or !! throws.
        if (useBytes) {
            val length = strBytes!!.size
            // Element i reads strBytes from the end, so the output runs in reverse of the input.
            // Each byte plus index must be a valid keyChars position, or the lookup throws.
            return CharArray(length) { i ->
                keyChars[strBytes[length - 1 - i] + index] - keyOffset
            }.concatToString()
        }
        // Reached only when useBytes is false. useChars false selects the int table, where index
        // is subtracted rather than added.
        if (!useChars) {
            val length = strTable!!.size
            return CharArray(length) { i ->
                keyChars[strTable[length - 1 - i] - index] - keyOffset
            }.concatToString()
        }
        // The char path subtracts index from each char's code before the lookup.
        val length = strChars!!.size
        return CharArray(length) { i ->
            keyChars[strChars[length - 1 - i].code - index] - keyOffset
        }.concatToString()
    }
}
