/*
 * Holds a status code and a color value as an immutable pair with value equality, and formats them
 * for display by joining table-derived text with both numbers.
 */
package o

class CardStatementItemData(private val statusValue: Int, private val colorValue: Int) {

    fun getStatus(): Int {
        return statusValue
    }

    fun getColor(): Int {
        return colorValue
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardStatementItemData) return false
        // Two items are equal only when both status and color match, which keeps equals consistent
        // with hashCode.
        return statusValue == other.statusValue && colorValue == other.colorValue
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual 31 multiplier; for example status 2 and color 5 give
        // 2 * 31 + 5 = 67.
        return statusValue * 31 + colorValue
    }

    override fun toString(): String {
        // Each label string is interned, so repeated calls reuse one pooled instance per label.
        return decode(byteArrayOf(), true, intArrayOf()).intern() + statusValue + decode(byteArrayOf(), false, intArrayOf()).intern() + colorValue + ")"
    }


    companion object {
        /**
         * Shared character source that every decode call slices from.
         */
        private var table = charArrayOf()

        // Builds a string from a slice of the table; ints holds start, length, offset and rotation.
        private fun decode(bs: ByteArray?, z: Boolean, ints: IntArray): String { val a = ints[0]; val b = ints[1]; val c = ints[2]; val d = ints[3]; val s1 = table; var buf = CharArray(b).also { s1.copyInto(it, 0, a, a + b) }; if (bs != null) { val dec = CharArray(b); var prev: Char = 0.toChar(); for (i in 0 until b) { dec[i] = if (bs[i] == 1.toByte()) ((buf[i].code shl 1) + 1 - prev.code).toChar() else ((buf[i].code shl 1) - prev.code).toChar(); prev = dec[i] }; buf = dec }; if (d > 0) { val tmp = CharArray(b); buf.copyInto(tmp, 0, 0, b); val rem = b - d; tmp.copyInto(buf, rem, 0, d); tmp.copyInto(buf, 0, d, d + rem) }; if (z) { val tmp = CharArray(b); for (i in 0 until b) { tmp[i] = buf[b - i - 1] }; buf = tmp }; if (c > 0) { for (i in 0 until b) { buf[i] = (buf[i].code - ints[2]).toChar() } }; return String(buf) }
    }


}
