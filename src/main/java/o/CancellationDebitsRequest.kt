/*
 * A two-argument suspending block that performs the request for CancellationDebits. invokeSuspend
 * gets the service through apiOf and builds the path from a decoded prefix plus the caller's
 * suffix. It then sends the payload with ApiService.DefaultImpls.request and returns the
 * JsonElement. invoke first uses create to make a fresh copy bound to the given continuation, then
 * runs invokeSuspend on that copy. Its companion keeps its own phase and cycle in 0..127 and a
 * lazily created probe array.
 */
package o

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import support.CoverageProbes
import kotlin.coroutines.Continuation

internal class CancellationDebitsRequest(
    private val debits: CancellationDebits,
    private val suffix: String?,
    private val payload: String?,
    completion: Continuation<*>?,
) : SuspendingBlock(2, completion), Function2<Any?, Any?, Any?> {

    init {
        val probes = probes()
        probes[6] = true
    }

    /**
     * The copy carries over debits, suffix and payload with the new completion, and value is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val probes = probes()
        val request = CancellationDebitsRequest(debits, suffix, payload, completion)
        probes[7] = true
        val next = phase + 37
        cycle = next % 128
        // The call throws NullPointerException when phase + 37 is even, which happens when phase
        // is odd.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        @Suppress("UNCHECKED_CAST")
        return request as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = cycle + 113
        phase = next % 128
        val parity = next % 2
        val probes = probes()
        // p2 must be a Continuation, otherwise the cast fails. The work always runs on the new
        // copy, never on this instance.
        val result = (create(p1, p2 as Continuation<*>) as CancellationDebitsRequest).invokeSuspend(Unit)
        probes[8] = true
        val step = cycle + 7
        phase = step % 128
        // The call throws when cycle + 7 is odd, which happens when cycle is even.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        val next = cycle + 87
        phase = next % 128
        val probes: BooleanArray
        // Probe 0 is set to true or false depending on whether cycle + 87 is even.
        if (next % 2 == 0) {
            probes = probes()
            probes[0] = true
        } else {
            probes = probes()
            probes[0] = false
        }
        // The resumed value passes through ResultChecks.throwOnFailure before any request work
        // starts.
        ResultChecks.throwOnFailure(result)
        probes[1] = true
        val api = CancellationDebits.apiOf(debits)
        probes[2] = true
        // String concatenation writes a null suffix as the text "null" after the decoded prefix.
        val path = decode(
            KeyEvent.keyCodeFromString("").toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
            118 - TextUtils.lastIndexOf("", '0')
        ).intern() + suffix
        val body = payload
        probes[3] = true
        val element = ApiService.DefaultImpls.request(api, null, path, body, 1, null)
        probes[4] = true
        val after = cycle + 61
        phase = after % 128
        // The call throws when cycle + 61 is odd, which happens when cycle is even.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return element
    }

    companion object {
        private var probeData: BooleanArray? = null
        private var phase: Int = 0
        private var cycle: Int = 1
        /**
         * decode reads slices of this array starting at offset.
         */
        private val encoded: CharArray = charArrayOf()
        private val key: Long = -6812033993980479825L

        // XORs a slice of the encoded table with the index times the key and the mask.
        private fun decode(mask: Char, length: Int, offset: Int): String {
            val next = cycle + 19
            phase = next % 128
            val chars: CharArray
            var index: Int
            if (next % 2 == 0) {
                chars = CharArray(length)
                index = 0
            } else {
                chars = CharArray(length)
                index = 1
            }
            while (index < length) {
                val step = phase + 83
                cycle = step % 128
                val stepParity = step % 2
                // Each char is the encoded char XORed with its index times the key and with the
                // mask char, truncated to 16 bits.
                chars[index] = (encoded[offset + index].code.toLong() xor (index * key) xor mask.code.toLong()).toInt().toChar()
                index++
            }
            return String(chars)
        }

        // Coverage probes of this class, created on first use.
        private fun probes(): BooleanArray {
            val next = cycle + 97
            phase = next % 128
            val parity = next % 2
            // On first use, the parity of cycle + 105 picks one of two calls with the same id. The
            // odd case asks for 71 probes and the even case for 9. The result is cached in
            // probeData.
            val probes = probeData ?: run {
                val step = cycle + 105
                phase = step % 128
                val created = if (step % 2 != 0) {
                    val length = PointF.length(0.0f, 2.0f)
                    CoverageProbes.getProbes(
                        7456597062490904072L,
                        decode(
                            (64628 shl (if (length > 1.0f) 1 else if (length == 1.0f) 0 else -1)).toChar(),
                            49 shr View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", "")
                        ).intern(),
                        71
                    )
                } else {
                    val length = PointF.length(0.0f, 0.0f)
                    CoverageProbes.getProbes(
                        7456597062490904072L,
                        decode(
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 64628).toChar(),
                            View.MeasureSpec.getMode(0) + 109,
                            TextUtils.indexOf("", "")
                        ).intern(),
                        9
                    )
                }
                probeData = created
                created
            }
            val after = phase + 37
            cycle = after % 128
            val afterParity = after % 2
            return probes
        }
    }
}
