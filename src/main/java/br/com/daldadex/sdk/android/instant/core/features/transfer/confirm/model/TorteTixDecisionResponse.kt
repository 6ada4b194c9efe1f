/*
 * Holds one transfer decision read from JSON through Gson and carries it across Android parcels.
 * The decision has a transfer date, an amount, origin and destination accounts, and an optional
 * destination institution. Each getter, equals, hashCode, toString and writeToParcel returns plain
 * field data, but also advances two shared counters in the companion and sets flags in a probe
 * array that is created lazily. The counters keep a fixed parity, so each parity test here has one
 * reachable branch. writeToParcel and ParcelCreator.readFromParcel share one field order, and a
 * change to it must be made in both.
 */
package br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionAccountResponse as TorteTixDecisionAccountResponse
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionInstitutionResponse as TorteTixDecisionDestinyResponse
import com.google.gson.annotations.SerializedName
import support.CoverageProbes
import o.CharGrid
import o.CharCipher

/**
 * Constructor arguments are only copied into the private serialized fields in init. The public
 * properties with the same names read those fields back.
 */
class TorteTixDecisionResponse(
    dateTransfer: String,
    value: Double,
    accountOrigin: TorteTixDecisionAccountResponse,
    accountDestination: TorteTixDecisionAccountResponse,
    destiny: TorteTixDecisionDestinyResponse?
) : Parcelable {

    /**
     * Gson sets these private fields by the JSON keys named in the annotations.
     */
    @SerializedName("data_transferencia")
    private val dateTransferValue: String

    @SerializedName("valor")
    private val valueAmount: Double

    @SerializedName("origem")
    private val accountOriginValue: TorteTixDecisionAccountResponse

    @SerializedName("destino")
    private val accountDestinationValue: TorteTixDecisionAccountResponse

    /**
     * Only field that may be null. The parcel format marks whether it is present with an int flag.
     */
    @SerializedName("instituicao_destino")
    private val destinyValue: TorteTixDecisionDestinyResponse?

    init {
        // First use of the companion runs its init, which sets the keys and CREATOR. Only then
        // does loadProbes build the flag array or return the cached one.
        val probes = loadProbes()
        probes[5] = true
        dateTransferValue = dateTransfer
        valueAmount = value
        accountOriginValue = accountOrigin
        accountDestinationValue = accountDestination
        destinyValue = destiny
        probes[6] = true
    }

    val dateTransfer: String
        get() {
            // opSlot is even, so step is odd and only probes[0] is set. The same parity reasoning
            // picks one branch in each getter below. Example: opSlot 0 gives step 1 and opCounter
            // 1.
            val step = opSlot + 1
            opCounter = step % 128
            val probes = loadProbes()
            if (step % 2 != 0) {
                probes[0] = true
            } else {
                probes[1] = true
            }
            return dateTransferValue
        }

    val value: Double
        get() {
            val step = opSlot + 25
            opCounter = step % 128
            val probes = loadProbes()
            if (step % 2 != 0) {
                probes[1] = true
            } else {
                probes[0] = true
            }
            return valueAmount
        }

    val accountOrigin: TorteTixDecisionAccountResponse
        get() {
            // opCounter is odd, so step is even, opSlot stays even and probes[2] is the branch
            // taken.
            val step = opCounter + 19
            opSlot = step % 128
            val probes = loadProbes()
            if (step % 2 != 0) {
                probes[3] = true
            } else {
                probes[2] = true
            }
            return accountOriginValue
        }

    val accountDestination: TorteTixDecisionAccountResponse
        get() {
            val step = opCounter + 107
            opSlot = step % 128
            val probes = loadProbes()
            if (step % 2 == 0) {
                probes[3] = true
            } else {
                probes[5] = true
            }
            // Puts opCounter back to an odd value (even opSlot plus 89), so later parity tests
            // keep their branch.
            opCounter = (opSlot + 89) % 128
            return accountDestinationValue
        }

    val destiny: TorteTixDecisionDestinyResponse?
        get() {
            val step = opSlot + 107
            opCounter = step % 128
            val probes = loadProbes()
            if (step % 2 == 0) {
                probes[2] = false
            } else {
                probes[4] = true
            }
            // opCounter is odd, so check is even. The throw is skipped and the nullable destiny is
            // returned as it is.
            val check = opCounter + 111
            opSlot = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return destinyValue
        }

    override fun describeContents(): Int {
        // An even opSlot makes step odd, so contents stays 0 and probes[44] is set. Under the
        // Parcelable contract, 0 reports no special contents such as file descriptors.
        val step = opSlot + 43
        opCounter = step % 128
        var contents = 0
        if (step % 2 == 0) {
            loadProbes()[125] = true
            contents = 1
        } else {
            loadProbes()[44] = true
        }
        opCounter = (opSlot + 85) % 128
        return contents
    }

    /**
     * Compares the five fields in declaration order and returns false at the first mismatch. Every
     * false exit also sets probes[43].
     */
    override fun equals(other: Any?): Boolean {
        val probes = loadProbes()
        if (this !== other) {
            if (other !is TorteTixDecisionResponse) {
                probes[35] = true
                probes[43] = true
                return false
            }
            if (dateTransferValue != other.dateTransferValue) {
                probes[36] = true
                probes[43] = true
                return false
            }
            // Uses Double.compareTo rather than ==. Two NaN amounts therefore count as equal and
            // 0.0 differs from -0.0, which matches Double.hashCode in hashCode below.
            if (valueAmount.compareTo(other.valueAmount) != 0) {
                probes[37] = true
                probes[43] = true
                return false
            }
            if (accountOriginValue != other.accountOriginValue) {
                val step = opSlot + 27
                opCounter = step % 128
                if (step % 2 == 0) {
                    probes[20] = false
                } else {
                    probes[38] = true
                }
                probes[43] = true
                return false
            }
            if (accountDestinationValue != other.accountDestinationValue) {
                val step = opSlot + 61
                opCounter = step % 128
                if (step % 2 == 0) {
                    probes[41] = true
                } else {
                    probes[39] = true
                }
                probes[43] = true
                return false
            }
            if (destinyValue != other.destinyValue) {
                val step = opCounter + 35
                opSlot = step % 128
                if (step % 2 != 0) {
                    probes[58] = true
                } else {
                    probes[40] = true
                }
                probes[43] = true
                return false
            }
            probes[41] = true
        } else {
            // Identity path: an odd opCounter makes step even, so probes[34] is set before true is
            // returned.
            val step = opCounter + 27
            opSlot = step % 128
            if (step % 2 == 0) {
                probes[34] = true
            } else {
                probes[9] = true
            }
        }
        probes[42] = true
        return true
    }

    /**
     * Combines the five field hashes with the multiplier 31 and counts a null field as 0. Objects
     * that equals treats as equal therefore get equal hashes.
     */
    override fun hashCode(): Int {
        val probes = loadProbes()
        val date = dateTransferValue
        val dateHash: Int
        if (date != null) {
            val step = opCounter + 47
            opSlot = step % 128
            dateHash = date.hashCode()
            if (step % 2 != 0) {
                probes[73] = true
            } else {
                probes[25] = true
            }
        } else {
            probes[26] = true
            dateHash = 0
        }
        val valueHash = valueAmount.hashCode()
        val origin = accountOriginValue
        val originHash: Int
        if (origin == null) {
            probes[28] = true
            opSlot = (opCounter + 107) % 128
            originHash = 0
        } else {
            originHash = origin.hashCode()
            probes[27] = true
        }
        val destination = accountDestinationValue
        val destinationHash: Int
        if (destination == null) {
            probes[30] = true
            destinationHash = 0
        } else {
            destinationHash = destination.hashCode()
            probes[29] = true
        }
        val destinyResponse = destinyValue
        var destinyHash = 0
        if (destinyResponse != null) {
            opCounter = (opSlot + 101) % 128
            destinyHash = destinyResponse.hashCode()
            probes[31] = true
        } else {
            probes[32] = true
        }
        probes[33] = true
        // Example: field hashes 1, 2, 3, 4 and a null destiny give ((1*31+2)*31+3)*31+4 = 31810,
        // and 31810*31+0 = 986110. Larger hashes wrap around on Int overflow.
        return (((dateHash * 31 + valueHash) * 31 + originHash) * 31 + destinationHash) * 31 + destinyHash
    }

    override fun toString(): String {
        val probes = loadProbes()
        // Joins decoded label strings with the five field values in declaration order. Each key is
        // a constant adjusted by the result of an Android call on fixed inputs.
        val text = decodeXor(CharArray(0), 55331 - KeyEvent.getDeadChar(0, 0)).intern() + dateTransferValue +
                decodeXor(CharArray(0), 63311 - Color.blue(0)).intern() + valueAmount +
                decodeString(CharArray(0), TextUtils.getOffsetBefore("", 0)).intern() + accountOriginValue +
                decodeXor(CharArray(0), 40949 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern() + accountDestinationValue +
                decodeXor(CharArray(0), 3793 - KeyEvent.keyCodeFromString("")).intern() + destinyValue +
                decodeString(CharArray(0), ViewConfiguration.getScrollBarFadeDuration() shr 16).intern()
        probes[24] = true
        opSlot = (opCounter + 1) % 128
        return text
    }

    /**
     * Writes in the order readFromParcel reads: date string, amount, origin, destination, then a
     * presence int and the institution only when it is non-null. The nested accounts are written
     * inline with flags 0, without class names, so the reader must use their CREATOR fields
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        opCounter = (opSlot + 117) % 128
        val probes = loadProbes()
        parcel.writeString(dateTransferValue)
        parcel.writeDouble(valueAmount)
        accountOriginValue.writeToParcel(parcel, 0)
        accountDestinationValue.writeToParcel(parcel, 0)
        val destinyResponse = destinyValue
        val step: Int
        if (destinyResponse != null) {
            // 1 means a destination institution follows. 0 means none follows, and readFromParcel
            // then produces null for it.
            parcel.writeInt(1)
            destinyResponse.writeToParcel(parcel, 0)
            probes[45] = true
            step = opCounter + 97
        } else {
            parcel.writeInt(0)
            probes[46] = true
            step = opCounter + 1
        }
        opSlot = step % 128
        probes[47] = true
    }

    companion object {
        // Counter pair driving the branch predicates; opCounter stays odd and opSlot even.
        private var opCounter = 1

        // Probe flags marked as members run; created once.
        @Transient
        private var flagStore: BooleanArray? = null

        /**
         * keyA is used by decodeString and keyB by decodeXor. Both are set by initKeys before any
         * decode runs.
         */
        private var keyB: Long = 0L
        private var keyA: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixDecisionResponse>

        /**
         * Paired with opCounter and even at every update.
         */
        private var opSlot = 0

        init {
            // Must run first, because loadProbes decodes its name argument with keyA, which would
            // otherwise still be 0.
            initKeys()
            val probes = loadProbes()
            CREATOR = ParcelCreator()
            probes[48] = true
            // opCounter 1 plus 109 gives 110, which is even, so the throw is skipped and class
            // init completes.
            val step = opCounter + 109
            opSlot = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            keyA = 5398553948188486036L
            keyB = 7987455081917729043L
        }

        /**
         * Returns the shared flag array. On the first call it is created through CoverageProbes
         * and cached in flagStore, and later calls reuse it.
         */
        private fun loadProbes(): BooleanArray {
            opSlot = (opCounter + 13) % 128
            var probes = flagStore
            if (probes == null) {
                probes = CoverageProbes.getProbes(
                    -8979487105049710859L,
                    decodeString(CharArray(0), TextUtils.indexOf("", "", 0, 0)).intern(),
                    49
                )
                flagStore = probes
                opSlot = (opCounter + 103) % 128
            }
            // An odd opCounter makes check even, so probes is returned. By then it is non-null,
            // either from the cache or from the new lookup.
            val check = opCounter + 45
            opSlot = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return probes!!
        }

        // Decodes an embedded string with keyA; the first four characters are dropped.
        private fun decodeString(enc: CharArray, key: Int): String {
            opCounter = (opSlot + 101) % 128
            // The CharCipher.decode output is then mixed further in place from index 4 onward.
            val work = CharCipher.decode(keyA, enc, key)
            opSlot = (opCounter + 73) % 128
            var i = 4
            while (i < work.size) {
                val step = opSlot + 101
                opCounter = step % 128
                // opSlot is even here, so step is odd and only the else branch runs, advancing i
                // by one.
                if (step % 2 == 0) {
                    val mixed = (work[i].code or work[i ushr 3].code).toLong()
                    work[i] = (mixed - ((i - 4).toLong() and keyA)).toInt().toChar()
                    i += 47
                } else {
                    // Each char from index 4 on is XORed with one of the first four chars (i % 4)
                    // and with (i - 4) times keyA, keeping the low 16 bits. Example: at i = 4 the
                    // key term is 0, so only work[0] is mixed in. At i = 5 the terms are work[1]
                    // and keyA itself.
                    work[i] = ((work[i].code xor work[i % 4].code).toLong() xor ((i - 4) * keyA)).toInt().toChar()
                    i++
                }
                opCounter = (opSlot + 81) % 128
            }
            // The first four chars serve only as mixing seeds and are left out of the result. work
            // must hold at least four chars, or this String constructor throws.
            return String(work, 4, work.size - 4)
        }

        // Decodes an embedded string by XOR with its position times key and with keyB.
        private fun decodeXor(enc: CharArray, key: Int): String {
            opSlot = (opCounter + 55) % 128
            // The output has the same length as the input, and each char is decoded independently
            // of the others.
            val out = CharArray(enc.size)
            opSlot = (opCounter + 123) % 128
            var i = 0
            while (i < enc.size) {
                // Position i contributes i * key, so at i = 0 only the low 16 bits of keyB change
                // the char.
                out[i] = ((enc[i].code xor (i * key)).toLong() xor keyB).toInt().toChar()
                i++
                opCounter = (opSlot + 83) % 128
            }
            val result = String(out)
            val step = opCounter + 63
            opSlot = step % 128
            // An odd opCounter makes step even, so the result is returned instead of the throw.
            if (step % 2 != 0) {
                throw ArithmeticException()
            }
            return result
        }
    }

    /**
     * Rebuilds instances from parcels in the field order of writeToParcel. Its own companion keeps
     * a separate counter pair and flag array.
     */
    class ParcelCreator : Parcelable.Creator<TorteTixDecisionResponse> {

        init {
            val probes = loadCreatorProbes()
            probes[0] = true
        }

        override fun createFromParcel(parcel: Parcel): TorteTixDecisionResponse {
            creatorSlot = (creatorCounter + 9) % 128
            val probes = loadCreatorProbes()
            val response = readFromParcel(parcel)
            probes[6] = true
            creatorSlot = (creatorCounter + 87) % 128
            return response
        }

        override fun newArray(size: Int): Array<TorteTixDecisionResponse?> {
            // creatorSlot is even, so creatorCounter becomes odd. The step at 407 is then even and
            // the throw is skipped.
            creatorCounter = (creatorSlot + 3) % 128
            val probes = loadCreatorProbes()
            val responses = newResponses(size)
            probes[2] = true
            val step = creatorCounter + 19
            creatorSlot = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return responses
        }

        fun readFromParcel(parcel: Parcel): TorteTixDecisionResponse {
            creatorSlot = (creatorCounter + 17) % 128
            val probes = loadCreatorProbes()
            // Reads in the order writeToParcel writes. A null date string fails at the !! below.
            val dateTransferValue = parcel.readString()
            val valueAmount = parcel.readDouble()
            val accountOriginValue = TorteTixDecisionAccountResponse.CREATOR
                .createFromParcel(parcel)
            val accountDestinationValue = TorteTixDecisionAccountResponse.CREATOR
                .createFromParcel(parcel)
            val destinyValue: TorteTixDecisionDestinyResponse?
            if (parcel.readInt() != 0) {
                creatorSlot = (creatorCounter + 125) % 128
                destinyValue = TorteTixDecisionDestinyResponse.CREATOR.createFromParcel(parcel)
                probes[3] = true
            } else {
                destinyValue = null
                probes[4] = true
                creatorSlot = (creatorCounter + 85) % 128
            }
            val response = TorteTixDecisionResponse(
                dateTransferValue!!,
                valueAmount,
                accountOriginValue,
                accountDestinationValue,
                destinyValue
            )
            probes[5] = true
            return response
        }

        /**
         * Returns an array of nulls of the requested size. An even creatorSlot makes step odd, so
         * probes[1] is set.
         */
        fun newResponses(size: Int): Array<TorteTixDecisionResponse?> {
            val step = creatorSlot + 45
            creatorCounter = step % 128
            val probes = loadCreatorProbes()
            val responses: Array<TorteTixDecisionResponse?> = arrayOfNulls(size)
            if (step % 2 == 0) {
                probes[0] = true
            } else {
                probes[1] = true
            }
            return responses
        }

        companion object {
            // Counter pair driving the branch predicates; creatorCounter stays odd and creatorSlot even.
            private var creatorCounter = 1

            @Transient
            private var creatorFlagsStore: BooleanArray? = null

            private var creatorSlot = 0
            /**
             * Lookup table and key for decodeCreator. Decoded chars are read from creatorTable at
             * the cell indices CharGrid returns.
             */
            private var creatorTable = CharArray(0)
            private var creatorKey = '\u0005'

            /**
             * Returns the cached flag array when there is one. Otherwise it builds the array once,
             * with a name produced by decodeCreator.
             */
            private fun loadCreatorProbes(): BooleanArray {
                val step = creatorSlot + 59
                creatorCounter = step % 128
                val current = creatorFlagsStore
                // An even creatorSlot makes step odd, so the first branch runs and the second is
                // not reached.
                if (step % 2 != 0) {
                    if (current != null) {
                        return current
                    }
                } else {
                    (null as ParcelCreator?)!!.hashCode()
                    if (current != null) {
                        return current
                    }
                }
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val elapsedRealTimeMs = SystemClock.elapsedRealtime()
                // key is 106 plus the sign of elapsed CPU time, and key2 is 13 minus the sign of
                // elapsed real time. With both clocks positive they are 107 and 12, passed as the
                // decoded length and the amount subtracted from unpaired chars.
                val key = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 106
                val key2 = 13 - (if (elapsedRealTimeMs < 0L) -1 else if (elapsedRealTimeMs == 0L) 0 else 1)
                val out = CoverageProbes.getProbes(
                    -2710118226463627418L,
                    decodeCreator(key, key2.toByte(), CharArray(0)).intern(),
                    7
                )
                creatorFlagsStore = out
                creatorCounter = (creatorSlot + 69) % 128
                return out
            }

            // Decodes an embedded string pairwise through creatorTable.
            private fun decodeCreator(
                i: Int,
                b: Byte,
                cs: CharArray
            ): String {
                // Decodes chars two at a time. Each char of an identical pair just drops b. For
                // any other pair, CharGrid locates both chars in a grid: a shared column shifts
                // their rows, a shared row shifts their columns, and any other pair swaps columns.
                // Each resulting cell index selects the output char from creatorTable.
                val table = creatorTable
                val key = creatorKey
                val arr = CharArray(i)
                var count = i
                // An odd length leaves the last char unpaired. It is decoded alone by subtracting
                // b, and the loop covers the even prefix. Example: length 107 decodes index 106
                // here and pairs indices 0 to 105.
                if (count % 2 != 0) {
                    count--
                    arr[count] = (cs[count].code - b).toChar()
                }
                if (count > 1) {
                    creatorSlot = (creatorCounter + 67) % 128
                    creatorCounter = (creatorSlot + 125) % 128
                    var k = 0
                    while (k < count) {
                        creatorSlot = (creatorCounter + 109) % 128
                        val first = cs[k]
                        val next = k + 1
                        val second = cs[next]
                        if (first != second) {
                            val firstRow = CharGrid.rowOf(first, key)
                            val firstColumn = CharGrid.columnOf(first, key)
                            val secondRow = CharGrid.rowOf(second, key)
                            val secondColumn = CharGrid.columnOf(second, key)
                            if (firstColumn == secondColumn) {
                                val shiftedFirst = CharGrid.shift(firstRow, key)
                                val shiftedSecond = CharGrid.shift(secondRow, key)
                                val firstIndex = CharGrid.cellIndex(shiftedFirst, firstColumn, key)
                                val secondIndex = CharGrid.cellIndex(shiftedSecond, secondColumn, key)
                                arr[k] = table[firstIndex]
                                arr[next] = table[secondIndex]
                            } else if (firstRow == secondRow) {
                                val shiftedFirst = CharGrid.shift(firstColumn, key)
                                val shiftedSecond = CharGrid.shift(secondColumn, key)
                                val firstIndex = CharGrid.cellIndex(firstRow, shiftedFirst, key)
                                val secondIndex = CharGrid.cellIndex(secondRow, shiftedSecond, key)
                                arr[k] = table[firstIndex]
                                arr[next] = table[secondIndex]
                            } else {
                                // Rectangle case: each char keeps its own row and takes the other
                                // char's column.
                                val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                                val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                                arr[k] = table[firstIndex]
                                arr[next] = table[secondIndex]
                            }
                        } else {
                            // Identical chars cannot be placed in distinct grid cells, so both are
                            // shifted down by b instead.
                            arr[k] = (first.code - b).toChar()
                            arr[next] = (second.code - b).toChar()
                        }
                        k += 2
                    }
                }
                return String(arr)
            }
        }
    }
}
