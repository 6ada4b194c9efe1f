/*
 * Holds a document number and a name that Gson fills from the JSON fields given in the
 * annotations, and passes them between Android components through a Parcel. Equality, hashing and
 * toString all use both fields. The Parcel write and read must keep the same field order, with the
 * document number first.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

import support.KeyStream

class CancellationCreditsIdentification(
    @field:SerializedName("numero_documento")
    val documentNumber: String,
    @field:SerializedName("nome")
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when both the document number and the name match, and hashCode
     * uses the same two fields so that equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellationCreditsIdentification) return false

        if (documentNumber != other.documentNumber) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = documentNumber.hashCode()
        result = result * 31 + name.hashCode()
        return result
    }

    /**
     * Builds the text from two strings that decode produces at run time, each of them interned,
     * followed by the document number and the name, and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return decode(
            charArrayOf(), charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            1180344890 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf()
        ).intern() +
                documentNumber +
                decode(
                    charArrayOf(), charArrayOf(),
                    View.MeasureSpec.getMode(0).toChar(),
                    -2038026913 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()
                ).intern() +
                name + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentNumber)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CancellationCreditsIdentification> {
        private const val DECODE_MASK_LONG = 0L
        private const val DECODE_MASK_INT = 0
        private const val DECODE_MASK_CHAR = '\uf830'

        // Decodes an encoded string literal.
        private fun decode(encoded: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // Works on clones of the key and the state so the caller's arrays stay unchanged. For
            // each position it advances them through KeyStream.advance and XORs the input char
            // with one of the first four key chars.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                KeyStream.advance(keyCopy, stateCopy, index)
                decoded[index] = (encoded[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        DECODE_MASK_LONG xor DECODE_MASK_INT.toLong() xor DECODE_MASK_CHAR.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }

        /**
         * Reads the strings in the order writeToParcel wrote them, and a null string from the
         * parcel makes the !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CancellationCreditsIdentification {
            val documentNumber = parcel.readString()!!
            val name = parcel.readString()!!
            return CancellationCreditsIdentification(documentNumber, name)
        }

        override fun newArray(size: Int): Array<CancellationCreditsIdentification?> {
            return arrayOfNulls<CancellationCreditsIdentification>(size)
        }
    }
}
