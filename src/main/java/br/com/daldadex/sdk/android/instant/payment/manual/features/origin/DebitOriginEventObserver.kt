/*
 * Routes DebitOriginEvent values from an androidx Observer to PaymentManualDebitOriginActivity: a
 * Selection passes its item to applySelection, a Details passes its three values to applyDetails,
 * and anything else only records a flag. Progress is recorded in one BooleanArray, fetched lazily
 * from CoverageProbes and cached in the companion, so every instance writes to the same array. The
 * companion counters phoneState and textIconState are advanced modulo 128 on most calls, and their
 * parity picks between branches that differ only in which flag indices they set.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.origin

import android.view.KeyEvent
import support.DebitOriginEvent
import support.CoverageProbes
import androidx.lifecycle.Observer

internal class DebitOriginEventObserver<T>(private val activity: PaymentManualDebitOriginActivity) : Observer<T> {

    init {
        // Construction goes through flagArray, so the first instance created triggers the
        // CoverageProbes fetch.
        val booleanArray = this.flagArray()
        booleanArray[7] = true
    }

    /**
     * Companion fields are static, so counters and the cached array are shared by all observers of
     * this class.
     */
    private companion object {
        private var decodeTable: CharArray = CharArray(0)
        private var cardSelectedFlag: Boolean = true
        private var phoneState: Int = 1
        private var baseActivityFlag: Boolean = true
        private var textIconState: Int = 0
        private var flagsCache: BooleanArray? = null
        private var decodeShift: Int = 107
    }

    override fun onChanged(it: T) {
        // Example: with textIconState at 0, first is 15, phoneState becomes 15 and the odd branch
        // runs; second is then 16, so textIconState becomes 16 and no exception follows.
        val first = textIconState + 15
        phoneState = first % 128
        if (first % 2 != 0) {
            val var29 = this.flagArray()
            // The cast admits null, which reaches the final else in handleError, while a non-null
            // value of another type throws ClassCastException before any flag is set.
            this.handleError(it as DebitOriginEvent?)
            var29[0] = true
        } else {
            val var28 = this.flagArray()
            this.handleError(it as DebitOriginEvent?)
            var28[1] = true
        }

        val second = phoneState + 1
        textIconState = second % 128
        if (second % 2 != 0) {
            // Always throws NullPointerException.
            (null as DebitOriginEventObserver<*>?)!!.hashCode()
        }
    }

    fun handleError(it: DebitOriginEvent?) {
        val first = textIconState + 125
        phoneState = first % 128
        val flags = this.flagArray()

        if (it is DebitOriginEvent.Selection) {
            val second = textIconState + 59
            phoneState = second % 128
            if (second % 2 != 0) {
                flags[1] = true
                // Both parity branches make the same applySelection call and differ only in the
                // flags they touch.
                PaymentManualDebitOriginActivity.applySelection(this.activity, it.item())
                flags[2] = true
            } else {
                flags[0] = true
                PaymentManualDebitOriginActivity.applySelection(this.activity, it.item())
                flags[4] = false
            }
        } else if (it is DebitOriginEvent.Details) {
            flags[4] = true
            // Details is unpacked in order first, second, third into the applyDetails arguments.
            PaymentManualDebitOriginActivity.applyDetails(this.activity, it.first(), it.second(), it.third())
            flags[5] = true
            val second = phoneState + 81
            textIconState = second % 128
        } else {
            // Null or any other DebitOriginEvent subtype is ignored apart from this flag.
            flags[3] = true
        }

        // Reached on every path that returns normally, whichever event arrived.
        flags[6] = true
    }

    /**
     * Builds a string from exactly one input array: the byte buffer when baseActivityFlag is set,
     * else the char buffer when cardSelectedFlag is set, else the int buffer; the chosen array
     * must be non-null, and each element indexes decodeTable with decodeShift subtracted from the
     * looked-up char.
     */
    private fun decodeString(buffer: ByteArray?, charBuffer: CharArray?, shortBuffer: IntArray?, position: Int): String {
        val first = textIconState + 53
        phoneState = first % 128
        val table: CharArray
        val shift: Int
        val fromBytes: Boolean
        if (first % 2 == 0) {
            table = decodeTable
            shift = decodeShift
            fromBytes = baseActivityFlag
            // Always throws NullPointerException.
            (null as Array<Any>?)!!.size
        } else {
            table = decodeTable
            shift = decodeShift
            fromBytes = baseActivityFlag
        }

        if (fromBytes) {
            val length = buffer!!.size
            val value = CharArray(length)
            // Output is reversed: for a three-element buffer, value[0] comes from buffer[2] and
            // value[2] from buffer[0].
            for (index in 0 until length) {
                // An element plus position outside decodeTable's bounds throws
                // ArrayIndexOutOfBoundsException.
                value[index] = (table[buffer[length - 1 - index] + position].code - shift).toChar()
            }
            return String(value)
        }

        if (cardSelectedFlag) {
            val length = charBuffer!!.size
            val value = CharArray(length)
            for (index in 0 until length) {
                val counter = phoneState + 45
                textIconState = counter % 128
                // Unlike the byte path, position is subtracted here rather than added.
                value[index] = (table[charBuffer[length - 1 - index].code - position].code - shift).toChar()
            }
            return String(value)
        }

        val length = shortBuffer!!.size
        val value = CharArray(length)
        for (index in 0 until length) {
            value[index] = (table[shortBuffer[length - 1 - index] - position].code - shift).toChar()
        }
        return String(value)
    }

    /**
     * Returns the cached array, fetching it from CoverageProbes only while flagsCache is null;
     * size 8 covers the indices 0 to 7 used above.
     */
    private fun flagArray(): BooleanArray {
        val first = phoneState + 101
        textIconState = first % 128
        var booleanArray = flagsCache
        if (booleanArray == null) {
            val second = phoneState + 95
            textIconState = second % 128
            booleanArray = CoverageProbes.getProbes(
                7160588333902864970L,
                this.decodeString(byteArrayOf(), null, null, 127 - (KeyEvent.getMaxKeyCode() shr 16)).intern(),
                8
            )
            // Stored in the companion, so later instances reuse this array without another fetch.
            flagsCache = booleanArray
        }

        return booleanArray
    }
}
