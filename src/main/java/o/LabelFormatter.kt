/*
 * Formats a label by passing text, and optionally a trimmed zalsavia, through String.format and
 * then ZalsaviaData.format. When zalsavia is given, every occurrence of a string built by decode
 * is removed from it first. That string is rebuilt from the lookup table using arguments derived
 * from runtime values such as view configuration sizes and thread time.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

object LabelFormatter {

    private var table: ByteArray? = byteArrayOf(-41)
    /**
     * decode reads this array only when table is null.
     */
    private var shortTable: ShortArray? = null
    private var seedA = -1407261851
    private var seedB = 42
    private var offset = 1789050390

    fun format(text: String, zalsavia: String?): String {
        return ZalsaviaData.format(when (zalsavia) {
            null -> String.format("", text, null)
            else -> {
                // Thread CPU time only feeds the charSeed argument, reduced to one of three values
                // by comparing it with -1.
                val millis = SystemClock.currentThreadTimeMillis()
                String.format(
                    "", text, zalsavia.replace(
                        decode(
                            -1789050390 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -43 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (106 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                            (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                            (if (millis < -1L) -1 else if (millis == -1L) 0 else 1) + 1407261895
                        ).intern(), ""
                    )
                )
            }
        })
    }

    // Rebuilds an obfuscated literal from the lookup table, walking it backwards.
    private fun decode(index: Int, lengthSeed: Int, shift: Short, mask: Byte, charSeed: Int): String {
        val builder = StringBuilder()
        // A computed length of -1 means the real length is read from the table at offset + index
        // instead.
        var length = lengthSeed + seedB
        val fromTable = length == -1
        if (fromTable) {
            val bytes = table
            length = if (bytes == null) {
                (shortTable!![offset + index] + seedB).toShort().toInt()
            } else {
                (bytes[offset + index] + seedB).toByte().toInt()
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            // position starts at the last table entry of the run and moves down one slot per
            // character; a length read from the table shifts the run one slot higher.
            var position = index + length - 2 + offset + (if (fromTable) 1 else 0)
            // The first character depends only on charSeed and seedA; each later one is the
            // previous character plus a table entry, shifted and then xored with mask.
            var c = (charSeed + seedA).toChar()
            builder.append(c)
            for (step in 1 until length) {
                val bytes = table
                c += if (bytes != null) {
                    (bytes[position] + shift).toByte().toInt() xor mask.toInt()
                } else {
                    (shortTable!![position] + shift).toShort().toInt() xor mask.toInt()
                }
                position--
                builder.append(c)
            }
        }
        return builder.toString()
    }
}
