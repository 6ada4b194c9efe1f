/*
 * Holds an immutable pair of a decision value and a detail string, and carries it across an
 * Android Parcel: writeToParcel writes the decision's enum name and then the detail, and the
 * nested creator reads the two strings back in that order to rebuild the object. Equality and
 * hashing use both fields. Nearly every method also sets flags in a lazily fetched probe array and
 * updates two companion counters, neither of which affects the values returned. The companion's
 * init must call initGrid before anything asks for probes, because fetching them decodes a string
 * through the grid.
 */
package br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.GridCipher
import common.ValidationType as DecisionType
import support.PairCipher
import support.CoverageProbes

/**
 * Both constructor arguments are stored unchanged, and nothing reassigns them later, so an
 * instance can be shared without defensive copies.
 */
class TorteTixTransferDecisionValidations(
    decision: DecisionType,
    detail: String
) : Parcelable {
    private val decision: DecisionType
    private val detail: String

    /**
     * Probe 2 is set before the fields are assigned and probe 3 after, so a set probe 2 with a
     * clear probe 3 shows that construction stopped part way.
     */
    init {
        val probes = probes()
        probes[2] = true
        this.decision = decision
        this.detail = detail
        probes[3] = true
    }

    /**
     * The counter updates before and after the read only touch companion state, so the stored
     * decision is returned as given to the constructor.
     */
    fun decision(): DecisionType {
        val next = seed + 41
        state = next % 128
        val probes = probes()
        val value = decision
        probes[0] = true
        val step = seed + 97
        state = step % 128
        return value
    }

    fun detail(): String {
        val next = seed + 101
        state = next % 128
        val probes = probes()
        val value = detail
        probes[1] = true
        val step = seed + 55
        state = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Zero means the parcel written by writeToParcel holds only two strings and no file
     * descriptors or other special objects.
     */
    override fun describeContents(): Int {
        val next = state + 43
        seed = next % 128
        probes()[25] = true
        val step = seed + 47
        state = step % 128
        return 0
    }

    /**
     * Values are compared in order: identity first, then type, then decision, then detail. Each
     * early false return sets its own probe and also probe 24, and both true paths end on probe
     * 23, so the flags record which check decided the result.
     */
    override fun equals(other: Any?): Boolean {
        val next = seed + 87
        state = next % 128
        val probes = probes()
        if (this !== other) {
            if (other !is TorteTixTransferDecisionValidations) {
                probes[19] = true
                probes[24] = true
                return false
            }
            // The decision is an enum, so != compares constants, and two instances built from the
            // same name are equal here.
            if (decision != other.decision) {
                val step = seed + 37
                state = step % 128
                if (step % 2 != 0) {
                    probes[103] = true
                } else {
                    probes[20] = true
                }
                probes[24] = true
                return false
            }
            if (detail != other.detail) {
                probes[21] = true
                probes[24] = true
                return false
            }
            probes[22] = true
        } else {
            val step = seed + 105
            state = step % 128
            probes[18] = true
        }
        probes[23] = true
        return true
    }

    /**
     * Combines the two field hashes as decisionHash * 31 + detailHash. For example, a decision
     * hashing to 10 and the detail "a" (hash 97) give 10 * 31 + 97 = 407. Because it reads the
     * same fields as equals, equal objects always hash alike.
     */
    override fun hashCode(): Int {
        val next = seed + 35
        state = next % 128
        val probes = probes()
        val decisionHash: Int
        // A missing decision or detail contributes 0 instead of calling hashCode on null.
        if (decision != null) {
            decisionHash = decision.hashCode()
            probes[13] = true
        } else {
            probes[14] = true
            val step = seed + 31
            state = step % 128
            decisionHash = 0
        }
        var detailHash = 0
        if (detail != null) {
            detailHash = detail.hashCode()
            probes[15] = true
        } else {
            probes[16] = true
        }
        probes[17] = true
        return decisionHash * 31 + detailHash
    }

    /**
     * The result is three decoded fragments placed around decision and detail in that order. Each
     * fragment is interned, so repeated calls reuse one String instance per fragment.
     */
    override fun toString(): String {
        val probes = probes()
        val text = decodeGrid(
            47 - Color.alpha(0),
            (ExpandableListView.getPackedPositionChild(0L) + 102).toByte(),
            charArrayOf()
        ).intern() + decision + decodeGrid(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8,
            (66 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            charArrayOf()
        ).intern() + detail + decodeGrid(
            View.resolveSize(0, 0) + 1,
            (38 - TextUtils.getTrimmedLength("")).toByte(),
            charArrayOf()
        ).intern()
        probes[12] = true
        val step = seed + 27
        state = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The flags argument is not read. The write order (decision name, then detail) must match the
     * read order in readFromParcel, or the fields would be swapped or fail to parse.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val next = seed + 3
        state = next % 128
        val probes = probes()
        // Writing the enum by name means the reader must find a constant with exactly this name
        // through valueOf.
        parcel.writeString(decision.name)
        parcel.writeString(detail)
        probes[26] = true
        val step = seed + 109
        state = step % 128
    }

    /**
     * One instance is built in the outer companion's init and published as CREATOR, which is where
     * Android's Parcel looks for it.
     */
    class ValidationsCreator : Parcelable.Creator<TorteTixTransferDecisionValidations> {
        init {
            creatorProbes()[0] = true
        }

        /**
         * Reading is delegated to readFromParcel, and setting probe 4 afterwards marks a completed
         * read.
         */
        override fun createFromParcel(parcel: Parcel): TorteTixTransferDecisionValidations {
            val next = creatorState + 85
            creatorSeed = next % 128
            val probes = creatorProbes()
            val validations = readFromParcel(parcel)
            probes[4] = true
            val step = creatorSeed + 107
            creatorState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return validations
        }

        /**
         * Delegates to createArray. Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<TorteTixTransferDecisionValidations?> {
            val next = creatorState + 83
            creatorSeed = next % 128
            val probes = creatorProbes()
            val validations = createArray(size)
            probes[2] = true
            val step = creatorState + 71
            creatorSeed = step % 128
            return validations
        }

        /**
         * Reads the two strings in the order writeToParcel wrote them. A null string fails the !!
         * with NullPointerException, and a name with no matching constant makes valueOf throw
         * IllegalArgumentException.
         */
        fun readFromParcel(parcel: Parcel): TorteTixTransferDecisionValidations {
            val probes = creatorProbes()
            val validations = TorteTixTransferDecisionValidations(
                DecisionType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
            probes[3] = true
            val next = creatorState + 1
            creatorSeed = next % 128
            return validations
        }

        /**
         * A negative size makes arrayOfNulls throw NegativeArraySizeException.
         */
        fun createArray(size: Int): Array<TorteTixTransferDecisionValidations?> {
            val next = creatorState + 49
            creatorSeed = next % 128
            val probes = creatorProbes()
            val validations = arrayOfNulls<TorteTixTransferDecisionValidations>(size)
            // This branch only changes probe flags, never the array that is returned.
            if (next % 2 != 0) {
                probes[1] = true
            } else {
                probes[0] = false
            }
            val step = creatorState + 101
            creatorSeed = step % 128
            return validations
        }

        companion object {
            /**
             * creatorState and creatorSeed are the creator's own counters and are kept apart from
             * the outer seed and state. Every update stores a sum modulo 128, so starting from 0
             * and 1 both stay within 0 to 127.
             */
            private var creatorState = 0
            /**
             * The four keys are passed to PairCipher.decrypt together and in this order for every
             * pair.
             */
            private var firstKey = '\udd8e'
            private var secondKey = '\u25a1'
            private var thirdKey = '\u93e3'
            private var fourthKey = '\uf5b2'

            @Transient
            private var creatorProbeData: BooleanArray? = null
            private var creatorSeed = 1

            // Decodes the characters pair by pair and keeps the first `length` of them.
            private fun decodePairs(chars: CharArray, length: Int): String {
                val next = creatorSeed + 79
                creatorState = next % 128
                val out = CharArray(chars.size)
                val pair: CharArray
                var index: Int
                if (next % 2 != 0) {
                    pair = CharArray(4)
                    index = 1
                } else {
                    pair = CharArray(2)
                    index = 0
                }
                // Each pass reads positions index and index + 1, so the input needs an even number
                // of characters left from the starting index. Decrypted pairs are written back to
                // the same positions in out.
                while (index < chars.size) {
                    val step = creatorSeed + 33
                    creatorState = step % 128
                    pair[0] = chars[index]
                    val secondIndex = index + 1
                    pair[1] = chars[secondIndex]
                    PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                    out[index] = pair[0]
                    out[secondIndex] = pair[1]
                    index += 2
                    val after = creatorState + 23
                    creatorSeed = after % 128
                }
                // A length larger than the input size makes the String constructor throw.
                return String(out, 0, length)
            }

            // Coverage probes of the creator, loaded once.
            private fun creatorProbes(): BooleanArray {
                val next = creatorState + 121
                creatorSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                // After the first fetch from CoverageProbes the cached array is reused, so flags
                // set earlier stay visible to later calls.
                val cached = creatorProbeData
                if (cached != null) {
                    val step = creatorSeed + 17
                    creatorState = step % 128
                    return cached
                }
                val probes: BooleanArray = CoverageProbes.getProbes(
                    -1965554790208083263L,
                    decodePairs(charArrayOf(), 118 - TextUtils.getCapsMode("", 0, 0)).intern(),
                    5
                )
                creatorProbeData = probes
                val step = creatorSeed + 17
                creatorState = step % 128
                return probes
            }
        }
    }

    companion object {
        /**
         * Read only by decodeGrid, which would throw UninitializedPropertyAccessException if it
         * ran before initGrid assigned this.
         */
        private lateinit var grid: CharArray
        private var gridKey = '\u0000'

        @Transient
        private var probeData: BooleanArray? = null
        /**
         * Every write to seed or state stores a sum modulo 128. For example, with seed 1,
         * decision() sets state to (1 + 41) % 128 = 42.
         */
        private var seed = 1
        private var state = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferDecisionValidations>

        /**
         * initGrid has to come first because probes() calls decodeGrid, which reads grid. CREATOR
         * is assigned before probe 27 is set, so probe 27 marks a finished init.
         */
        init {
            initGrid()
            val probes = probes()
            CREATOR = ValidationsCreator()
            probes[27] = true
            val next = seed + 3
            state = next % 128
        }

        @JvmStatic
        internal fun initGrid() {
            grid = charArrayOf()
            gridKey = '\u0006'
        }

        // Reverses the pair substitution over the character grid used for this class's strings.
        private fun decodeGrid(length: Int, shift: Byte, chars: CharArray): String {
            var size = length
            val next = seed + 21
            state = next % 128
            val table = grid
            val key = gridKey
            val out = CharArray(size)
            val adjust = if (next % 2 != 0) size ushr 4 != 0 else size % 2 != 0
            if (adjust) {
                val step = state + 37
                seed = step % 128
                if (step % 2 != 0) {
                    size--
                    out[size] = (chars[size].code - shift).toChar()
                } else {
                    size += 97
                    out[size] = (chars[size].code * shift).toChar()
                }
            }
            // Characters are handled two at a time, so the loop assumes that index + 1 stays
            // inside chars for every pair.
            if (size > 1) {
                val pass = seed + 53
                state = pass % 128
                var index = 0
                while (index < size) {
                    val first = chars[index]
                    val secondIndex = index + 1
                    val second = chars[secondIndex]
                    // A pair of identical characters bypasses the grid: each of the two is lowered
                    // by shift.
                    if (first == second) {
                        val step = seed + 105
                        state = step % 128
                        out[index] = (first.code - shift).toChar()
                        out[secondIndex] = (second.code - shift).toChar()
                    } else {
                        val firstRow = GridCipher.rowOf(first, key)
                        val firstColumn = GridCipher.columnOf(first, key)
                        val secondRow = GridCipher.rowOf(second, key)
                        val secondColumn = GridCipher.columnOf(second, key)
                        // Two characters in one column both move to the row given by
                        // GridCipher.shift and keep their columns. Two characters in one row keep
                        // their row and both shift their column.
                        if (firstColumn == secondColumn) {
                            val step = seed + 13
                            state = step % 128
                            val firstNext = GridCipher.shift(firstRow, key)
                            val secondNext = GridCipher.shift(secondRow, key)
                            out[index] = table[GridCipher.cellIndex(firstNext, firstColumn, key)]
                            out[secondIndex] = table[GridCipher.cellIndex(secondNext, secondColumn, key)]
                        } else if (firstRow == secondRow) {
                            val firstNext = GridCipher.shift(firstColumn, key)
                            val secondNext = GridCipher.shift(secondColumn, key)
                            out[index] = table[GridCipher.cellIndex(firstRow, firstNext, key)]
                            out[secondIndex] = table[GridCipher.cellIndex(secondRow, secondNext, key)]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column, so for cells (r1, c1) and (r2, c2) the output comes from
                            // (r1, c2) and (r2, c1).
                            out[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)]
                            out[secondIndex] = table[GridCipher.cellIndex(secondRow, firstColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(out)
        }

        // Coverage probes of this class, loaded once.
        private fun probes(): BooleanArray {
            val next = state + 113
            seed = next % 128
            // The first call stores the fetched array in probeData, and later calls return that
            // same array without reaching CoverageProbes again.
            val cached = probeData
            if (cached != null) {
                return cached
            }
            val probes: BooleanArray = CoverageProbes.getProbes(
                -3656355988805002548L,
                decodeGrid(
                    Color.blue(0) + 110,
                    (16 - TextUtils.indexOf("", "", 0)).toByte(),
                    charArrayOf()
                ).intern(),
                28
            )
            probeData = probes
            val step = seed + 101
            state = step % 128
            return probes
        }
    }
}
