/*
 * Models a calculation-time state as either an empty singleton or a loaded holder of an optional
 * opt-in list, with equality based only on that list. The loaded toString builds its prefix by
 * deciphering packed int pairs with a char block cipher and a copy of a key array. It then appends
 * the list and a closing parenthesis.
 */
package o

import android.view.View
import itau.com.br.optinmanagerlibrary.model.OptinResponse

sealed class CalculationTime {

    object Empty : CalculationTime()

    class Loaded(val optinWhatsappPcm: List<OptinResponse>?) : CalculationTime() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loaded) return false

            if (optinWhatsappPcm != other.optinWhatsappPcm) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list hashes to zero, which agrees with equals treating two null lists as
            // equal.
            return optinWhatsappPcm.hashCode()
        }

        override fun toString(): String {
            // getDefaultSize with measure spec 0, which is UNSPECIFIED, returns the given size 0,
            // so the prefix keeps 29 chars.
            val sb = StringBuilder(refresh(intArrayOf(), View.getDefaultSize(0, 0) + 29).intern())
            sb.append(optinWhatsappPcm)
            sb.append(")")
            return sb.toString()
        }

        private companion object {
            private val KEY: IntArray = intArrayOf()

            private fun refresh(msArray: IntArray, offset: Int): String {
                val src = CharArray(4)
                val dst = CharArray(msArray.size shl 1)
                // The cipher works on a clone, so any change it makes to the key stays off the
                // shared KEY array.
                val key = KEY.clone()
                var i = 0
                // Each int carries two chars, high 16 bits first. Every pair of ints fills a
                // four-char block that is deciphered in place and copied to dst starting at twice
                // the int index.
                while (i < msArray.size) {
                    src[0] = (msArray[i] ushr 16).toChar()
                    src[1] = msArray[i].toChar()
                    src[2] = (msArray[i + 1] ushr 16).toChar()
                    src[3] = msArray[i + 1].toChar()
                    CharBlockCipher.process(src, key, false)
                    dst[i shl 1] = src[0]
                    dst[(i shl 1) + 1] = src[1]
                    dst[(i shl 1) + 2] = src[2]
                    dst[(i shl 1) + 3] = src[3]
                    i += 2
                }
                return String(dst, 0, offset)
            }
        }
    }
}
