/*
 * Holds a transfer's payment method, optional destination and optional transfer id, and flattens
 * them into an Android Parcel and back. writeToParcel writes the payment method, then an int
 * marker (0 or 1) with the destination after it only when the marker is 1, then the id string;
 * Creator.readFromParcel reads in exactly that order, so the two must change together. The outer
 * class and Creator each keep their own companion counters, sequence and index, that many methods
 * reset modulo 128. Each also keeps a boolean array that flagArray gets once from
 * CoverageProbes.getProbes and then marks entries in as methods run. In the outer companion,
 * initStatics must run before the first flagArray call because that call's decodeChars XORs in the
 * values initStatics sets.
 */
package br.com.daldadex.sdk.android.instant.core.features

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import support.CoverageProbes
import support.GridCipher
import support.KeyStream

/**
 * Immutable: the three fields are set only in the constructor and only read afterwards, by the
 * getters and writeToParcel.
 */
class TorteTixTransferModel : Parcelable {

    /**
     * Non-null, so it is written to the parcel with no presence marker ahead of it.
     */
    private val paymentMethod: TorteTixTransferPaymentMethodModel
    /**
     * Nullable; writeToParcel writes an int 0 when absent and 1 before the destination when
     * present.
     */
    private val destination: TorteTixTransferDestinationModel?
    private val idTransfer: String?

    constructor(
        paymentMethod: TorteTixTransferPaymentMethodModel,
        destination: TorteTixTransferDestinationModel? = null,
        idTransfer: String? = null
    ) {
        // Entry 3 is marked before the fields are assigned and entry 4 after, so entry 4 is set
        // only once all three assignments have run.
        val flags = flagArray()
        flags[3] = true
        this.paymentMethod = paymentMethod
        this.destination = destination
        this.idTransfer = idTransfer
        flags[4] = true
    }

    fun getPaymentMethod(): TorteTixTransferPaymentMethodModel {
        // The parity checks do not change which field is returned. Example: with sequence 1, i is
        // 6, so index becomes 6.
        val i = sequence + 5
        index = i % 128
        i % 2
        val flags = flagArray()
        val paymentMethod = paymentMethod
        flags[0] = true
        val i2 = sequence + 5
        index = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
            return paymentMethod
        }
        return paymentMethod
    }

    /**
     * Both branches return the same field and differ only in which flag entry they set. Example:
     * index 0 gives i = 95, which is odd, so sequence becomes 95 and entry 1 is set.
     */
    fun getDestination(): TorteTixTransferDestinationModel? {
        val i = index + 95
        sequence = i % 128
        val destination: TorteTixTransferDestinationModel?
        if (i % 2 == 0) {
            val flags = flagArray()
            destination = this.destination
            flags[0] = true
        } else {
            val flags = flagArray()
            destination = this.destination
            flags[1] = true
        }
        val i1 = index + 95
        sequence = i1 % 128
        i1 % 2
        return destination
    }

    /**
     * Example: index 0 gives i = 111, which is odd, so sequence becomes 111 and entry 2 is set; an
     * even sum sets entry 3 instead.
     */
    fun getIdTransfer(): String? {
        val i = index + 111
        sequence = i % 128
        val idTransfer: String?
        if (i % 2 == 0) {
            val flags = flagArray()
            idTransfer = this.idTransfer
            flags[3] = true
        } else {
            val flags = flagArray()
            idTransfer = this.idTransfer
            flags[2] = true
        }
        return idTransfer
    }

    /**
     * The return value of 0 tells the Parcelable framework that the flattened content has no
     * special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        val i = index + 1
        sequence = i % 128
        i % 2
        val flags = flagArray()
        flags[11] = true
        val i2 = index + 113
        sequence = i2 % 128
        if (i2 % 2 == 0) {
            (null as TorteTixTransferModel?)!!.hashCode()
            return 0
        }
        return 0
    }

    /**
     * The flags argument is not used; nested models are always written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val flagArray = flagArray()
        paymentMethod.writeToParcel(parcel, 0)
        // This int marker is what readFromParcel checks to decide whether a destination follows.
        if (destination == null) {
            parcel.writeInt(0)
            flagArray[13] = true
        } else {
            val i = index + 33
            sequence = i % 128
            // The parity of index + 33 only picks which flag entry changes; the parcel bytes are
            // the same either way.
            val odd = if (i % 2 == 0) 0 else 1
            parcel.writeInt(1)
            destination.writeToParcel(parcel, 0)
            if (odd != 1) {
                flagArray[51] = false
            } else {
                flagArray[12] = true
            }
        }
        // writeString accepts null, and the readString call on the reading side returns that null,
        // so a missing id round-trips.
        parcel.writeString(idTransfer)
        flagArray[14] = true
        val i = sequence + 5
        index = i % 128
        i % 2
    }

    /**
     * The Parcelable.Creator that the outer companion stores as CREATOR. Its counters and flag
     * array live in its own companion and are separate from the outer class's.
     */
    class Creator : Parcelable.Creator<TorteTixTransferModel> {

        init {
            val flags = flagArray()
            flags[0] = true
        }

        companion object {
            @Transient
            private var flagData: BooleanArray? = null
            /**
             * Every update takes a sum modulo 128, so after the first update each counter stays
             * within 0 to 127.
             */
            private var sequence = 1
            private var index = 0
            /**
             * decodeChars reads grid cells from alphabet at positions computed by
             * GridCipher.cellIndex, using gridSize as the grid's size.
             */
            private var alphabet = charArrayOf()
            private var gridSize = '\u0005'

            // Lazily obtains the shared flag array of this class.
            private fun flagArray(): BooleanArray {
                // Both parity branches return the cached array when it exists; only the first call
                // reaches getProbes.
                val i = index + 91
                sequence = i % 128
                var flags: BooleanArray?
                if (i % 2 != 0) {
                    flags = flagData
                    if (flags != null) {
                        return flags
                    }
                } else {
                    flags = flagData
                    (null as Array<Any>?)!!.size
                    if (flags != null) {
                        return flags
                    }
                }
                // Color.argb(0, 0, 0, 0) is 0, so the key passed to decodeChars is 83.
                flags = CoverageProbes.getProbes(
                    -2099373849994152721L,
                    decodeChars(
                        81 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (Color.argb(0, 0, 0, 0) + 83).toByte(),
                        charArrayOf()
                    ).intern(), 7
                )
                // Caching here means later calls skip both decoding and the probe lookup.
                flagData = flags
                val i1 = sequence + 79
                index = i1 % 128
                i1 % 2
                return flags
            }

            // Decodes an encrypted string by pairs of characters over a square grid.
            private fun decodeChars(length: Int, key: Byte, source: CharArray): String {
                val i1 = index + 93
                sequence = i1 % 128
                var remaining = length
                val grid: CharArray
                val size: Char
                val resCharArray: CharArray
                // Both branches peel off the last character and decode it alone by subtracting
                // key, leaving an even count for the pair loop. The odd branch does this only for
                // odd lengths. The even branch does it for any nonzero length. Example: length 7
                // decodes index 6 alone, then pairs (0,1), (2,3) and (4,5).
                if (i1 % 2 == 0) {
                    grid = alphabet
                    size = gridSize
                    resCharArray = CharArray(remaining)
                    if (remaining * 5 != 0) {
                        remaining--
                        resCharArray[remaining] = (source[remaining].code - key).toChar()
                    }
                } else {
                    grid = alphabet
                    size = gridSize
                    resCharArray = CharArray(remaining)
                    if (remaining % 2 != 0) {
                        remaining--
                        resCharArray[remaining] = (source[remaining].code - key).toChar()
                    }
                }
                // Characters are decoded two at a time, so j advances by 2 and source[j + 1] is
                // read alongside source[j].
                if (remaining > 1) {
                    var j = 0
                    while (j < remaining) {
                        val i3 = index + 77
                        sequence = i3 % 128
                        val sourceFirstChar = source[j]
                        val sourceSecondChar = source[j + 1]
                        // An identical pair is not looked up in the grid; each character just has
                        // key subtracted.
                        if (sourceFirstChar == sourceSecondChar) {
                            resCharArray[j] = (sourceFirstChar.code - key).toChar()
                            resCharArray[j + 1] = (sourceSecondChar.code - key).toChar()
                        } else {
                            val firstRow = GridCipher.rowOf(sourceFirstChar, size)
                            val firstColumn = GridCipher.columnOf(sourceFirstChar, size)
                            val secondRow = GridCipher.rowOf(sourceSecondChar, size)
                            val secondColumn = GridCipher.columnOf(sourceSecondChar, size)
                            // Same column: both rows are moved by GridCipher.shift while each
                            // keeps its own column.
                            if (firstColumn == secondColumn) {
                                val i8 = sequence + 105
                                index = i8 % 128
                                i8 % 2
                                val firstShifted = GridCipher.shift(firstRow, size)
                                val secondShifted = GridCipher.shift(secondRow, size)
                                val firstFilter = GridCipher.cellIndex(firstShifted, firstColumn, size)
                                val secondFilter = GridCipher.cellIndex(secondShifted, secondColumn, size)
                                resCharArray[j] = grid[firstFilter]
                                resCharArray[j + 1] = grid[secondFilter]
                            } else if (firstRow != secondRow) {
                                val firstFilter = GridCipher.cellIndex(firstRow, secondColumn, size)
                                val secondFilter = GridCipher.cellIndex(secondRow, firstColumn, size)
                                resCharArray[j] = grid[firstFilter]
                                resCharArray[j + 1] = grid[secondFilter]
                            } else {
                                // Same row: both columns are moved by GridCipher.shift while the
                                // rows stay unchanged.
                                val i8 = index + 41
                                sequence = i8 % 128
                                i8 % 2
                                val firstShifted = GridCipher.shift(firstColumn, size)
                                val secondShifted = GridCipher.shift(secondColumn, size)
                                val firstFilter = GridCipher.cellIndex(firstRow, firstShifted, size)
                                val secondFilter = GridCipher.cellIndex(secondRow, secondShifted, size)
                                resCharArray[j] = grid[firstFilter]
                                resCharArray[j + 1] = grid[secondFilter]
                            }
                        }
                        j += 2
                    }
                }
                return String(resCharArray)
            }
        }

        /**
         * Delegates to arrayOfModels, so the result is an array of nulls with the requested size.
         */
        override fun newArray(size: Int): Array<TorteTixTransferModel?> {
            val zero = 0
            val i1 = sequence + 37
            index = i1 % 128
            i1 % 2
            val flags = flagArray()
            val models = arrayOfModels(size)
            flags[2] = true
            val i2 = index + 31
            sequence = i2 % 128
            if (i2 % 2 != 0) {
                return models
            }
            33 / zero
            return models
        }

        /**
         * Mirrors writeToParcel field by field. Any nonzero marker counts as a present
         * destination, not just 1.
         */
        fun readFromParcel(parcel: Parcel): TorteTixTransferModel {
            val zero = 0
            val flags = flagArray()
            val paymentMethod = TorteTixTransferPaymentMethodModel.CREATOR.createFromParcel(parcel)
            val destination: TorteTixTransferDestinationModel?
            if (parcel.readInt() != 0) {
                val i1 = index + 15
                sequence = i1 % 128
                if (i1 % 2 == 0) {
                    destination = TorteTixTransferDestinationModel.CREATOR.createFromParcel(parcel)
                    flags[3] = false
                } else {
                    destination = TorteTixTransferDestinationModel.CREATOR.createFromParcel(parcel)
                    flags[3] = true
                }
            } else {
                destination = null
                flags[4] = true
            }
            // The id is read last because writeToParcel writes it after the destination.
            val model = TorteTixTransferModel(paymentMethod, destination, parcel.readString())
            flags[5] = true
            val i1 = index + 67
            sequence = i1 % 128
            if (i1 % 2 == 0) {
                0 / zero
                return model
            }
            return model
        }

        /**
         * Both branches call readFromParcel and differ only in the flag entry they set: 6 for an
         * even sum, 26 for an odd one.
         */
        override fun createFromParcel(parcel: Parcel): TorteTixTransferModel {
            val fromParcel: TorteTixTransferModel
            val i = sequence + 47
            index = i % 128
            if (i % 2 == 0) {
                val flags = flagArray()
                fromParcel = readFromParcel(parcel)
                flags[6] = true
            } else {
                val flags = flagArray()
                fromParcel = readFromParcel(parcel)
                flags[26] = true
            }
            return fromParcel
        }

        /**
         * arrayOfNulls throws NegativeArraySizeException for a negative size; size 0 gives an
         * empty array.
         */
        fun arrayOfModels(size: Int): Array<TorteTixTransferModel?> {
            val zero = 0
            val models: Array<TorteTixTransferModel?>
            val i1 = index + 9
            sequence = i1 % 128
            if (i1 % 2 == 0) {
                val flags = flagArray()
                models = arrayOfNulls(size)
                flags[0] = false
            } else {
                val flags = flagArray()
                models = arrayOfNulls(size)
                flags[1] = true
            }
            val i2 = sequence + 9
            index = i2 % 128
            if (i2 % 2 == 0) {
                return models
            }
            99 / zero
            return models
        }
    }

    companion object {
        /**
         * decodeChars XORs all three values into every output character, so they must be set by
         * initStatics before any decoding runs.
         */
        private var salt = 0L
        private var origin = 0
        private var keyChar = '\u0000'
        private var sequence = 1
        private var index = 0

        @Transient
        private var flagData: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferModel>

        /**
         * initStatics runs first because flagArray's decoding depends on the values it sets;
         * CREATOR is assigned only after that.
         */
        init {
            val zero = 0
            initStatics()
            val flags = flagArray()
            CREATOR = Creator()
            flags[15] = true
            val i = sequence + 75
            index = i % 128
            if (i % 2 != 0) {
                96 / zero
            }
        }

        internal fun initStatics() {
            salt = 2261861439987017274L
            origin = 0
            keyChar = '\u0000'
        }

        // Lazily obtains the shared flag array of this class.
        private fun flagArray(): BooleanArray {
            // Only the first call decodes a name and calls getProbes; later calls reuse the cached
            // array.
            var flags = flagData
            if (flags == null) {
                val i = sequence + 45
                index = i % 128
                i % 2
                flags = CoverageProbes.getProbes(
                    -7615964356733911745L,
                    decodeChars(
                        charArrayOf(),
                        charArrayOf(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) - 1803219324,
                        charArrayOf()
                    ).intern(),
                    16
                )
                flagData = flags
            }
            val i = index + 55
            sequence = i % 128
            i % 2
            return flags
        }

        // Decodes an encrypted string with a key stream advanced per character.
        private fun decodeChars(
            source: CharArray,
            stateSeed: CharArray,
            seedChar: Char,
            offset: Int,
            keySeed: CharArray
        ): String {
            // stateSeed and keySeed are cloned, so the callers' arrays are not changed by the
            // seeding or by KeyStream.advance. state[0] is XORed with seedChar. offset is cut to a
            // char and added to key[2]. stateSeed therefore needs at least 4 entries and keySeed
            // at least 3.
            val i = sequence + 3
            index = i % 128
            i % 2
            val state = stateSeed.clone()
            val key = keySeed.clone()
            var j = 0
            state[0] = (seedChar.code xor state[0].code).toChar()
            key[2] = (key[2].code + offset.toChar().code).toChar()
            // The output has one character per source character, so an empty source gives an empty
            // string.
            val length = source.size
            val resCharArray = CharArray(length)
            while (j < length) {
                KeyStream.advance(state, key, j)
                // Each position uses the state entry one before it in a ring of four: j = 0 reads
                // state[3], and j = 1 reads state[0]. The XOR runs in Long, and toInt().toChar()
                // keeps only the low 16 bits.
                resCharArray[j] = (source[j].code.toLong() xor state[(j + 3) % 4].code.toLong() xor salt xor
                        origin.toLong() xor keyChar.code.toLong()).toInt().toChar()
                j++
                val step = index + 115
                sequence = step % 128
                step % 2
            }
            return String(resCharArray)
        }
    }
}
