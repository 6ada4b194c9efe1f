/*
 * Holds the partner URI that Gson fills from the "uri_parceiro" JSON field, and lets it pass
 * between Android components as a Parcelable. The parcel form is one string: writeToParcel writes
 * uriPartner and the creator's createFromParcel reads it back, so the two must change together.
 * Equality and hashing depend only on uriPartner. toString joins a prefix built by the private
 * decode with the URI and a closing parenthesis.
 */
package br.com.daldadex.pf.feature.card.iupp.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.widget.ExpandableListView
import support.GridCipher
import com.google.gson.annotations.SerializedName

data class BodyIuppData (
    @SerializedName("uri_parceiro")
    val uriPartner: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyIuppData> = BodyIuppDataCreator()

        /**
         * Shared by every instance and read by decode, which passes it to each GridCipher call to
         * pick the grid layout.
         */
        private var key: Char = '\u0005'
        /**
         * decode takes its output characters from this array, at the cell indexes GridCipher
         * computes.
         */
        private var table: CharArray = charArrayOf()
    }

    class BodyIuppDataCreator : Parcelable.Creator<BodyIuppData> {

        override fun createFromParcel(parcel: Parcel): BodyIuppData =
            parcel.run {
                // Reads the single string written by writeToParcel; a null string fails at !! with
                // a NullPointerException.
                BodyIuppData(readString()!!)
            }

        override fun newArray(size: Int): Array<BodyIuppData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(uriPartner)
        }
    }

    /**
     * The decoded prefix is interned, so equal prefixes share one String instance; uriPartner and
     * ")" follow it.
     */
    override fun toString(): String = decode(ExpandableListView.getPackedPositionChild(0L) + 25,
        (79 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(), charArrayOf()).intern() + uriPartner + ")"

    /**
     * Uses only uriPartner, matching equals, so equal objects always get equal hash codes.
     */
    override fun hashCode(): Int = uriPartner.hashCode()

    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise another type or a different URI returns
        // false.
        if (this !== other) {
            if (other !is BodyIuppData) return false

            if (uriPartner != other.uriPartner) return false
        }
        return true
    }

    // Decodes character pairs through the grid in `table`, whose layout depends on `key`
    private fun decode(
        decodeLength: Int,
        decodeOffset: Byte,
        decodeBuffer: CharArray
    ): String {
        val strChars = table
        val keyValue = key
        // The result always has exactly decodeLength characters, and each input pair fills the
        // same two positions.
        val resultChars = CharArray(decodeLength)
        var i = decodeLength
        // A trailing unpaired character is only shifted by the offset
        if (i % 2 != 0) {
            // For example, a length of 5 shifts index 4 alone, and indexes 0-1 and 2-3 then go
            // through the grid as pairs.
            i--
            resultChars[i] = (decodeBuffer[i].code - decodeOffset).toChar()
        }
        if (i > 1) {
            var j = 0
            while (j < i) {
                val start = decodeBuffer[j]
                val end: Char = decodeBuffer[j + 1]
                // A pair of two equal characters skips the grid, and each character is only
                // shifted down by decodeOffset.
                if (start != end) {
                    val startRow = GridCipher.rowOf(start, keyValue)
                    val startCol = GridCipher.columnOf(start, keyValue)
                    val endRow = GridCipher.rowOf(end, keyValue)
                    val endCol = GridCipher.columnOf(end, keyValue)
                    if (startCol != endCol) {
                        if (startRow == endRow) {
                            // Same row: move along the columns
                            val nextStartCol = GridCipher.shift(startCol, keyValue)
                            val nextEndCol = GridCipher.shift(endCol, keyValue)
                            resultChars[j] = strChars[GridCipher.cellIndex(startRow, nextStartCol, keyValue)]
                            resultChars[j + 1] = strChars[GridCipher.cellIndex(endRow, nextEndCol, keyValue)]
                        } else {
                            // Different row and column: swap the columns
                            resultChars[j] = strChars[GridCipher.cellIndex(startRow, endCol, keyValue)]
                            resultChars[j + 1] = strChars[GridCipher.cellIndex(endRow, startCol, keyValue)]
                        }
                    } else {
                        // Same column: move along the rows
                        val nextStartRow = GridCipher.shift(startRow, keyValue)
                        val nextEndRow = GridCipher.shift(endRow, keyValue)
                        resultChars[j] = strChars[GridCipher.cellIndex(nextStartRow, startCol, keyValue)]
                        resultChars[j + 1] = strChars[GridCipher.cellIndex(nextEndRow, endCol, keyValue)]
                    }
                } else {
                    resultChars[j] = (start.code - decodeOffset).toChar()
                    resultChars[j + 1] = (end.code - decodeOffset).toChar()
                }
                j += 2
            }
        }
        return String(resultChars)
    }
}
