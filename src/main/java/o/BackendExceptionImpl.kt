/*
 * Builds one string when the companion object is first loaded and serves it afterwards: the init
 * block fills the key table and seed through initKey, passes them to decode, interns the result
 * and stores it in text, and currentText returns that stored value. initKey must run before
 * decode, because decode reads both key and seed. Each of these calls also rewrites the shared
 * counter and phones fields from one another.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class BackendExceptionImpl {

    class Strings {

        companion object Wrapper {

            private var seed: Long = 0

            private var key: CharArray = CharArray(0)

            private var phones: Int = 1

            private var counter: Int = 0

            /**
             * Assigned once in init and returned unchanged by currentText afterwards.
             */
            private var text: String

            init {
                // Must come before decode, which indexes key and multiplies by seed.
                initKey()
                text = decode((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        View.MeasureSpec.getSize(0) + 16, TextUtils.indexOf("", "", 0)).intern()
                val next = phones + 23
                counter = next % 128
                if (next % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 50 / 0
                }
            }

            /**
             * The counter updates around the read do not change the returned value.
             */
            val currentText: String
                get() {
                    var next = counter + 89
                    phones = next % 128
                    val result = text
                    next = counter + 65
                    phones = next % 128
                    return result
                }

            // Rebuilds a string of the given length from the key table, starting at offset.
            private fun decode(mask: Char, length: Int, offset: Int): String {

                val params = CharArray(length)
                var index = 0

                while (index < length) {
                    val next = counter + 17
                    phones = next % 128
                    val branch = if (next % 2 == 0) 62 else 5

                    if (branch != 5) {
                        params[index] = (key[offset ushr index].code.toLong() * (index.toLong() / seed) xor
                                mask.code.toLong()).toInt().toChar()
                        index += 114
                        continue
                    }

                    // Each output char is the key char at offset + index, XORed with index * seed
                    // and with the mask code, then narrowed back to a Char.
                    params[index] = (key[offset + index].code.toLong() xor index * seed xor
                            mask.code.toLong()).toInt().toChar()
                    index++
                }

                val next = counter + 67
                phones = next % 128
                return String(params)
            }

            /**
             * Sets the key table and seed that decode depends on.
             */
            internal fun initKey() {
                key = charArrayOf()
                seed = 8735772969061597571L
            }
        }
    }
}
