/*
 * Builds view models for ViewModelProvider: create() returns a PaymentManualKey made from the
 * constructor's ClientModel. Construction and create() mark slots in a BooleanArray that flags()
 * obtains from CoverageProbes on first use and caches in the companion. The name passed to
 * getProbes comes from decodeText, which runs char pairs through CharPairCipher.decrypt with four
 * fixed key chars. counter and state are shared and rewritten as sums modulo 128.
 */
package o

import android.view.ViewConfiguration
import support.CoverageProbes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentManualValuesActivity(model: ClientModel) : ViewModelProvider.Factory {
    private val model: ClientModel

    companion object {
        /**
         * Key chars passed unchanged to every CharPairCipher.decrypt call.
         */
        private var firstKey = '\u5715'
        private var secondKey = '\uf0d2'
        private var thirdKey = '\u3758'
        private var fourthKey = '\u9f00'
        private var counter = 0
        private var state = 1

        // Decodes the given character pairs with the fixed keys and keeps the first length chars
        private fun decodeText(chars: CharArray, length: Int): String {
            val entry = counter + 39
            state = entry % 128
            val decoded: CharArray
            val pair: CharArray
            var index: Int
            if (entry % 2 == 0) {
                decoded = CharArray(chars.size)
                pair = CharArray(4)
                index = 1
            } else {
                decoded = CharArray(chars.size)
                pair = CharArray(2)
                index = 0
            }
            // Each step copies two neighbouring chars into pair, decrypts them in place and writes
            // them back to the same positions, so chars needs an even count from the start index.
            while (index < chars.size) {
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            // Only the first length decoded chars form the result, so length must not exceed
            // chars.size.
            val text = String(decoded, 0, length)
            val exit = counter + 89
            state = exit % 128
            if (exit % 2 == 0) {
                // Deliberate trap on even counter values
                val trap = 53 / 0
                return text
            }
            return text
        }

        private var flagCache: BooleanArray? = null

        // Returns the coverage probe flags, creating them on first use
        private fun flags(): BooleanArray {
            val entry = state + 97
            counter = entry % 128
            // Once flagCache is set, later calls skip CoverageProbes and return the same array.
            val cached = flagCache
            if (cached == null) {
                val step = counter + 51
                state = step % 128
                // The parity of step picks both the length given to decodeText and the last
                // getProbes argument; from state 1 and counter 0, counter becomes 98 and state 21,
                // so the odd branch runs.
                if (step % 2 != 0) {
                    val chars = charArrayOf()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // The length is 82 plus the sign of the global action key timeout, so a
                    // positive timeout gives 83.
                    val probes = CoverageProbes.getProbes(
                        -1124536898321595578L,
                        decodeText(
                            chars,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 82
                        ).intern(), 4
                    )
                    flagCache = probes
                    return probes
                } else {
                    val chars = charArrayOf()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // Here the length is 54 shifted by the timeout compared with 1: 54 when it
                    // equals 1 and 108 when it is larger.
                    val probes = CoverageProbes.getProbes(
                        -1124536898321595578L,
                        decodeText(
                            chars,
                            54 shl (if (timeout < 1L) -1 else if (timeout == 1L) 0 else 1)
                        ).intern(), 5
                    )
                    flagCache = probes
                    return probes
                }
            }
            return cached
        }
    }

    init {
        val probes = flags()
        probes[2] = true
        this.model = model
        probes[3] = true
    }

    /**
     * The requested class c is not consulted, so every request gets a new PaymentManualKey.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {
        val probes = flags()
        probes[0] = true
        val result = PaymentManualKey(model)
        probes[1] = true
        val step = state + 125
        counter = step % 128
        if (step % 2 == 0) {
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        // Deliberate null dereference on odd counter values
        val length = (null as Array<Any>?)!!.size
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
