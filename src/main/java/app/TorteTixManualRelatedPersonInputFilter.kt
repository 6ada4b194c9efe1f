/*
 * Decides whether to keep each text edit offered to an Android InputFilter by checking the
 * inserted characters, one at a time, against a character set decoded by the companion; one match
 * drops the whole insertion. The companion holds the cipher key, which must be set before anything
 * is decoded. It also fetches one probe array from CoverageProbes on first use and keeps it, and
 * each branch taken marks its own slot, 0 to 6, in that array.
 */
package app

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import o.CharCipher
import support.CoverageProbes

/**
 * Rejects any edit whose inserted text contains a character of an encoded character set.
 */
internal class TorteTixManualRelatedPersonInputFilter : InputFilter {

    init {
        val probes: BooleanArray = filterProbes()
        probes[5] = true
    }

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        val probes: BooleanArray = filterProbes()
        probes[0] = true
        for (i in start until end) {
            probes[1] = true
            // The set is decoded again for every character checked. Returning an empty string
            // drops the range start until end, while returning null after the loop keeps the edit
            // as typed.
            if (decodeString(charArrayOf(), Color.alpha(0)).intern().contains(source[i])) {
                probes[2] = true
                return ""
            }
            probes[3] = true
        }
        probes[4] = true
        return null
    }

    companion object {
        private var probeArray: BooleanArray? = null
        private var cipherKey: Long = 0

        @JvmField
        val INSTANCE: TorteTixManualRelatedPersonInputFilter

        init {
            // setKey must run first because decodeString, which filterProbes calls, reads
            // cipherKey, and that key is zero until it is set.
            setKey()
            val probes = filterProbes()
            INSTANCE = TorteTixManualRelatedPersonInputFilter()
            probes[6] = true
        }

        /**
         * The first four decoded chars act as a header. Each later char i becomes ((i - 4) *
         * cipherKey) xor (char i xor char i % 4), keeping its low 16 bits; for i = 5 that is
         * cipherKey xor (char 5 xor char 1). Only the chars after the header are returned.
         */
        private fun decodeString(input: CharArray, seed: Int): String {
            val decodedBuffer = CharCipher.decode(cipherKey, input, seed)

            var i = 4
            while (i < decodedBuffer.size) {
                val xorValue = (decodedBuffer[i].code xor decodedBuffer[i % 4].code).toLong()
                decodedBuffer[i] = (((i - 4) * cipherKey) xor xorValue).toInt().toChar()
                i++
            }
            return String(decodedBuffer, 4, decodedBuffer.size - 4)
        }

        internal fun setKey() {
            cipherKey = -2762909467089499820L
        }

        private fun filterProbes(): BooleanArray {
            return probeArray ?: CoverageProbes.getProbes(
                -7397220093869094942L,
                decodeString(charArrayOf(), View.getDefaultSize(0, 0)).intern(),
                7
            ).also { probeArray = it }
        }
    }
}
