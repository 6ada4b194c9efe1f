/*
 * A Parcelable status value holding a description and a code, each mapped by Gson from its own
 * JSON key. Equality and hashing use both fields. Parceling writes description then code, and the
 * CREATOR reads them back in that same order. toString joins the fields with text rebuilt by a
 * private helper from a shared character table.
 */
package br.com.daldadex.pf.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StatusCard(
        @SerializedName("descricao")
        val description: String? = "",
        @SerializedName("codigo")
        val code: String? = ""
) : Parcelable {

    /**
     * Equality compares both nullable fields by value, so two cards with null descriptions and
     * equal codes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusCard) return false
        if (description != other.description) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode call yields 0 for a null field instead of throwing, keeping
        // hashing consistent with equals.
        var result = description.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String = decodeCard(ByteArray(0), false, intArrayOf()).intern() + description + decodeCard(null, true, intArrayOf()).intern() + code + ")"

    /**
     * The write order must match readCard's read order, description first and then code, or the
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusCard> {
        override fun createFromParcel(parcel: Parcel): StatusCard {
            return readCard(parcel)
        }

        override fun newArray(size: Int): Array<StatusCard?> {
            return newCardArray(size)
        }

        /**
         * Reads the two strings in the same order writeToParcel wrote them.
         */
        fun readCard(parcel: Parcel): StatusCard = StatusCard(parcel.readString(), parcel.readString())

        fun newCardArray(size: Int): Array<StatusCard?> =
                arrayOfNulls(size)

        /**
         * Character table that decodeCard slices; each call copies its range, so the table itself
         * is never modified.
         */
        private var encodedChars = charArrayOf()

        // Rebuilds an obfuscated string from a slice of the shared character table.
        private fun decodeCard(bytes: ByteArray?, shuffle: Boolean, ints: IntArray): String {
            // The ints argument holds, in order, the start index, slice length, offset to subtract
            // and rotation step.
            val index = ints[0]
            val len = ints[1]
            val offset = ints[2]
            val step = ints[3]
            var chars = encodedChars.copyOfRange(index, index + len)
            // With a byte array, each output char is twice the input char, plus one where the
            // matching byte is 1, minus the previous output char. For example, input 97 with byte
            // 1 and previous 0 gives 195.
            bytes?.let { data ->
                val result = CharArray(len)
                var padding = 0.toChar()
                for (i in 0 until len) {
                    val nextChar = chars[i]
                    result[i] = if (data[i] == 1.toByte()) {
                        (((nextChar.toInt() shl 1) + 1) - padding.toInt()).toChar()
                    } else {
                        ((nextChar.toInt() shl 1) - padding.toInt()).toChar()
                    }
                    padding = result[i]
                }
                chars = result
            }

            // Rotates left by step, so with length 5 and step 2, [a,b,c,d,e] becomes [c,d,e,a,b].
            if (step > 0) {
                val temp = CharArray(chars.size)
                for (i in 0 until temp.size) {
                    temp[i] = chars[i]
                }

                for (i in 0 until step) {
                    chars[temp.size - step + i] = temp[i]
                }

                for (i in step until temp.size) {
                    chars[i - step] = temp[i]
                }
            }

            // When shuffle is true, the array is reversed end to end.
            chars = if (shuffle) {
                val result = CharArray(chars.size)
                for (i in 0 until result.size) {
                    result[i] = chars[result.size - i - 1]
                }
                result
            } else {
                chars
            }

            // Subtracts the offset from every char in place.
            if (offset > 0) {
                for (i in 0 until chars.size) {
                    val c = chars[i]
                    chars[i] = (c.toInt() - ints[2]).toChar()
                }
            }

            return String(chars)
        }
    }
}
