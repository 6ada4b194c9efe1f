/*
 * Holds the recharge screen state as LiveData. update turns a RechargeResponse into a Loaded state
 * through the interactor and publishes it. result returns a read-only view of the same data. The
 * counters and decode tables live in the companion object, so all instances share them.
 */
package o

import androidx.lifecycle.LiveData

import br.com.daldadex.pf.api.model.RechargeResponse
import androidx.lifecycle.MutableLiveData

class RechargeViewModel(
    private val interactor: RechargeInteractor,
) : addAnimation() {

    /**
     * Only this class writes the mutable holder; observers get the LiveData view below and cannot
     * set values.
     */
    private val mutable = MutableLiveData<RechargeState>()
    private val liveData: LiveData<RechargeState> = mutable

    fun result(): LiveData<RechargeState> {
        val step = cycle + 29
        phase = step % 128
        if (step % 2 != 0) {
            // An odd step deliberately fails with a division by zero.
            val quotient = 17 / 0
        }
        return liveData
    }

    fun update(response: RechargeResponse) {
        // Assigning value goes through LiveData.setValue, which asserts that it runs on the main
        // thread, so update must be called from there.
        mutable.value = RechargeState.Loaded(interactor.convert(response))
        val step = phase + 43
        cycle = step % 128
        if (step % 2 == 0) {
            (null as RechargeViewModel?)!!.superHashCode()
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * Companion fields are static, so every RechargeViewModel instance advances the same phase and
     * cycle counters.
     */
    companion object {
        private var phase = 0
        private var cycle = 1
        private var alphabet = charArrayOf()
        private var useChars = true
        private var useBytes = true
        private var offset = 54

        // Decodes a string by looking up the given indices back to front in the alphabet table.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val step = phase + 95
            cycle = step % 128
            val table = alphabet
            val base = offset
            var index = 0
            // Source priority: bytes when useBytes is true, then chars when useChars is true, and
            // ints only when both are false.
            if (!useBytes) {
                if (useChars) {
                    val length = chars!!.size
                    val out = CharArray(length)
                    while (index < length) {
                        out[index] = (table[chars[length - 1 - index].code - shift].code - base).toChar()
                        index++
                    }
                    return String(out)
                }

                val length = ints!!.size
                val out = CharArray(length)
                while (index < length) {
                    val next = cycle + 55
                    phase = next % 128
                    // With ints of size 4, out[0] uses ints[3] minus shift as the table index,
                    // then subtracts offset from the char found there.
                    out[index] = (table[ints[length - 1 - index] - shift].code - base).toChar()
                    index++
                    val after = phase + 97
                    cycle = after % 128
                }
                return String(out)
            }

            val length = bytes.size
            val out = CharArray(length)
            val next = cycle + 39
            phase = next % 128
            while (index < length) {
                // Byte values can be negative, and adding shift must bring every index inside the
                // alphabet bounds or the lookup throws ArrayIndexOutOfBoundsException.
                out[index] = (table[bytes[length - 1 - index] + shift].code - base).toChar()
                index++
            }
            val result = String(out)
            val after = phase + 89
            cycle = after % 128
            return result
        }
    }
}
