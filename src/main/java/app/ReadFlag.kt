/*
 * Gson-mapped wrapper around one boolean, with value equality and a text form built from strings
 * produced by the companion's swapWords.
 */
package app

import android.text.TextUtils
import android.view.View
import com.google.gson.annotations.SerializedName
import o.CharBlockCipher

/**
 * @param read value serialized as "lida".
 **/
class ReadFlag(
    @SerializedName("lida")
    private val read: Boolean

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadFlag) return false
        if (read != other.read) return false
        return true
    }

    /**
     * Maps true to 1 and false to 0, so equal flags always share a hash.
     */
    override fun hashCode(): Int {
        return if (read) 1 else 0
    }

    override fun toString(): String {
        // Both length arguments reduce to constants: makeMeasureSpec(0, 0) yields 0, giving 28,
        // and indexOf on empty strings yields 0, giving 1.
        return swapWords(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 28).intern() + read +
            swapWords(intArrayOf(), TextUtils.indexOf("", "", 0) + 1).intern()
    }

    private companion object
    {
        // Splits each int into two chars, runs the cipher over every four-char block
        // with a copy of [keys] and keeps the first [length] chars.
        @JvmStatic
        fun swapWords(data: IntArray, length: Int): String
        {
            val cArr1 = CharArray(4)
            val cArr2 = CharArray(data.size shl 1)
            val copyOf = keys.clone()
            var i1 = 0
            // Reads ints in pairs, so data.size must be even; each pair becomes one four-char
            // block, so four ints yield eight chars.
            while (i1 < data.size) {
                cArr1[0] = (data[i1] shr 16).toChar()
                cArr1[1] = data[i1].toChar()
                val i2 = i1 + 1
                cArr1[2] = (data[i2] shr 16).toChar()
                cArr1[3] = data[i2].toChar()
                CharBlockCipher.process(cArr1, copyOf, false)
                val i3 = i1 shl 1
                cArr2[i3 + 0] = cArr1[0]
                cArr2[i3 + 1] = cArr1[1]
                cArr2[i3 + 2] = cArr1[2]
                cArr2[i3 + 3] = cArr1[3]
                i1 += 2
            }
            // length must not exceed twice data.size, the number of chars filled.
            return String(cArr2, 0, length)
        }

        private var keys = intArrayOf()
    }
}
