/*
 * Wraps one nullable TorteTixTransferSimulate, which Gson maps to the "data" key, and makes it
 * Parcelable so it can pass between Android components. The constructor runs the argument through
 * Checks.checkNotNull before storing it. Equality, hashing and the string form all depend only on
 * that wrapped value. Writing to a parcel hands off to the simulation's own writeToParcel, and the
 * nested ResponseCreator reads it back through TorteTixTransferSimulate.CREATOR. Every method also
 * marks entries in a shared BooleanArray from CoverageProbes and advances two static counters
 * modulo 128, and their parity picks between branches.
 */
package br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import o.BlockCipher
import support.Checks
import support.CoverageProbes

/**
 * The parameter type is nullable, but init checks it with Checks.checkNotNull before it reaches
 * the field.
 */
class TorteTixTransferResponse(data: TorteTixTransferSimulate?) : Parcelable {

    /**
     * SerializedName makes Gson read and write this private property under the JSON key "data",
     * while Kotlin code reads it through the public data getter.
     */
    @SerializedName("data")
    private val simulate: TorteTixTransferSimulate?

    init {
        val flags = probes()
        // Runs before the assignment, so whatever the check does on a null argument happens before
        // simulate is set.
        Checks.checkNotNull(data, decryptString(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 4).intern())
        flags[1] = true
        simulate = data
        flags[2] = true
    }

    companion object {
        // Key table used by decryptString.
        private lateinit var keyTable: IntArray

        @Transient
        private var probeCache: BooleanArray? = null

        // Branch counters advanced along every code path.
        private var flowCounter = 1

        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferResponse>

        /**
         * Partner of flowCounter: each method sets one counter from the other plus a constant,
         * reduced modulo 128, so both stay within 0 to 127.
         */
        private var flowState = 0

        init {
            // Must run before probes(), because probes() reaches decryptString, which clones
            // keyTable, and reading a lateinit property before assignment throws
            // UninitializedPropertyAccessException.
            initKeys()
            val flags = probes()
            CREATOR = ResponseCreator()
            flags[20] = true
            val step = flowCounter + 57
            flowState = step % 128
        }

        // Decodes the packed characters four at a time with the key table.
        private fun decryptString(encoded: IntArray, length: Int): String {
            // Each Int packs two chars, the high 16 bits first and the low 16 bits second, so each
            // pass consumes two Ints and fills a four-char block.
            val block = CharArray(4)
            // Sized at twice the Int count, so length may be at most encoded.size * 2, or the
            // String constructor at the end throws.
            val chars = CharArray(encoded.size shl 1)
            // Works on a clone, so any change BlockCipher.process makes to the key array stays
            // inside this call.
            val key = keyTable.clone()
            var index = 0
            // Each pass also reads encoded[index + 1], so the input needs an even number of Ints.
            while (index < encoded.size) {
                val step = flowCounter + 59
                flowState = step % 128
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                BlockCipher.process(block, key, false)
                // Each Int yields two chars, so Ints 2 and 3 land in chars 4 through 7.
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
                val after = flowCounter + 89
                flowState = after % 128
            }
            return String(chars, 0, length)
        }

        internal fun initKeys() {
            keyTable = intArrayOf()
        }

        // Returns the shared probe flags, loading them on first use.
        private fun probes(): BooleanArray {
            val first = flowState + 73
            flowCounter = first % 128
            var flags = probeCache
            if (flags == null) {
                val second = flowState + 25
                flowCounter = second % 128
                flags = CoverageProbes.getProbes(-797876545656560940L,
                        decryptString(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 100).intern(), 21)
                probeCache = flags
            }
            val third = flowCounter + 5
            flowState = third % 128
            return flags
        }
    }

    /**
     * Read access to the private simulate field; it marks flag 0 and advances both counters.
     */
    val data: TorteTixTransferSimulate?
        get() {
            val first = flowState + 77
            flowCounter = first % 128
            val flags = probes()
            val result = simulate
            flags[0] = true
            val second = flowCounter + 75
            flowState = second % 128
            if (second % 2 == 0) {
                return result
            }
            // dereferences a null array
            throw NullPointerException()
        }

    /**
     * On its normal path it returns 0, the Parcelable value meaning the parcel carries no special
     * objects such as file descriptors.
     */
    override fun describeContents(): Int {
        val first = flowCounter + 105
        flowState = first % 128
        probes()[18] = true
        val second = flowCounter + 63
        flowState = second % 128
        if (second % 2 == 0) {
            return 0
        }
        // dereferences a null array
        throw NullPointerException()
    }

    /**
     * Checks identity first, then type, then the wrapped simulations through Checks.areEqual, so
     * two distinct wrappers around equal simulations compare equal. For example, if flowState is
     * 10 when the type check fails, second is 39, which is odd, so flags 13 and 17 are marked.
     */
    override fun equals(other: Any?): Boolean {
        val first = flowState + 123
        flowCounter = first % 128
        val flags = probes()
        if (this === other) {
            val second = flowState + 19
            flowCounter = second % 128
            flags[12] = true
            val third = flowState + 119
            flowCounter = third % 128
            flags[16] = true
            return true
        }
        if (other !is TorteTixTransferResponse) {
            val second = flowState + 29
            flowCounter = second % 128
            if (second % 2 != 0) {
                flags[13] = true
                flags[17] = true
                return false
            }
            flags[101] = false
            flags[17] = true
            return false
        }
        if (!Checks.areEqual(simulate, other.simulate)) {
            val second = flowState + 125
            flowCounter = second % 128
            if (second % 2 != 0) {
                flags[14] = true
                flags[17] = true
                return false
            }
            flags[47] = true
            flags[17] = true
            return false
        }
        flags[15] = true
        flags[16] = true
        return true
    }

    /**
     * Consistent with equals, which compares only simulate: a null simulation hashes to 0, and
     * otherwise the simulation's own hashCode is returned.
     */
    override fun hashCode(): Int {
        val first = flowCounter + 63
        flowState = first % 128
        val flags: BooleanArray
        val value: TorteTixTransferSimulate?
        if (first % 2 == 0) {
            flags = probes()
            value = simulate
            if (value == null) {
                flags[10] = true
                flags[11] = true
                return 0
            }
        } else {
            flags = probes()
            value = simulate
            // dereferences a null receiver
            throw NullPointerException()
        }
        val result = value.hashCode()
        flags[9] = true
        val second = flowState + 117
        flowCounter = second % 128
        flags[11] = true
        return result
    }

    override fun toString(): String {
        val flags = probes()
        // The decoded prefix and suffix surround the simulation; a null simulate is rendered as
        // the text null by string concatenation.
        val text = decryptString(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 36).intern() +
                simulate +
                decryptString(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1).intern()
        flags[8] = true
        val step = flowState + 51
        flowCounter = step % 128
        return text
    }

    /**
     * Both parity branches do the same work and differ only in the decoded check message and the
     * flag they mark. The incoming flags argument is not forwarded; 0 is passed to the simulation
     * instead.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = flowState + 81
        flowCounter = step % 128
        if (step % 2 != 0) {
            val marks = probes()
            Checks.checkNotNull(parcel,
                    decryptString(intArrayOf(), 6 - Gravity.getAbsoluteGravity(0, 0)).intern())
            // Only the simulation's own fields go into the parcel, so readResponse must read them
            // back in the same order through TorteTixTransferSimulate.CREATOR. The !! operator
            // throws NullPointerException when no simulation is held.
            simulate!!.writeToParcel(parcel, 0)
            marks[19] = true
        } else {
            val marks = probes()
            Checks.checkNotNull(parcel,
                    decryptString(intArrayOf(), 69 shl Gravity.getAbsoluteGravity(0, 1)).intern())
            simulate!!.writeToParcel(parcel, 0)
            marks[76] = true
        }
    }

    /**
     * Keeps its own counters and probe cache, separate from the outer class's.
     */
    class ResponseCreator : Parcelable.Creator<TorteTixTransferResponse> {

        init {
            val flags = creatorProbes()
            flags[0] = true
        }

        companion object {
            // Branch counters advanced along every code path.
            private var creatorCounter = 1
            private var creatorState = 0

            private val xorKey = 3111606909133337635L

            @Transient
            private var creatorProbeCache: BooleanArray? = null

            // Decodes each character by xor with its position and the key.
            private fun decodeString(chars: CharArray, key: Int): String {
                val decoded = CharArray(chars.size)
                var index = 0
                while (index < chars.size) {
                    val step = creatorState + 55
                    creatorCounter = step % 128
                    // Each char code is first xored with index * key, so the same input char
                    // decodes differently at each position. For example, code 65 at index 2 with
                    // key 3 becomes 65 xor 6 = 71 before xorKey is applied. The toInt().toChar()
                    // conversion keeps only the low 16 bits.
                    decoded[index] = ((chars[index].code xor index * key).toLong() xor xorKey).toInt().toChar()
                    index++
                    val after = creatorState + 117
                    creatorCounter = after % 128
                }
                return String(decoded)
            }

            // Returns the shared probe flags, loading them on first use.
            private fun creatorProbes(): BooleanArray {
                val first = creatorState + 113
                creatorCounter = first % 128
                var flags: BooleanArray?
                if (first % 2 != 0) {
                    flags = creatorProbeCache
                    if (flags != null) {
                        return flags
                    }
                } else {
                    flags = creatorProbeCache
                    // divides by zero
                    throw ArithmeticException("/ by zero")
                }
                // On a cache miss, the parity of creatorCounter + 93 selects 5 or 2 as the last
                // argument to getProbes. Either result is stored, so later calls return early.
                val second = creatorCounter + 93
                creatorState = second % 128
                if (second % 2 == 0) {
                    flags = CoverageProbes.getProbes(-5630725536579308833L,
                            decodeString(charArrayOf(), 42487 - (Process.myPid() shr 22)).intern(), 5)
                    creatorProbeCache = flags
                } else {
                    flags = CoverageProbes.getProbes(-5630725536579308833L,
                            decodeString(charArrayOf(), 42487 ushr (Process.myPid() + 102)).intern(), 2)
                    creatorProbeCache = flags
                }
                return flags
            }
        }

        /**
         * Both branches read through readResponse and differ only in marking flag 4 or flag 5. For
         * example, with creatorCounter at 1, step is 74, which is even, so flag 4 is marked.
         */
        override fun createFromParcel(parcel: Parcel): TorteTixTransferResponse {
            val step = creatorCounter + 73
            creatorState = step % 128
            val response: TorteTixTransferResponse
            if (step % 2 == 0) {
                val flags = creatorProbes()
                response = readResponse(parcel)
                flags[4] = true
            } else {
                val flags = creatorProbes()
                response = readResponse(parcel)
                flags[5] = true
            }
            return response
        }

        /**
         * The Parcelable framework calls this to size arrays of responses; both branches delegate
         * to createArray.
         */
        override fun newArray(size: Int): Array<TorteTixTransferResponse?> {
            val step = creatorCounter + 117
            creatorState = step % 128
            val responses: Array<TorteTixTransferResponse?>
            if (step % 2 != 0) {
                val flags = creatorProbes()
                responses = createArray(size)
                flags[3] = false
            } else {
                val flags = creatorProbes()
                responses = createArray(size)
                flags[2] = true
            }
            return responses
        }

        fun readResponse(parcel: Parcel): TorteTixTransferResponse {
            val flags = creatorProbes()
            Checks.checkNotNull(parcel,
                    decodeString(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 40751).intern())
            // The simulation read here is checked again by the constructor's Checks.checkNotNull.
            val response = TorteTixTransferResponse(TorteTixTransferSimulate.CREATOR.createFromParcel(parcel))
            flags[3] = true
            val step = creatorState + 23
            creatorCounter = step % 128
            if (step % 2 == 0) {
                // dereferences a null receiver
                throw NullPointerException()
            }
            return response
        }

        fun createArray(size: Int): Array<TorteTixTransferResponse?> {
            val first = creatorState + 93
            creatorCounter = first % 128
            val flags = creatorProbes()
            // Gives size null slots for the framework to fill; a negative size makes the
            // allocation throw NegativeArraySizeException.
            val responses = arrayOfNulls<TorteTixTransferResponse>(size)
            flags[1] = true
            val second = creatorCounter + 29
            creatorState = second % 128
            if (second % 2 == 0) {
                return responses
            }
            // divides by zero
            throw ArithmeticException("/ by zero")
        }
    }
}
