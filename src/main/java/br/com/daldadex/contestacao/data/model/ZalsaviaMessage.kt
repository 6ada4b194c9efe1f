/*
 * Holds a message id and description and lets Android pass them between components in a Parcel.
 * writeToParcel writes both strings, and the nested Creator reads them back in the same order.
 * equals and hashCode both use the two fields. toString adds a suffix built by the companion's
 * decode, which rebuilds characters in pairs from a grid and key held in shared companion state,
 * using GridCipher lookups.
 */
package br.com.daldadex.contestacao.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import support.GridCipher

class ZalsaviaMessage(
        val idMessage: String,
        val description: String) : Parcelable {

    /**
     * The order must match createFromParcel, which reads idMessage first and description second;
     * changing one order without the other swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idMessage)
        parcel.writeString(description)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZalsaviaMessage) {
            return false
        }
        return idMessage == other.idMessage && description == other.description
    }

    /**
     * Mixes both hashes with the factor 31, so equal objects get equal hashes; for example, hashes
     * 1 and 2 give 1 * 31 + 2 = 33, and overflow wraps silently.
     */
    override fun hashCode(): Int {
        return idMessage.hashCode() * 31 + description.hashCode()
    }

    /**
     * Joins both fields with a suffix from decode, interned so equal suffixes share one pooled
     * instance.
     */
    override fun toString(): String {
        return "ZalsaviaMessage(idMessage=" + idMessage + ", description=" + description +
                decode(TextUtils.getTrimmedLength("") + 1,
                        (91 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
                        charArrayOf()).intern()
    }

    class Creator : Parcelable.Creator<ZalsaviaMessage> {
        override fun createFromParcel(parcel: Parcel): ZalsaviaMessage {
            // The !! throws if a string comes back null; writeToParcel never writes null because
            // both fields are non-null.
            return ZalsaviaMessage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ZalsaviaMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * table and key are shared by every decode call; each call copies them into locals once.
         */
        private var table: CharArray = charArrayOf()
        private var key: Char = '\u0004'

        @JvmField
        val CREATOR: Parcelable.Creator<ZalsaviaMessage> = Creator()

        // Decodes a string stored as character pairs looked up in a substitution grid.
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            var count = length
            val grid = table
            val gridKey = key
            val decoded = CharArray(count)
            // An odd length leaves the last character unpaired, so it is only shifted; for
            // example, length 5 decodes index 4 here and pairs 0-1 and 2-3 below.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                for (index in 0 until count step 2) {
                    val first = encoded[index]
                    val second = encoded[index + 1]
                    // Identical pairs skip the grid and are shifted down by shift; with shift 3,
                    // "dd" becomes "aa".
                    if (first == second) {
                        decoded[index] = (first.code - shift).toChar()
                        decoded[index + 1] = (second.code - shift).toChar()
                        continue
                    }
                    val firstRow = GridCipher.rowOf(first, gridKey)
                    val firstColumn = GridCipher.columnOf(first, gridKey)
                    val secondRow = GridCipher.rowOf(second, gridKey)
                    val secondColumn = GridCipher.columnOf(second, gridKey)
                    // There are three cases: the same row moves each column along, the same column
                    // moves each row along, and otherwise the pair swaps columns.
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            val nextFirstColumn = GridCipher.shift(firstColumn, gridKey)
                            val nextSecondColumn = GridCipher.shift(secondColumn, gridKey)
                            decoded[index] = grid[GridCipher.cellIndex(firstRow, nextFirstColumn, gridKey)]
                            decoded[index + 1] = grid[GridCipher.cellIndex(secondRow, nextSecondColumn, gridKey)]
                        } else {
                            // Each character keeps its own row and takes its partner's column.
                            decoded[index] = grid[GridCipher.cellIndex(firstRow, secondColumn, gridKey)]
                            decoded[index + 1] = grid[GridCipher.cellIndex(secondRow, firstColumn, gridKey)]
                        }
                    } else {
                        val nextFirstRow = GridCipher.shift(firstRow, gridKey)
                        val nextSecondRow = GridCipher.shift(secondRow, gridKey)
                        decoded[index] = grid[GridCipher.cellIndex(nextFirstRow, firstColumn, gridKey)]
                        decoded[index + 1] = grid[GridCipher.cellIndex(nextSecondRow, secondColumn, gridKey)]
                    }
                }
            }
            return String(decoded)
        }
    }
}
