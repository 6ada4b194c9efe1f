/*
 * Models a chain of nodes read from JSON by Gson, each holding string fields, an untyped payload
 * and an optional link to the next node. Its text form joins those fields with a string built by
 * decodeString. decodeString copies a slice of a shared character table, then applies unpacking,
 * rotation, reversal and shift, always in that order.
 */
package o

import com.google.gson.annotations.SerializedName

private val charTable = CharArray(0)

/**
 * Every field but data has a default, so Kotlin callers may omit them; next nests recursively in
 * toString.
 */
data class ContinuousCollector(

    @SerializedName("next")
    val next: ContinuousCollector? = null,
    @SerializedName("from")
    val from: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("event")
    val event: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("data")
    val data: Any?
) {

    override fun toString(): String {
        return "Next(next=$next, from=$from, text=$text, event=$event, type=$type, data=$data" +
            decodeString(ByteArray(0), true, IntArray(0)).intern()
    }
}

// Builds a string from a slice of the character table: optional bit unpacking, rotation, reversal and shift.
private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
    // params must hold offset, length, shift and rotation, in that order.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = CharArray(length)
    System.arraycopy(charTable, offset, chars, 0, length)
    if (flags != null) {
        val unpacked = CharArray(length)
        var previous = 0
        for (i in 0 until length) {
            // Each code is doubled, plus one when its flag is 1, minus the previous unpacked code:
            // code 3, flag 1, previous 2 gives 6+1-2=5.
            unpacked[i] = if (flags[i].toInt() == 1) {
                ((chars[i].code shl 1) + 1 - previous).toChar()
            } else {
                ((chars[i].code shl 1) - previous).toChar()
            }
            previous = unpacked[i].code
        }
        chars = unpacked
    }
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Moves the first rotation chars to the end: length 5, rotation 2 turns abcde into cdeab.
        val rest = length - rotation
        System.arraycopy(copy, 0, chars, rest, rotation)
        System.arraycopy(copy, rotation, chars, 0, rest)
    }
    if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
            reversed[i] = chars[length - i - 1]
        }
        chars = reversed
    }
    if (shift > 0) {
        for (i in 0 until length) {
            // Lowers each char code by shift.
            chars[i] = chars[i] - shift
        }
    }
    return String(chars)
}
