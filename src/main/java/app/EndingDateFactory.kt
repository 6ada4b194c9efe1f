/*
 * Builds EndingDate objects from a caller's title, message and label, stamping each with a tag
 * that the companion's decode routine computes once per factory instance at construction;
 * description and note are always left empty.
 */
package app

import android.text.TextUtils

class EndingDateFactory {
    /**
     * Interned, so every EndingDate made by this factory shares one tag instance.
     */
    private val label = decode(byteArrayOf(), null, null, TextUtils.indexOf("", '0', 0, 0) + 128).intern()

    fun create(title: String, message: String, label: String): EndingDate {
        val date = EndingDate()
        date.tag = this.label
        date.description = ""
        date.label = label
        date.title = title
        date.note = ""
        date.message = message
        return date
    }

    companion object {
        private var table: CharArray = charArrayOf()
        private var useChars: Boolean = true
        private var useBytes: Boolean = true
        private var shift: Int = 93

        // Builds a string by reading the indices backwards, looking each one up in the table and subtracting the shift.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val source = table
            val base = shift
            // Branches are tried in order (bytes, then chars, then ints); the chars and ints
            // branches require non-null arrays, or the !! throws.
            if (useBytes) {
                val length = bytes.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    // Bytes are signed, so the offset is added here but subtracted in the other
                    // two branches; any resulting index outside table throws.
                    out[index] = source[bytes[length - 1 - index] + offset] - base
                }
                return String(out)
            }
            if (useChars) {
                val input = chars!!
                val length = input.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    out[index] = source[input[length - 1 - index].code - offset] - base
                }
                return String(out)
            }
            val input = ints!!
            val length = input.size
            val out = CharArray(length)
            for (index in 0 until length) {
                out[index] = source[input[length - 1 - index] - offset] - base
            }
            return String(out)
        }
    }
}
