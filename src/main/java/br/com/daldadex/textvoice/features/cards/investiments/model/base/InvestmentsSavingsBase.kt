/*
 * Holds a named savings entry with a code and a balance, filled from JSON through the Gson field
 * names and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order: name, code, balance. equals and hashCode use the same three
 * fields, so equal instances hash alike in sets and maps. toString builds its closing text at
 * runtime with the companion's decode routine, which walks its input two characters at a time
 * against a lookup grid.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model.base

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.GridCipher

/**
 * Every parameter has a default, so the class can also be built with no arguments.
 */
class InvestmentsSavingsBase(
        @SerializedName("nome")
        val name: String? = null,
        @SerializedName("codigo")
        val code: String? = null,
        @SerializedName("saldo")
        val balance: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentsSavingsBase) return false

        if (name != other.name) return false
        if (code != other.code) return false
        // compareTo is used instead of ==, so two NaN balances count as equal and 0.0 differs from
        // -0.0, which matches the boxed Double hashCode used below.
        if (balance.compareTo(other.balance) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name or code contributes 0, and each later field is folded in with the usual
        // multiply-by-31 step.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        // The length and offset passed to decode come from platform calls made at runtime, and the
        // decoded suffix is interned.
        return "InvestmentsSavingsBase(name=$name, code=$code, balance=$balance" +
                decode(1 - (ViewConfiguration.getTapTimeout() shr 16), (9 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                        charArrayOf('3')).intern()
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields arrive swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeDouble(balance)
    }

    companion object CREATOR : Parcelable.Creator<InvestmentsSavingsBase> {
        // Lookup table and grid width used to decode obfuscated string literals
        private val cipherTable = charArrayOf(')')
        /**
         * Passed as the grid width to every GridCipher call in decode.
         */
        private const val CIPHER_WIDTH = '\u0001'

        override fun createFromParcel(parcel: Parcel): InvestmentsSavingsBase {
            // Reads in the same order writeToParcel writes; readString may return null, which the
            // nullable fields accept.
            return InvestmentsSavingsBase(parcel.readString(), parcel.readString(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<InvestmentsSavingsBase?> {
            // Slots stay null until the Parcelable framework fills them.
            return arrayOfNulls(size)
        }

        // Decodes a digraph-substituted string literal through the lookup grid
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            // The output size follows length, not input.size, so input must hold at least length
            // characters, and a negative length makes CharArray throw.
            val output = CharArray(length)
            var count = length
            // For an odd length the last character is handled alone; with length 5, count becomes
            // 4, output[4] is input[4] minus offset, and pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                count--
                output[count] = input[count] - offset.toInt()
            }
            if (count > 1) {
                var i = 0
                while (i < count) {
                    val first = input[i]
                    val second = input[i + 1]
                    // Two identical characters are not looked up in the grid; each is only shifted
                    // down by offset.
                    if (first == second) {
                        output[i] = first - offset.toInt()
                        output[i + 1] = second - offset.toInt()
                    } else {
                        val firstRow = GridCipher.rowOf(first, CIPHER_WIDTH)
                        val firstColumn = GridCipher.columnOf(first, CIPHER_WIDTH)
                        val secondRow = GridCipher.rowOf(second, CIPHER_WIDTH)
                        val secondColumn = GridCipher.columnOf(second, CIPHER_WIDTH)
                        if (firstColumn != secondColumn) {
                            // When the pair shares a row, each character keeps its row and takes
                            // the shifted column.
                            if (firstRow == secondRow) {
                                val nextFirstColumn = GridCipher.shift(firstColumn, CIPHER_WIDTH)
                                val nextSecondColumn = GridCipher.shift(secondColumn, CIPHER_WIDTH)
                                output[i] = cipherTable[GridCipher.cellIndex(firstRow, nextFirstColumn, CIPHER_WIDTH)]
                                output[i + 1] = cipherTable[GridCipher.cellIndex(secondRow, nextSecondColumn, CIPHER_WIDTH)]
                            } else {
                                // When row and column both differ, the two characters swap columns
                                // and keep their own rows.
                                output[i] = cipherTable[GridCipher.cellIndex(firstRow, secondColumn, CIPHER_WIDTH)]
                                output[i + 1] = cipherTable[GridCipher.cellIndex(secondRow, firstColumn, CIPHER_WIDTH)]
                            }
                        } else {
                            // When the pair shares a column, each character keeps its column and
                            // takes the shifted row.
                            val nextFirstRow = GridCipher.shift(firstRow, CIPHER_WIDTH)
                            val nextSecondRow = GridCipher.shift(secondRow, CIPHER_WIDTH)
                            output[i] = cipherTable[GridCipher.cellIndex(nextFirstRow, firstColumn, CIPHER_WIDTH)]
                            output[i + 1] = cipherTable[GridCipher.cellIndex(nextSecondRow, secondColumn, CIPHER_WIDTH)]
                        }
                    }
                    i += 2
                }
            }
            return String(output)
        }
    }
}
