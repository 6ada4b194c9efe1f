/*
 * Carries a bank channel and a document string for a score request, named for Gson and parcelled
 * with bankChannel first and document second. As in ExternalStatusRequest, each member steps two
 * shared companion counters modulo 128 and may throw on a parity branch. toString appends a suffix
 * built by decodeString, which reads cipherTable and cipherWidth, so initCipher must have run
 * first. The companion initialiser calls it before it creates CREATOR.
 */
package br.com.daldadex.iupp_orchestrator.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import o.CharGrid

class ScoreRequestBody(
    @SerializedName("bankChannel")
    private val bankChannel: String,

    @SerializedName("document")
    private val document: String
) : Parcelable {

    /**
     * For example, with flowState 0 the step is 87, so flowIndex becomes 87. Then next is 94,
     * which sets flowState to 94 after both strings are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = flowState + 87
        flowIndex = step % 128
        parcel.writeString(bankChannel)
        parcel.writeString(document)
        val next = flowIndex + 7
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only the counters change here, with flowState ending as flowIndex plus 45, modulo 128.
     */
    override fun describeContents(): Int {
        val step = flowIndex + 11
        flowState = step % 128
        val next = flowIndex + 45
        flowState = next % 128
        return 0
    }

    /**
     * Reads the strings back in write order, and a null read fails at the !! check.
     */
    class ParcelCreator : Parcelable.Creator<ScoreRequestBody> {
        override fun createFromParcel(parcel: Parcel): ScoreRequestBody {
            return ScoreRequestBody(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScoreRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Opaque control-flow state shared by all members
        private var flowIndex = 0
        private var flowState = 0
        private var cipherTable = CharArray(0)
        private var cipherWidth = '\u0000'

        @JvmField
        val CREATOR: Parcelable.Creator<ScoreRequestBody>

        init {
            flowState = 1
            initCipher()
            CREATOR = ParcelCreator()
            val step = flowIndex + 81
            flowState = step % 128
        }

        // Decodes an obfuscated string, two characters at a time
        private fun decodeString(length: Int, offset: Byte, encoded: CharArray): String {
            // Decodes chars in pairs. An odd length first handles the last char alone by
            // subtracting offset from it. Pairs of equal chars have offset subtracted on odd
            // steps. Other pairs are located through CharGrid as rows and columns of width
            // cipherWidth and read back from cipherTable.
            val table = cipherTable
            val width = cipherWidth.code
            val decoded = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                var first = 0
                while (first < count) {
                    val firstChar = encoded[first]
                    val second = first + 1
                    val secondChar = encoded[second]
                    if (firstChar == secondChar) {
                        val step = flowIndex + 31
                        flowState = step % 128
                        if (step % 2 != 0) {
                            decoded[first] = (firstChar.code - offset).toChar()
                            decoded[second] = (secondChar.code - offset).toChar()
                        } else {
                            decoded[first] = (firstChar.code shl offset.toInt()).toChar()
                            decoded[first] = (secondChar.code shr offset.toInt()).toChar()
                        }
                        val next = flowState + 123
                        flowIndex = next % 128
                    } else {
                        val firstRow = CharGrid.rowOf(firstChar.code, width)
                        val firstColumn = CharGrid.columnOf(firstChar.code, width)
                        val secondRow = CharGrid.rowOf(secondChar.code, width)
                        val secondColumn = CharGrid.columnOf(secondChar.code, width)
                        // When both chars share a column, each row is moved by CharGrid.shift and
                        // the chars are read from the new rows.
                        if (firstColumn == secondColumn) {
                            val step = flowIndex + 81
                            flowState = step % 128
                            val nextFirstRow = CharGrid.shift(firstRow, width)
                            val nextSecondRow = CharGrid.shift(secondRow, width)
                            decoded[first] = table[CharGrid.cellIndex(nextFirstRow, firstColumn, width)]
                            decoded[second] = table[CharGrid.cellIndex(nextSecondRow, secondColumn, width)]
                        } else if (firstRow == secondRow) {
                            val step = flowIndex + 15
                            flowState = step % 128
                            val nextFirstColumn = CharGrid.shift(firstColumn, width)
                            val nextSecondColumn = CharGrid.shift(secondColumn, width)
                            decoded[first] = table[CharGrid.cellIndex(firstRow, nextFirstColumn, width)]
                            decoded[second] = table[CharGrid.cellIndex(secondRow, nextSecondColumn, width)]
                        } else {
                            decoded[first] = table[CharGrid.cellIndex(firstRow, secondColumn, width)]
                            decoded[second] = table[CharGrid.cellIndex(secondRow, firstColumn, width)]
                        }
                    }
                    first += 2
                }
            }
            return String(decoded)
        }

        @JvmStatic
        fun initCipher() {
            cipherTable = charArrayOf(')')
            cipherWidth = '\u0001'
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity gives true at once, and a different object is equal only when it is a
        // ScoreRequestBody with equal bankChannel and document.
        if (this !== other) {
            if (other is ScoreRequestBody) {
                if (bankChannel == other.bankChannel) {
                    if (document == other.document) {
                        val step = flowIndex + 41
                        flowState = step % 128
                        return true
                    }
                }
            }
            val step = flowState + 59
            flowIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val step = flowIndex + 41
        flowState = step % 128
        return true
    }

    override fun toString(): String {
        // Lists both fields and then the decodeString suffix, and interns the text so equal
        // results share one instance.
        val text = "ScoreRequestBody(bankChannel=" + bankChannel + ", document=" + document +
            decodeString(
                -TextUtils.indexOf("", '0', 0, 0),
                (117 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                charArrayOf()
            ).intern()
        val step = flowState + 77
        flowIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The hash is 31 times the bankChannel hash plus the document hash, matching the fields equals
     * compares, and this method has no throwing branch.
     */
    override fun hashCode(): Int {
        val step = flowIndex + 65
        flowState = step % 128
        val first = bankChannel.hashCode()
        val second = document.hashCode()
        val next = flowState + 7
        flowIndex = next % 128
        return first * 31 + second
    }
}
