/*
 * Holds a document number and a person type as an immutable value that Gson maps to the cpf_cnpj
 * and tipo_pessoa keys. equals and hashCode compare both fields, and toString joins decoded text
 * pieces with the two values and a closing parenthesis.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

class ParcelsDialogOnViewCreated(
    @SerializedName("cpf_cnpj") private val userCpfOrCnpj: String,
    @SerializedName("tipo_pessoa") private val personType: String
) {

    override fun toString(): String {
        // Each piece is produced by decode at call time and then interned, so repeated calls share
        // one String instance per piece.
        return decode(
            charArrayOf(), TextUtils.getTrimmedLength("") + 267,
            ((Process.getThreadPriority(0) + 20) shr 6) + 30, 23 - TextUtils.lastIndexOf("", '0'), false
        ).intern() + this.userCpfOrCnpj + decode(
            charArrayOf(), View.combineMeasuredStates(0, 0) + 262,
            13 - ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getMode(0) + 3, true
        ).intern() + this.personType + ")"
    }

    override fun equals(any: Any?): Boolean {
        return this === any || ((any is ParcelsDialogOnViewCreated) && this.userCpfOrCnpj == any.userCpfOrCnpj && this.personType == any.personType)
    }

    override fun hashCode(): Int {
        // Standard 31-based combination: with field hashes 2 and 5 the result is 2 * 31 + 5 = 67,
        // so swapping the two values changes the hash.
        return (this.userCpfOrCnpj.hashCode() * 31) + this.personType.hashCode()
    }

    private companion object {
        const val CHAR_SHIFT = 169

        // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses.
        fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (index in 0 until length) {
                // Each code gains offset minus 169, so an offset of 270 adds 101 to every char.
                result[index] = (chars[index].code + offset - CHAR_SHIFT).toChar()
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
