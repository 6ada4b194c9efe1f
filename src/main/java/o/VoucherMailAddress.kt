/*
 * Models a value that either wraps a [Pcm] in [Data] or is the [Empty] singleton. [Data] takes its
 * equality and hashing from its pcm alone. Its toString joins a decoded prefix, the pcm and a
 * closing parenthesis. The private decoder reads its input array from last to first, looks each
 * element up in a key table and subtracts a shift.
 */
package o

import android.view.Gravity
import br.com.daldadex.pf.feature.home.pcm.model.Pcm

/** Either holds a [Pcm] or is [Empty]. */
sealed class VoucherMailAddress {
    class Data(val pcm: Pcm) : VoucherMailAddress() {
        /**
         * Equal only to itself or to another Data whose pcm is equal, and never equal to Empty.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) { return true }
            if (other is Data) {
                return this.pcm == other.pcm
            }
            return false
        }

        override fun hashCode(): Int = this.pcm.hashCode()

        /**
         * Gravity.getAbsoluteGravity(0, 0) gives 0, so the decoder offset here is 127.
         */
        override fun toString(): String =
            decode(byteArrayOf(), null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern() +
                this.pcm +
                ")"

        companion object {
            private val keyChars: CharArray = charArrayOf()
            private var keyShift: Int = 176
            /**
             * Both flags start true and nothing here changes them, so decode always takes the byte
             * branch.
             */
            private var useBytes: Boolean = true
            private var useCharKey: Boolean = true

            /** Decodes an obfuscated string through [keyChars], reading the input back to front. */
            private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
                val keyChars = keyChars
                val shift = keyShift
                return when {
                    useBytes -> kotlin.text.String(kotlin.CharArray(bytes!!.size) {
                        (keyChars[bytes[bytes.size - 1 - it] + offset].code - shift).toChar()
                    })
                    useCharKey -> kotlin.text.String(kotlin.CharArray(chars!!.size) {
                        (keyChars[chars[chars.size - 1 - it].code - offset].code - shift).toChar()
                    })
                    else -> kotlin.text.String(kotlin.CharArray(ints!!.size) {
                        (keyChars[ints[ints.size - 1 - it] - offset].code - shift).toChar()
                    })
                }
            }
        }
    }

    object Empty : VoucherMailAddress()
}
