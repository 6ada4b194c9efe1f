/*
 * Lowercases typed or pasted text that contains an uppercase letter, as an Android InputFilter,
 * and records which branches ran. The constructor and each filter call fetch a shared boolean
 * array through loadFlags and set fixed slots in it to true. loadFlags builds that array once from
 * CoverageProbes, passing a name made by decodeChars, then caches it in the companion. The
 * companion's counter and cursor are rewritten mod 128 along the way and steer which branch
 * loadFlags and decodeChars take.
 */
package app

import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.Locale
import support.CoverageProbes
import o.BlockCipher

class LowercaseInputFilter : InputFilter {

    init {
        val flags = loadFlags()
        flags[12] = true
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val flags = loadFlags()
        flags[0] = true
        var index = start
        while (index < end) {
            cursor = (counter + 15) % 128
            flags[1] = true
            val c: Char = source[index]
            // One uppercase char is enough to copy and lowercase the whole range from start to end
            // with the default locale, so "aB" becomes "ab", not only the tail from index onward.
            if (Character.isUpperCase(c)) {
                val v = CharArray(end - start)
                flags[2] = true
                TextUtils.getChars(source, start, end, v, 0)
                flags[3] = true
                val r = String(v)
                flags[4] = true
                val lowercase: String = r.lowercase(Locale.getDefault())
                val text: CharSequence
                if (source is Spanned) {
                    flags[5] = true
                    val spannable = SpannableString(lowercase)
                    flags[6] = true
                    // Spans from the original range are copied onto the new text at offset 0, so
                    // styling on the typed text survives the case change.
                    TextUtils.copySpansFrom(source, start, end, null, spannable, 0)
                    text = spannable
                    flags[7] = true
                } else {
                    text = lowercase
                    flags[8] = true
                }
                flags[9] = true
                return text
            }
            ++index
            flags[10] = true
            cursor = (counter + 113) % 128
        }
        flags[11] = true
        // Null tells the framework to keep source unchanged; this is reached when no char in the
        // range is uppercase, including when start equals end.
        return null
    }

    companion object {
        /**
         * counter and cursor stay in 0..127, since they start there and every later assignment is
         * taken mod 128.
         */
        private var counter: Int = 1
        @Transient
        private var flagsCache: BooleanArray? = null
        private var cursor: Int = 0
        private var lookup: IntArray = intArrayOf()

        // Unpacks two chars per int, runs each block of four through the cipher and keeps the first n chars.
        private fun decodeChars(ints: IntArray, n: Int): String {
            val i: Int = counter + 43
            val cs: CharArray
            val cs1: CharArray
            val clone: IntArray

            cursor = i % 128
            // The parity of counter + 43 picks the buffer sizes; with ints of size 4 the even
            // branch makes 8 output chars.
            if (i % 2 != 0) {
                cs = CharArray(3)
                cs1 = CharArray(ints.size / 1)
                clone = lookup.clone()
            } else {
                cs = CharArray(4)
                cs1 = CharArray(ints.size shl 1)
                clone = lookup.clone()
            }
            var i1 = 0
            // Each pass takes two ints as four 16-bit chars, high half first, so ints is read in
            // pairs.
            while (i1 < ints.size) {
                cursor = (counter + 71) % 128
                cs[0] = (ints[i1] shr 16).toChar()
                cs[1] = ints[i1].toChar()
                cs[2] = (ints[i1 + 1] shr 16).toChar()
                cs[3] = ints[1 + i1].toChar()
                BlockCipher.process(cs, clone, false)
                val offset = i1 shl 1
                cs1[offset] = cs[0]
                cs1[offset + 1] = cs[1]
                cs1[offset + 2] = cs[2]
                cs1[offset + 3] = cs[3]
                i1 += 2
            }
            return String(cs1, 0, n)
        }

        // Returns the shared flag array, fetching it on first use.
        private fun loadFlags(): BooleanArray {
            val step = cursor + 63
            counter = step % 128

            var result: BooleanArray? = flagsCache
            // On a cache miss, the parity of cursor + 87 chooses between the two calls; for
            // example cursor 0 gives 87, which is odd, so the second call with 13 runs.
            if (result == null) {
                val next = cursor + 87
                counter = next % 128
                result = if (next % 2 == 0) {
                    CoverageProbes.getProbes(

                        8207897051429588346L, decodeChars(
                            intArrayOf(),
                            122 ushr Color.alpha(1)
                        )
                            .intern(), 21
                    )
                } else {
                    CoverageProbes.getProbes(

                        8207897051429588346L, decodeChars(
                            intArrayOf(), 96 - Color.alpha(0)
                        )
                            .intern(), 13
                    )
                }
                // Caching means every later constructor and filter call writes into this same
                // array.
                flagsCache = result
                return result
            }
            return result
        }
    }
}
