/*
 * Holds two lookup tables that map LimitWarning ordinals to small case numbers (1 for the transfer
 * diary limit, 2 for the QR code diary limit, 0 for every other constant), filled once when the
 * companion is initialized. The same initializer fetches a probe flag array from CoverageProbes,
 * named by a string that decodeString builds from keyTable, and sets its first entry. The
 * stateIndex and stateNext counters are stepped modulo 128 as each step runs.
 */
package o

import android.os.SystemClock
import kotlin.math.sign
import support.CoverageProbes

class TorteTixManualTransferContact {

    companion object {

        private var flags: BooleanArray? = null

        private var keyTable: IntArray? = null

        private var stateNext: Int = 0

        private var stateIndex: Int = 0

        @JvmField
        val warningOrdinalMap: IntArray

        @JvmField
        val warningOrdinalMap2: IntArray

        init {
            stateIndex = 1
            // initKeys has to run before loadFlags, because decodeString reads keyTable with a
            // non-null assertion.
            initKeys()
            val probes = loadFlags()
            // Each array is sized to the number of enum constants, so any ordinal is a valid
            // index, and unlisted constants keep the default 0; both arrays end up with identical
            // content.
            warningOrdinalMap = IntArray(LimitWarning.values().size).also {
                it[LimitWarning.LIMIT_TRANSFER_DIARY.ordinal] = 1
                it[LimitWarning.LIMIT_QRCODE_DIARY.ordinal] = 2
            }
            warningOrdinalMap2 = IntArray(LimitWarning.values().size).also {
                it[LimitWarning.LIMIT_TRANSFER_DIARY.ordinal] = 1
                it[LimitWarning.LIMIT_QRCODE_DIARY.ordinal] = 2
            }
            probes[0] = true
            val next = stateNext + 49
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            keyTable = intArrayOf()
        }

        // Decodes pairs of ints into four chars each, using a copy of the key table.
        private fun decodeString(data: IntArray, length: Int): String {
            val w = CharArray(4)
            // Each int carries two 16-bit chars, high half first, and data is read two ints at a
            // time, so data needs an even size and the buffer holds twice as many chars as there
            // are ints.
            val chars = CharArray(data.size shl 1)
            // Working on a copy means whatever process does to the key array leaves the shared
            // keyTable as it was for later calls.
            val key = keyTable!!.clone()
            var s = 0
            while (s < data.size) {
                val next = stateIndex + 15
                stateNext = next % 128
                w[0] = (data[s] shr 16).toChar()
                w[1] = data[s].toChar()
                w[2] = (data[s + 1] shr 16).toChar()
                w[3] = data[s + 1].toChar()
                CharBlockCipher.process(w, key, false)
                val offset = s shl 1
                chars[offset] = w[0]
                chars[offset + 1] = w[1]
                chars[offset + 2] = w[2]
                chars[offset + 3] = w[3]
                s += 2
                val after = stateIndex + 105
                stateNext = after % 128
            }
            // Only the first length chars are kept, so trailing decoded chars beyond length are
            // dropped.
            return String(chars, 0, length)
        }

        private fun loadFlags(): BooleanArray {
            val next = stateIndex + 85
            stateNext = next % 128
            var probes = flags
            // The fetched array is stored in flags, so CoverageProbes is asked only on the first
            // call and later calls return the same array.
            if (probes == null) {
                probes = CoverageProbes.getProbes(-5537918703304507094L, decodeString(IntArray(0), 83 + SystemClock.elapsedRealtime().sign).intern(), 1)
                flags = probes
            }
            val after = stateNext + 117
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return probes
        }
    }

}
