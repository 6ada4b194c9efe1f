/*
 * Builds names from a shared character table and uses them to create a missing directory under
 * Android external storage. Two counters, cardIndex and dataIndex, are rewritten throughout from
 * each other plus a constant modulo 128, and the parity of each sum picks between branches. A
 * lazily fetched BooleanArray from CoverageProbes.getProbes gets numbered slots set to true as
 * steps are reached. Object initialization fills the table, fetches that array through flags and
 * then creates the single ExternalDirs instance, whose prepareDirs does the storage work.
 */
package o

import android.os.Environment
import java.io.File
import support.CoverageProbes

object PaymentManualBankDataResponse {
    /**
     * Together with dataIndex this is only ever reassigned as some sum modulo 128, so after the
     * first update it stays in 0..127; only the parity of the unreduced sums affects control flow.
     */
    private var cardIndex: Int
    private var dataIndex: Int = 0
    /**
     * Holds the array from the first successful flags read so later reads reuse it instead of
     * calling CoverageProbes again.
     */
    private var flagCache: BooleanArray? = null
    /**
     * Built once in init through the public constructor, which passes through the private one
     * first.
     */
    val externalDirs: ExternalDirs
    /**
     * Source of every decoded string; decodeString copies slices of it by offset and length.
     */
    private lateinit var charTable: CharArray

    init {
        cardIndex = 1
        // Has to run before the flags read below, because that getter calls decodeString, which
        // reads the lateinit charTable and would throw if it were not yet assigned.
        initCharTable()
        val flags: BooleanArray = this.flags
        externalDirs = ExternalDirs(null)
        flags[1] = true
        val idx = dataIndex
        val step1 = idx + 67
        cardIndex = step1 % 128
        if (step1 % 2 == 0) {
            val zero = 0
            val crash = 4 / zero
        }
    }

    /**
     * Copies a slice of charTable, then optionally rebuilds it from a bit array, rotates it left,
     * reverses it and shifts every character code down, in that fixed order; each stage replaces
     * localArray for the next one.
     */
    private fun decodeString(
        ciphertext: ByteArray?,
        transpose: Boolean,
        cfg: IntArray
    ): String {
        var newValues: CharArray?
        val idx = cardIndex
        val offset = idx + 101
        dataIndex = offset % 128
        val charLen = cfg[0]
        val charStart = cfg[1]
        val charEnd = cfg[2]
        val scoreLimit = cfg[3]
        // cfg[0] is the start offset in charTable and cfg[1] the slice length, so cfg needs at
        // least four entries.
        var localArray = CharArray(charStart)
        System.arraycopy(charTable, charLen, localArray, 0, charStart)
        if (ciphertext != null) {
            val baseShift = cardIndex
            val shiftFactor = baseShift + 3
            dataIndex = shiftFactor % 128
            newValues = CharArray(charStart)
            var position = 0
            // Seeds the running previous character that the first rebuild step subtracts.
            var previousValue = if (shiftFactor % 2 != 0) 1.toChar() else 0.toChar()
            while (position < charStart) {
                val alpha = cardIndex
                val beta = alpha + 95
                dataIndex = beta % 128
                // Which byte value counts as a set bit depends on the parity of the counter sum,
                // so the same input can decode differently as the counters move.
                val condition =
                    if (beta % 2 != 0) {
                        ciphertext[position].toInt() == 0
                    } else {
                        ciphertext[position].toInt() == 1
                    }
                if (condition) {
                    val gamma = dataIndex
                    val delta = gamma + 9
                    cardIndex = delta % 128
                    // Each output is twice the table character plus the bit minus the previous
                    // output; for example code 10, a set bit and a previous output of 3 gives 20 +
                    // 1 - 3 = 18.
                    newValues[position] = ((localArray[position].code shl 1) + 1 - previousValue.code).toChar()
                } else {
                    newValues[position] = ((localArray[position].code shl 1) - previousValue.code).toChar()
                }
                previousValue = newValues[position]
                position++
            }
            localArray = newValues
        }
        // Rotates left by cfg[3]: with "abcde" and 2, the first two characters go to the end and
        // the rest to the front, giving "cdeab"; cfg[3] above the length makes the copy length
        // negative and throws.
        if (scoreLimit > 0) {
            newValues = CharArray(charStart)
            System.arraycopy(localArray, 0, newValues, 0, charStart)
            val offset2 = charStart - scoreLimit
            System.arraycopy(newValues, 0, localArray, offset2, scoreLimit)
            System.arraycopy(newValues, scoreLimit, localArray, 0, offset2)
        }
        // Reverses the whole slice, so "abc" becomes "cba".
        if (transpose) {
            newValues = CharArray(charStart)
            for (idx in 0 until charStart) {
                val epsilon = cardIndex
                val zeta = epsilon + 67
                dataIndex = zeta % 128
                newValues[idx] = localArray[charStart - idx - 1]
            }
            localArray = newValues
        }
        // Lowers each character code by cfg[2]; with 3, 'd' becomes 'a'.
        if (charEnd > 0) {
            val lambda = dataIndex
            val eta = lambda + 29
            cardIndex = eta % 128
            for (chunkIndex in 0 until charStart) {
                localArray[chunkIndex] = localArray[chunkIndex] - cfg[2]
            }
        }
        return localArray.concatToString()
    }

    /**
     * Returns the cached array when present; otherwise fetches a new one from CoverageProbes,
     * choosing between two decoded names and the third arguments 5 or 2 by the parity of the
     * counter sum, and stores it before returning.
     */
    private val flags: BooleanArray
        get() {
            val offset1 = cardIndex
            val offset2 = offset1 + 51
            dataIndex = offset2 % 128
            if ((offset2 % 2 == 0).not()) {
                val cache = flagCache
                // Always throws a NullPointerException
                val length = (null as Array<Any>?)!!.size
                if (cache != null) {
                    return cache
                }
            } else {
                if (flagCache != null) {
                    return flagCache!!
                }
            }
            val limit = cardIndex
            val modulus = limit + 27
            dataIndex = modulus % 128
            flagCache =
                if (((modulus % 2 == 0).not())) CoverageProbes.getProbes(
                    -8021768858715812296L,
                    decodeString(null, false, intArrayOf()).intern(),
                    5,
                )
                else CoverageProbes.getProbes(
                    -8021768858715812296L,
                    decodeString(null, true, intArrayOf()).intern(),
                    2,
                )
            return flagCache!!
        }

    // Table of encoded characters used by decodeString
    private fun initCharTable() {
        charTable = charArrayOf()
    }

    /**
     * Inside this class the unqualified cardIndex, dataIndex, flagCache and charTable resolve to
     * its own companion, so its counters and cache are separate from the enclosing object's.
     */
    class ExternalDirs {
        private constructor() {
            val flags: BooleanArray = this.flags
            // Slot 10 marks the private constructor, which also runs before the public one.
            flags[10] = true
        }

        /**
         * The parameter is not read; the call only adds slot 11 after the private constructor's
         * slot 10.
         */
        constructor(environmentParams: ExternalDirsAccess?) : this() {
            val flags: BooleanArray = this.flags
            flags[11] = true
        }

        /**
         * Creates the first missing of two directories under external storage.
         * Returns the result of mkdirs, or false when storage is unavailable or both exist.
         */
        fun prepareDirs(): Boolean {
            val flags: BooleanArray = this.flags
            // A null directory skips all file work; only slot 0 is set, by parity, before the
            // shared exit returns false.
            val storageDir = Environment.getExternalStorageDirectory()
            if (storageDir == null) {
                val step = cardIndex + 81
                dataIndex = step % 128
                if (step % 2 != 0) {
                    flags[0] = false
                } else {
                    flags[0] = true
                }
            } else {
                flags[1] = true
                val targetDirectory = File(storageDir, decodeString(byteArrayOf(), false, intArrayOf()).intern())
                flags[2] = true
                val fallbackDirectory = File(storageDir, decodeString(byteArrayOf(), true, intArrayOf()).intern())
                flags[3] = true
                // The first directory is tried before the fallback, so one call creates at most
                // one of them; a second call is needed to create the fallback after the first is
                // made.
                when {
                    !targetDirectory.exists() -> {
                        val previous = cardIndex + 37
                        dataIndex = previous % 128
                        flags[4] = true
                        val created = targetDirectory.mkdirs()
                        flags[5] = true
                        return created
                    }
                    !(fallbackDirectory.exists()) -> {
                        flags[7] = true
                        val created = fallbackDirectory.mkdirs()
                        flags[8] = true
                        val forward = cardIndex + 57
                        dataIndex = forward % 128
                        if (forward % 2 != 0) {
                            // Always throws a NullPointerException
                            val length = (null as Array<Any>?)!!.size
                        }
                        return created
                    }
                    else -> {
                        // Both directories exist, so nothing is created and the method reaches the
                        // shared false return.
                        val forward = dataIndex + 105
                        cardIndex = forward % 128
                        if (forward % 2 == 0) {
                            flags[2] = false
                        } else {
                            flags[6] = true
                        }
                    }
                }
                val sync = dataIndex + 65
                cardIndex = sync % 128
            }
            // Shared exit for the null-storage and both-exist cases; only the two mkdirs branches
            // return true.
            flags[9] = true
            return false
        }

        /**
         * Same stage order as the enclosing object's decoder, but branch choices within stages
         * depend on this class's counters, and extraInfo supplies offset, length, downward shift
         * and rotation amount in indices 0 to 3.
         */
        private fun decodeString(
            hexData: ByteArray?,
            swapEndians: Boolean,
            extraInfo: IntArray,
        ): String {
            val mainIndex = extraInfo[0]
            val mainLength = extraInfo[1]
            val offsetShift = extraInfo[2]
            val scoreThreshold = extraInfo[3]
            var mainBuffer = CharArray(mainLength)
            System.arraycopy(charTable, mainIndex, mainBuffer, 0, mainLength)
            if (hexData != null) {
                val seed = cardIndex
                val mask = seed + 77
                dataIndex = mask % 128
                val xorBuffer = CharArray(mainLength)
                var pos = if (mask % 2 != 0) {
                    1
                } else {
                    0
                }
                var last = if (pos != 0) {
                    1.toChar()
                } else {
                    0.toChar()
                }
                while (pos < mainLength) {
                    // Here a byte equal to 1 always counts as a set bit, unlike the enclosing
                    // decoder where the meaning flips with parity.
                    if (hexData[pos].toInt() == 1) {
                        xorBuffer[pos] = ((mainBuffer[pos].code shl 1) + 1 - last.code).toChar()
                    } else {
                        xorBuffer[pos] = ((mainBuffer[pos].code shl 1) - last.code).toChar()
                    }
                    last = xorBuffer[pos]
                    pos++
                }
                mainBuffer = xorBuffer
            }
            if (scoreThreshold > 0) {
                val op = cardIndex
                val mask = op + 119
                dataIndex = mask % 128
                // On an even sum this is the same left rotation as the outer decoder, so "abcde"
                // rotated by 2 becomes "cdeab".
                if (mask % 2 == 0) {
                    val intermediate = CharArray(mainLength)
                    System.arraycopy(mainBuffer, 0, intermediate, 0, mainLength)
                    val remainingPortion = mainLength - scoreThreshold
                    System.arraycopy(intermediate, 0, mainBuffer, remainingPortion, scoreThreshold)
                    System.arraycopy(intermediate, scoreThreshold, mainBuffer, 0, remainingPortion)
                } else {
                    val scratch = CharArray(mainLength)
                    System.arraycopy(mainBuffer, 0, scratch, 0, mainLength)
                    System.arraycopy(scratch, 1, mainBuffer, mainLength / scoreThreshold, scoreThreshold)
                    System.arraycopy(scratch, scoreThreshold, mainBuffer, 1, mainLength ushr scoreThreshold)
                }
            }
            if (swapEndians) {
                val offset = dataIndex
                val factor = offset + 67
                cardIndex = factor % 128
                val reversed = CharArray(mainLength)
                var reversingIndex = if (factor % 2 == 0) 1 else 0
                while (reversingIndex < mainLength) {
                    val weave = cardIndex
                    val calc = weave + 45
                    dataIndex = calc % 128
                    reversed[reversingIndex] = mainBuffer[mainLength - reversingIndex - 1]
                    reversingIndex++
                }
                mainBuffer = reversed
            }
            // The counters are advanced on every character here, so a long string moves them many
            // times in one call.
            if (offsetShift > 0) {
                var idx = cardIndex
                var mix = idx + 83
                dataIndex = mix % 128
                var increment = 0
                while (increment < mainLength) {
                    mainBuffer[increment] = mainBuffer[increment] -
                            extraInfo[2]
                    increment++
                    idx = dataIndex
                    mix = idx + 99
                    cardIndex = mix % 128
                }
            }
            return mainBuffer.concatToString()
        }

        /**
         * Works like the outer getter but passes its own identifier, one decoded name and 12 as
         * the third argument, and updates cardIndex after caching.
         */
        private val flags: BooleanArray
            get() {
                val base = cardIndex
                val mask = base + 37
                dataIndex = mask % 128
                val cache = flagCache
                if (!(mask % 2 != 0)) {
                    if (cache != null) {
                        return cache
                    }
                } else {
                    // Always throws a NullPointerException
                    val length = (null as Array<Any>?)!!.size
                    if (cache != null) {
                        return cache
                    }
                }
                val bits = CoverageProbes.getProbes(
                    -2129404058272103957L,
                    decodeString(byteArrayOf(), true, intArrayOf()).intern(),
                    12,
                )
                flagCache = bits
                val next = dataIndex
                val shift = next + 49
                cardIndex = shift % 128
                return bits
            }

        /**
         * Separate state for ExternalDirs: its own cache and counters, with cardIndex starting at
         * 1 and dataIndex at 0.
         */
        companion object {
            private var flagCache: BooleanArray? = null
            private var cardIndex: Int = 1
            private var dataIndex: Int = 0
            private var charTable: CharArray = charArrayOf()
        }
    }
}
