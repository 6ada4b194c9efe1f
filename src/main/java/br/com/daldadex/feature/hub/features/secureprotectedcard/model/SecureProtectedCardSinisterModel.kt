/*
 * Holds four text fields about a card incident and passes them between Android components through
 * a Parcel. writeToParcel writes the fields in one fixed order, and the nested Creator reads them
 * back in that same order, so the two must be changed together. equals and hashCode both use all
 * four fields, so objects that are equal also hash equal. toString adds a suffix that decode
 * builds at runtime.
 */
package br.com.daldadex.feature.hub.features.secureprotectedcard.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.KeyStream

class SecureProtectedCardSinisterModel(
        var type: String = "",
        var date: String = "",
        var dateBlock: String = "",
        var description: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SecureProtectedCardSinisterModel -> false
        type != other.type -> false
        date != other.date -> false
        dateBlock != other.dateBlock -> false
        description != other.description -> false
        else -> true
    }

    /**
     * Folds in the fields in declaration order, multiplying by 31 before each addition, so the
     * same fields in a different order give a different hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + dateBlock.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        // The suffix is rebuilt and interned on every call.
        return "SecureProtectedCardSinisterModel(type=$type, date=$date, dateBlock=$dateBlock, description=$description" +
                decode(charArrayOf(),
                        charArrayOf(),
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40222).toChar(),
                        -1137793805 - ExpandableListView.getPackedPositionType(0L),
                        charArrayOf()).intern()
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(date)
        writeString(dateBlock)
        writeString(description)
    }

    class Creator : Parcelable.Creator<SecureProtectedCardSinisterModel> {
        /**
         * The reads depend on position, and each one asserts non-null, so a null string in the
         * parcel throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): SecureProtectedCardSinisterModel = SecureProtectedCardSinisterModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )
        override fun newArray(size: Int): Array<SecureProtectedCardSinisterModel?> = arrayOfNulls(size)
    }

    companion object {
        private const val DECODE_MASK = 0L
        private const val DECODE_XOR = -1403810463
        private const val DECODE_CHAR = '\u0000'

        @JvmField
        val CREATOR: Parcelable.Creator<SecureProtectedCardSinisterModel> = Creator()

        // Decodes a string constant stored in encrypted form.
        private fun decode(data: CharArray, keySeed: CharArray, salt: Char, offset: Int, stateSeed: CharArray): String {
            // Works on copies, so the caller's arrays are left unchanged while KeyStream.advance
            // mutates the key and state.
            val key = keySeed.clone()
            val state = stateSeed.clone()
            key[0] = (salt.code xor key[0].code).toChar()
            state[2] = (state[2].code + offset).toChar()
            val result = CharArray(data.size)
            for (index in data.indices) {
                KeyStream.advance(key, state, index)
                // Each character is XORed with key slot (index + 3) % 4 and the fixed constants,
                // then cut to 16 bits by toChar.
                result[index] = (data[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor DECODE_MASK xor
                        DECODE_XOR.toLong() xor DECODE_CHAR.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
