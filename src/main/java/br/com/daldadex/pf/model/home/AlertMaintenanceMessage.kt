/*
 * Holds the five text fields of a maintenance alert dialog, each read from the JSON key named in
 * its SerializedName annotation, and carries them between Android components as a Parcelable.
 * Construction null-checks every argument before storing it. The masked constructor first swaps
 * chosen arguments for empty strings, and the no-argument constructor uses it with all five bits
 * set. writeToParcel and MessageCreator.readMessage must keep the same field order. The
 * companion's static initializer sets the keys that decodeChars and decodeInts read. Those
 * decoders run inside the null checks, toString and writeToParcel. Many methods also step the
 * shared counters counter and shadowCounter, always modulo 128.
 */
package br.com.daldadex.pf.model.home

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.DefaultConstructorMarker
import o.CharGrid

class AlertMaintenanceMessage(
    titleDialog: String?,
    alertText: String?,
    buttonText: String?,
    buttonTextUrl: String?,
    url: String?
) : Parcelable {
    /**
     * Gson builds the object through the no-argument constructor when one exists, then writes each
     * field under its annotated key. A key absent from the JSON therefore leaves that field as an
     * empty string.
     */
    @field:SerializedName("titulo_dialog")
    private val titleDialog: String

    @field:SerializedName("texto_alerta")
    private val alertText: String

    @field:SerializedName("texto_botao")
    private val buttonText: String

    @field:SerializedName("texto_botao_url")
    private val buttonTextUrl: String

    @field:SerializedName("url")
    private val url: String

    /**
     * Each checkNotNullParameter call throws NullPointerException when its argument is null, so
     * the !! assignments below only see non-null values. The second argument is the parameter name
     * used in that exception, built by decodeChars or decodeInts with a key computed from platform
     * calls.
     */
    init {
        Intrinsics.checkNotNullParameter(
            titleDialog,
            decodeChars(charArrayOf(), 2945 - AndroidCharacter.getMirror('0').code).intern()
        )
        Intrinsics.checkNotNullParameter(
            alertText,
            decodeInts(intArrayOf(), 8 - ImageFormat.getBitsPerPixel(0)).intern()
        )
        Intrinsics.checkNotNullParameter(
            buttonText,
            decodeInts(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 11).intern()
        )
        Intrinsics.checkNotNullParameter(
            buttonTextUrl,
            decodeInts(intArrayOf(), KeyEvent.normalizeMetaState(0) + 13).intern()
        )
        val chars = charArrayOf()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The comparison maps the thread time to -1, 0 or 1 before it is added to the key, so any
        // non-negative time gives the same key.
        Intrinsics.checkNotNullParameter(
            url,
            decodeChars(chars, (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 5710).intern()
        )
        this.titleDialog = titleDialog!!
        this.alertText = alertText!!
        this.buttonText = buttonText!!
        this.buttonTextUrl = buttonTextUrl!!
        this.url = url!!
    }

    // Each bit of the mask replaces the matching argument with an empty string
    constructor(
        titleDialog: String?,
        alertText: String?,
        buttonText: String?,
        buttonTextUrl: String?,
        url: String?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if ((mask and 1) != 0) "" else titleDialog,
        if ((mask and 2) != 0) "" else alertText,
        if ((mask and 4) != 0) {
            // Bits 4, 8 and 0x10 also step the shared counters while they choose the empty string.
            // For example, counter 1 gives step 66 and sets shadowCounter to 66.
            val step = counter + 65
            shadowCounter = step % 128
            ""
        } else {
            buttonText
        },
        if ((mask and 8) != 0) {
            val step = counter + 21
            shadowCounter = step % 128
            val next = shadowCounter + 25
            counter = next % 128
            ""
        } else {
            buttonTextUrl
        },
        if ((mask and 0x10) != 0) {
            val step = counter + 95
            shadowCounter = step % 128
            ""
        } else {
            url
        }
    )

    /**
     * The mask 31 is 1+2+4+8+16, which sets every bit, so all five fields become empty strings and
     * the null checks pass.
     */
    constructor() : this(null, null, null, null, null, 31, null)

    /**
     * The counters hand off to each other around the read. Starting with counter 1, step is 80 and
     * sets shadowCounter to 80, then next is 95 and sets counter to 95. Since 95 is odd, the
     * stored title is returned.
     */
    fun titleDialog(): String {
        val step = counter + 79
        shadowCounter = step % 128
        val value = titleDialog
        val next = shadowCounter + 15
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Same pattern with the roles reversed: counter is derived from shadowCounter before the read,
     * and shadowCounter from counter after it.
     */
    fun alertText(): String {
        val step = shadowCounter + 109
        counter = step % 128
        val value = alertText
        val next = counter + 7
        shadowCounter = next % 128
        return value
    }

    fun buttonText(): String {
        val step = shadowCounter + 91
        counter = step % 128
        val value = buttonText
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = shadowCounter + 67
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun buttonTextUrl(): String {
        val step = shadowCounter + 13
        counter = step % 128
        val value = buttonTextUrl
        val next = counter + 95
        shadowCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun url(): String {
        val step = shadowCounter + 13
        counter = step % 128
        val value = url
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Returning 0 tells the Parcelable framework that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        val step = shadowCounter + 101
        counter = step % 128
        val next = shadowCounter + 73
        counter = next % 128
        return 0
    }

    /**
     * An identity match returns at once. After that, the fields are compared in declaration order
     * with Intrinsics.areEqual, and the method returns false at the first of the first four that
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            return true
        }
        if (other !is AlertMaintenanceMessage) {
            return false
        }
        if (!Intrinsics.areEqual(titleDialog, other.titleDialog)) {
            return false
        }
        if (!Intrinsics.areEqual(alertText, other.alertText)) {
            return false
        }
        if (!Intrinsics.areEqual(buttonText, other.buttonText)) {
            val step = counter + 91
            shadowCounter = step % 128
            return false
        }
        if (!Intrinsics.areEqual(buttonTextUrl, other.buttonTextUrl)) {
            val step = shadowCounter + 1
            counter = step % 128
            return false
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            val step = shadowCounter + 93
            counter = step % 128
            if (step % 2 != 0) {
                result = false
            }
        }
        return result
    }

    /**
     * Folds the five field hashes in declaration order with multiplier 31, so messages with
     * identical fields get identical hashes.
     */
    override fun hashCode(): Int {
        val step = counter + 77
        shadowCounter = step % 128
        val hash = (((titleDialog.hashCode() * 31 + alertText.hashCode()) * 31 + buttonText.hashCode()) * 31 +
            buttonTextUrl.hashCode()) * 31 + url.hashCode()
        val next = counter + 9
        shadowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Joins decoded label strings with each field value in declaration order and ends with a
     * closing parenthesis.
     */
    override fun toString(): String {
        val text = decodeInts(intArrayOf(), 36 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() +
            titleDialog +
            decodeChars(charArrayOf(), 11351 - (android.os.Process.myPid() shr 22)).intern() +
            alertText +
            decodeChars(charArrayOf(), 37830 - TextUtils.lastIndexOf("", '0', 0)).intern() +
            buttonText +
            decodeChars(charArrayOf(), 10559 - TextUtils.indexOf("", "")).intern() +
            buttonTextUrl +
            decodeInts(intArrayOf(), 6 - View.combineMeasuredStates(0, 0)).intern() +
            url + ")"
        val step = shadowCounter + 93
        counter = step % 128
        return text
    }

    /**
     * The parcel argument is null-checked first. The strings are then written in the exact order
     * readMessage reads them back, so reordering either side would swap field values after
     * unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = counter + 83
        shadowCounter = step % 128
        Intrinsics.checkNotNullParameter(
            parcel,
            decodeInts(intArrayOf(), KeyEvent.normalizeMetaState(0) + 3).intern()
        )
        parcel.writeString(titleDialog)
        parcel.writeString(alertText)
        parcel.writeString(buttonText)
        parcel.writeString(buttonTextUrl)
        parcel.writeString(url)
        val next = shadowCounter + 3
        counter = next % 128
    }

    /**
     * This is the creator that CREATOR exposes. createFromParcel and newArray are the framework
     * entry points and delegate to readMessage and newMessageArray. All four share creatorCounter
     * and creatorShadowCounter.
     */
    class MessageCreator : Parcelable.Creator<AlertMaintenanceMessage> {

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        fun newMessageArray(size: Int): Array<AlertMaintenanceMessage?> {
            val step = creatorCounter + 83
            creatorShadowCounter = step % 128
            val messages = arrayOfNulls<AlertMaintenanceMessage>(size)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = creatorCounter + 49
            creatorShadowCounter = next % 128
            return messages
        }

        /**
         * The five readString calls feed the primary constructor positionally. A null string read
         * from the parcel therefore fails that constructor's null check.
         */
        fun readMessage(parcel: Parcel): AlertMaintenanceMessage {
            val maxVolume = AudioTrack.getMaxVolume()
            Intrinsics.checkNotNullParameter(
                parcel,
                decode(
                    7 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (4 - Color.argb(0, 0, 0, 0)).toByte(),
                    charArrayOf()
                ).intern()
            )
            val message = AlertMaintenanceMessage(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            val step = creatorShadowCounter + 49
            creatorCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return message
        }

        /**
         * The parity of step is captured before readMessage runs, because readMessage rewrites
         * creatorCounter.
         */
        override fun createFromParcel(parcel: Parcel): AlertMaintenanceMessage {
            val step = creatorShadowCounter + 83
            creatorCounter = step % 128
            val even = step % 2 == 0
            val message = readMessage(parcel)
            if (even) {
                throw NullPointerException()
            }
            return message
        }

        override fun newArray(size: Int): Array<AlertMaintenanceMessage?> {
            val step = creatorCounter + 57
            creatorShadowCounter = step % 128
            val messages = newMessageArray(size)
            val next = creatorCounter + 11
            creatorShadowCounter = next % 128
            return messages
        }

        /**
         * The creator counters start at 0 and 1, matching the starting values of the outer class's
         * shadowCounter and counter.
         */
        companion object {
            private var creatorShadowCounter = 0
            private var creatorCounter = 1
            private val alphabet = charArrayOf()
            private val gridSize = '\u0003'

            // Decodes pairs of characters through a square lookup grid
            private fun decode(length: Int, offset: Byte, data: CharArray): String {
                val table = alphabet
                val size = gridSize
                var count = length
                val result = CharArray(count)
                // An odd length leaves the last character unpaired. It is shifted back by offset
                // alone, and count drops by one so the pair loop sees only full pairs. For
                // example, length 7 handles index 6 here and then pairs 0-1, 2-3 and 4-5.
                if (count % 2 != 0) {
                    val step = creatorCounter + 27
                    creatorShadowCounter = step % 128
                    count--
                    result[count] = (data[count].code - offset).toChar()
                }
                if (count > 1) {
                    for (index in 0 until count step 2) {
                        val first = data[index]
                        val nextIndex = index + 1
                        val second = data[nextIndex]
                        // A pair of equal characters bypasses the grid and gets the same offset
                        // shift as the unpaired tail.
                        if (first == second) {
                            val step = creatorCounter + 99
                            creatorShadowCounter = step % 128
                            result[index] = (first.code - offset).toChar()
                            result[nextIndex] = (second.code - offset).toChar()
                        } else {
                            val firstRow = CharGrid.rowOf(first, size)
                            val firstColumn = CharGrid.columnOf(first, size)
                            val secondRow = CharGrid.rowOf(second, size)
                            val secondColumn = CharGrid.columnOf(second, size)
                            // Row and column come from CharGrid using the grid size. If both row
                            // and column differ, each character keeps its own row and takes the
                            // other's column. If the row is shared, both columns are shifted. If
                            // the column is shared, both rows are shifted. Each resulting cell
                            // indexes into alphabet.
                            if (firstColumn != secondColumn) {
                                if (firstRow != secondRow) {
                                    val firstCell = CharGrid.cellIndex(firstRow, secondColumn, size)
                                    val secondCell = CharGrid.cellIndex(secondRow, firstColumn, size)
                                    result[index] = table[firstCell]
                                    result[nextIndex] = table[secondCell]
                                } else {
                                    val shiftedFirstColumn = CharGrid.shift(firstColumn, size)
                                    val shiftedSecondColumn = CharGrid.shift(secondColumn, size)
                                    val firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, size)
                                    val secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, size)
                                    result[index] = table[firstCell]
                                    result[nextIndex] = table[secondCell]
                                }
                            } else {
                                val step = creatorCounter + 103
                                creatorShadowCounter = step % 128
                                val shiftedFirstRow = CharGrid.shift(firstRow, size)
                                val shiftedSecondRow = CharGrid.shift(secondRow, size)
                                val firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, size)
                                val secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, size)
                                result[index] = table[firstCell]
                                result[nextIndex] = table[secondCell]
                            }
                        }
                    }
                }
                return String(result)
            }
        }
    }

    /**
     * Holds the counters shared by the instance methods, the two decoding keys and the Parcelable
     * creator.
     */
    companion object {
        private var xorKey = 0L

        // Counters that drive the opaque branches
        private var counter = 1
        /**
         * decodeInts clones this array, so it must be assigned by initKeys before any decode runs.
         * Otherwise access throws UninitializedPropertyAccessException.
         */
        private lateinit var cipherKey: IntArray

        @JvmField
        val CREATOR: Parcelable.Creator<AlertMaintenanceMessage>
        private var shadowCounter = 0

        /**
         * initKeys runs first so the keys are set before any constructor null check decodes a
         * name. With counter 1, step is 4 and shadowCounter becomes 4.
         */
        init {
            initKeys()
            CREATOR = MessageCreator()
            val step = counter + 3
            shadowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Assigns fixed values to both keys. It is internal, so it can be called again from within
         * the module.
         */
        internal fun initKeys() {
            xorKey = 1002227691400078525L
            cipherKey = intArrayOf()
        }

        // XORs each character with its position times the key and the stored long key
        private fun decodeChars(chars: CharArray, key: Int): String {
            // Each output char is the input char XOR index*key, widened to Long, XORed with
            // xorKey, then narrowed through toInt().toChar(). Only the low 16 bits of xorKey
            // affect the result, and the char at index 0 is XORed with xorKey alone.
            val entry = counter + 3
            shadowCounter = entry % 128
            val result = CharArray(chars.size)
            val start = counter + 117
            shadowCounter = start % 128
            for (index in chars.indices) {
                val step = shadowCounter + 89
                counter = step % 128
                result[index] = ((chars[index].code xor index * key).toLong() xor xorKey).toInt().toChar()
            }
            return String(result)
        }

        // Splits each pair of ints into four characters and runs them through the block cipher
        private fun decodeInts(data: IntArray, length: Int): String {
            // Each int packs two chars: shr 16 yields the high half and toChar() the low half. Two
            // ints fill the four-char block.
            val block = CharArray(4)
            val result = CharArray(data.size shl 1)
            // The cipher works on a copy, so CharBlockCipher.process is never given cipherKey
            // itself.
            val keyCopy = cipherKey.clone()
            var index = 0
            // index advances by 2 and data[index + 1] is read, so data is consumed as consecutive
            // pairs.
            while (index < data.size) {
                val step = shadowCounter + 123
                counter = step % 128
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val nextIndex = index + 1
                block[2] = (data[nextIndex] shr 16).toChar()
                block[3] = data[nextIndex].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                // Block output lands at twice the int index. For example, index 2 writes result[4]
                // through result[7].
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // length trims the output, so it must not exceed twice data.size.
            val text = String(result, 0, length)
            val end = counter + 103
            shadowCounter = end % 128
            return text
        }
    }
}
