/*
 * Holds a matched substring together with the index range it covers, and compares and hashes
 * instances by both fields. toString builds its text from the two fields plus a suffix produced by
 * the companion's decode helper, which combines each source char with position-dependent key state
 * and the three companion key fields.
 */
package o

import android.text.TextUtils

data class MatchGroup(

    val value: String,

    val range: IntRange
) {
    companion object {

        private var charKey: Char = '\u5d8d'
        private var intKey: Int = 0
        private var longKey: Long = 0L

        // Decodes chars against a key that is advanced for every position.
        private fun decode(source: CharArray, seedKey: CharArray, seed: Char, shift: Int, seedTable: CharArray): String {
            // The key and table are cloned so the adjustments below leave the caller's arrays
            // unchanged.
            val key = seedKey.clone()
            val table = seedTable.clone()
            key[0] = (seed.code xor key[0].code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val length = source.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                // KeyStream.advance gets the current index each round, so every output char is
                // mixed with key state for its own position; key[(index + 3) % 4] cycles through
                // four slots, so key needs at least four entries.
                KeyStream.advance(key, table, index)
                result[index] = (source[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                index += 1
            }
            return String(result)
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchGroup) return false
        if (value != other.value) return false
        if (range != other.range) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal groups hash alike.
        return value.hashCode() * 31 + range.hashCode()
    }

    override fun toString(): String {
        return "MatchGroup(value=$value, range=$range${decode(charArrayOf(), charArrayOf(), (TextUtils.indexOf("", '0') + 35951).toChar(), TextUtils.indexOf("", "", 0, 0) + 1734155744, charArrayOf()).intern()}"
    }
}
