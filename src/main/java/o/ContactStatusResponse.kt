/*
 * Wraps one ContactStatusView that Gson reads from a "data" key, and bases equality, hashing and
 * text on that view. Each method also steps two counters in the companion object, which every
 * instance shares, by adding a constant and keeping the remainder mod 128. The parity of that
 * result picks a branch, and toString builds its label prefix through decode.
 */
package o

import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

class ContactStatusResponse(data: ContactStatusView) {
    /**
     * Gson fills this field from the JSON key "data".
     */
    @SerializedName(value = "data")
    private val contactStatus: ContactStatusView

    override operator fun equals(other: Any?): Boolean {
        // With the starting value textIconCounter 0, i is 119 and baseCounter becomes 119, so the
        // odd branch runs and an identical reference returns true at once.
        var i = textIconCounter + 119
        baseCounter = i % 128
        when(i % 2 != 0) {
            true -> {
                if (this === other) return true
            }
            // Never taken while baseCounter stays odd and textIconCounter even.
            else -> throw NullPointerException()
        }
        // An object of any other type, or null, is never equal.
        if (other !is ContactStatusResponse) {
            i = baseCounter + 75
            textIconCounter = i % 128
            return false
        }
        // Equality rests only on the wrapped view's own equals, which matches hashCode below.
        when(contactStatus == other.contactStatus) {
            true -> return true
            else -> {
                i = textIconCounter + 75
                baseCounter =i % 128
                i = textIconCounter + 21
                baseCounter =i % 128
                return false
            }
        }
    }

    override fun hashCode(): Int {
        // From baseCounter 1, i is 14, so the even branch computes the hash and textIconCounter
        // becomes 14.
        val i = baseCounter + 13
        textIconCounter = i % 128
        val result: Int
        when(i % 2) {
            0 -> result = contactStatus.hashCode()
            else -> {
                result = contactStatus.hashCode()
                // Never taken while the counters keep their parity.
                throw NullPointerException()
            }
        }
        // Continuing that example, i2 is 55, which is odd, so the check below passes and the hash
        // is returned.
        val i2 = textIconCounter + 41
        baseCounter =i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The prefix comes from decode given the byte table, with data set to 127 minus the fade
     * duration shifted right by 16. The result is interned, and then the view and a closing
     * parenthesis are appended.
     */
    override fun toString() = (decode(byteArrayOf(-116, -127, -119, -124, -120, -121, -124, -122, -123, -124, -125, -126, -127, -117, -127, -119, -124, -120, -121, -124, -122, -123, -124, -125, -126, -118), null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern() + contactStatus + ")").also { baseCounter = (textIconCounter + 123) % 128 }

    // Rebuilds a string from an index table and cardChars.
    private fun decode(namespaceUrlCode : ByteArray?, charCodes: CharArray?, urlStartOfMeta: IntArray?, data:Int): String {
        baseCounter = (textIconCounter + 115) % 128
        val chars = cardChars
        val v = offset
        // flagB and flagA choose which input array is read. toString supplies only the byte array,
        // which the last branch reads while flagB is true.
        if (flagB != true) {
            if (flagA != true) {
                val length = urlStartOfMeta!!.size
                val chars4 = CharArray(length)
                var v1 = 0
                while (v1 < length) {
                    val step = textIconCounter + 105
                    baseCounter = step % 128
                    if (step % 2 == 0) {
                        chars4[v1] = (chars[urlStartOfMeta[(length % 1) shr v1] % data].code % v).toChar()
                        v1 += 67
                    } else {
                        chars4[v1] = (chars[urlStartOfMeta[length - 1 - v1] - data].code - v).toChar()
                        v1++
                    }
                }
                return String(chars4)
            }
            baseCounter = (textIconCounter + 87) % 128
            val length = charCodes!!.size
            val chars2 = CharArray(length)
            var i3 = 0
            while (i3 < length) {
                val step = textIconCounter + 13
                baseCounter = step % 128
                if (step % 2 == 0) {
                    chars2[i3] = (chars[charCodes[(length ushr 1) shr i3].code / data].code + v).toChar()
                    i3 += 45
                } else {
                    chars2[i3] = (chars[charCodes[length - 1 - i3].code - data].code - v).toChar()
                    i3++
                }
            }
            return String(chars2)
        }
        textIconCounter = (baseCounter + 73) % 128
        // The !! throws if the chosen array is null.
        val length = namespaceUrlCode!!.size
        val chars3 = CharArray(length)
        for (v2 in 0.until(length)) {
            // Bytes are read from the end, so output position 0 uses the last byte. Each byte plus
            // data indexes cardChars, and offset is subtracted from that char's code.
            chars3[v2] = (chars[namespaceUrlCode[length - 1 - v2] + data].code - v).toChar()
        }
        return String(chars3)
    }

    companion object {
        private var flagB = true
        private var textIconCounter = 0
        private var baseCounter = 1
        private var flagA = true
        private var offset = 170
        /**
         * Lookup table indexed by decode; an index outside its range throws.
         */
        private val cardChars = charArrayOf(
            '\u011e',
            '\u0119',
            '\u0115',
            '\u010f',
            '\u0118',
            '\u00fc',
            '\u011b',
            '\u011f',
            '\u011d',
            '\u00fe',
            '\u00d2',
            '\u00e7'
        )
    }

    /**
     * Assigns the val declared above without an initializer, keeping the constructor value as
     * given.
     */
    init {
        contactStatus = data
    }
}
