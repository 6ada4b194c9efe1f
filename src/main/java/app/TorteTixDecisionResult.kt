/*
 * Holds a decision response, a text, an exception and a flag given to the constructor, and returns
 * each unchanged through a getter that reads its private backing field. Each getter and the init
 * block first fetch a shared boolean array through loadFlags and set one slot in it, so that array
 * records which members have run. The companion counters phase and sequence are stepped modulo 128
 * on each call, and their parity picks the branch a getter or decode takes. loadFlags builds the
 * array from CoverageProbes.getProbes and caches it in flags for later calls.
 */
package app

import android.graphics.PointF
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionInstitutionResponse as TorteTixDecisionDestinyResponse
import br.com.daldadex.sdk.android.instant.core.api.exception.TorteTixException
import support.CoverageProbes

class TorteTixDecisionResult(response: TorteTixDecisionDestinyResponse, text: String, exception: TorteTixException, flag: Boolean) {

    /**
     * The parity of i picks the slot: even i clears slot 1, odd i sets slot 0. For example, with
     * sequence at 0, i is 119, which is odd, so slot 0 is set and phase becomes 119.
     */
    val response: TorteTixDecisionDestinyResponse
        get() {
            val i = sequence + 119
            phase = i % 128
            val result: TorteTixDecisionDestinyResponse
            if (i % 2 == 0) {
                val zs = loadFlags()
                result = backingResponse
                zs[1] = false
            } else {
                val zs = loadFlags()
                result = backingResponse
                zs[0] = true
            }
            val i1 = phase + 45
            sequence = i1 % 128
            if (i1 % 2 != 0) {
                // Throws a NullPointerException on this branch
                (null as TorteTixDecisionResult?)!!.superHashCode()
            }
            return result
        }

    /**
     * Sets slot 1 before returning backingText; with sequence at 0 the first step leaves phase at
     * 1.
     */
    val text: String
        get() {
            val i = sequence + 1
            phase = i % 128
            i % 2
            val zs = loadFlags()
            val result = backingText
            zs[1] = true
            val i2 = sequence + 93
            phase = i2 % 128
            if (i2 % 2 == 0) {
                // Throws a NullPointerException on this branch
                (null as TorteTixDecisionResult?)!!.superHashCode()
            }
            return result
        }

    /**
     * Sets slot 2 and returns backingException; here the counters are read from phase and written
     * to sequence, the reverse of the text getter.
     */
    val exception: TorteTixException
        get() {
            val i = phase + 123
            sequence = i % 128
            i % 2
            val zs = loadFlags()
            val result = backingException
            zs[2] = true
            val i2 = phase + 39
            sequence = i2 % 128
            if (i2 % 2 == 0) {
                return result
            }
            // Throws an ArithmeticException on this branch
            val unused = 23 / 0
            return result
        }

    /**
     * Sets slot 3 and returns backingFlag; no branch depends on parity, so besides the return only
     * the counters change.
     */
    val flag: Boolean
        get() {
            val i = phase + 35
            sequence = i % 128
            i % 2
            val zs = loadFlags()
            val result = backingFlag
            zs[3] = true
            val i2 = phase + 61
            sequence = i2 % 128
            i2 % 2
            return result
        }

    private val backingResponse: TorteTixDecisionDestinyResponse

    private val backingText: String

    private val backingException: TorteTixException

    private val backingFlag: Boolean

    /**
     * Slot 4 is set before the fields are assigned and slot 5 after, so slot 5 is only set once
     * the constructor has finished.
     */
    init {
        val zs = loadFlags()
        zs[4] = true
        backingResponse = response
        backingText = text
        backingException = exception
        backingFlag = flag
        zs[5] = true
    }

    /**
     * Calls the hashCode inherited from Any, so any override in this class is bypassed.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {

        @Transient
        private var flags: BooleanArray? = null

        // Each update writes the other counter plus a constant, modulo 128, so once stepped both
        // stay within 0 to 127.
        private var phase = 1

        private var sequence = 0

        private var charDelta = 1

        // Decodes a string from the given characters: shifts each one, rotates the result and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            val i = sequence + 1
            phase = i % 128
            i % 2

            var result = CharArray(length)
            var index = 0
            while (index < length) {
                val step = sequence + 43
                phase = step % 128
                if (step % 2 != 0) {
                    result[index] = (chars[index].code + offset).toChar()
                    result[index] = (result[index].code - charDelta).toChar()
                    index++
                    continue
                }
                result[index] = (offset % chars[index].code).toChar()
                result[index] = (result[index].code / charDelta).toChar()
                index += 40
            }
            if (rotation > 0) {
                val rest = CharArray(length)
                System.arraycopy(result, 0, rest, 0, length)
                val split = length - rotation
                System.arraycopy(rest, 0, result, split, rotation)
                System.arraycopy(rest, rotation, result, 0, split)
            }
            // Builds a new array back to front, so "cdeab" becomes "baedc".
            if (reverse) {
                val j = phase + 125
                sequence = j % 128
                j % 2
                val chars2 = CharArray(length)
                var k = 0
                while (k < length) {
                    chars2[k] = result[length - k - 1]
                    k++
                }
                result = chars2
            }
            return String(result)
        }

        // Returns the shared flag array, creating it on first use.
        private fun loadFlags(): BooleanArray {
            val i = sequence + 17
            phase = i % 128
            val zs = flags
            if (i % 2 != 0) {
                if (zs != null) {
                    return zs
                }
            } else {
                // Throws an ArithmeticException on this branch
                val unused = 30 / 0
                if (zs != null) {
                    return zs
                }
            }
            // For any fading edge length below 65536 the shift yields 0, so offset is 100.
            val offset = 100 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            // The length of (0, 0) is 0, so the sign test picks 0 and the decode length is 58;
            // MeasureSpec.getSize(0) is 0, so the rotation is 36.
            val length = PointF.length(0.0f, 0.0f)
            val loaded = CoverageProbes.getProbes(3495741176974480300L,
                decode(charArrayOf(), offset, 58 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    36 - View.MeasureSpec.getSize(0), false).intern(), 6)
            // Storing the result means later calls return this same array, so the slots set by the
            // getters build up in one place.
            flags = loaded
            val i4 = phase + 31
            sequence = i4 % 128
            i4 % 2
            return loaded
        }
    }

}
