/*
 * Holds a help file reference and two integer card values as an Android Parcelable, with the
 * nested TypeHelp as its concrete form. TypeHelp writes its three values to a parcel in a fixed
 * order, and its nested creator reads them back in that same order. Equality and hashing cover all
 * three values. toString builds its text from decode, which reads a shared companion key table.
 */
package br.com.daldadex.pf.feature.attendance.helpcontextualized.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils

/**
 * Subclasses hand their constructor values up to these public properties, so callers read them
 * through the base type.
 */
sealed class TypeHelpContextualized(
    val fileHelp: String,
    val textCardHelp: Int,
    val backgroundCardHelp: Int
) : Parcelable {
    class TypeHelp(
        private val file: String,
        private val textCard: Int,
        private val backgroundCard: Int
    ) : TypeHelpContextualized(file, textCard, backgroundCard) {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TypeHelp) return false

            if (file != other.file) return false
            if (textCard != other.textCard) return false
            if (backgroundCard != other.backgroundCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = file.hashCode()
            result = 31 * result + textCard
            result = 31 * result + backgroundCard
            return result
        }

        override fun toString(): String {
            return "${decode(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0)).intern()}$file${decode(byteArrayOf(), null, null, AndroidCharacter.getMirror('0').toInt() + 79).intern()}$textCard${decode(byteArrayOf(), null, null, AndroidCharacter.getMirror('0').toInt() + 79).intern()}$backgroundCard)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.also {
                // The write order (string, int, int) must match the read order in
                // createFromParcel, or the values land in the wrong fields.
                it.writeString(file)
                it.writeInt(textCard)
                it.writeInt(backgroundCard)
            }
        }

        class HelpCreator : Parcelable.Creator<TypeHelp> {
            override fun createFromParcel(parcel: Parcel): TypeHelp {
                with(parcel) {
                    // readString() is forced non-null, so a parcel holding a null string throws
                    // here; the two readInt calls fill textCard and then backgroundCard.
                    return TypeHelp(readString()!!, readInt(), readInt())
                }
            }

            override fun newArray(size: Int): Array<TypeHelp?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            private var byteMode = true
            private var charMode = true
            private var keyShift = 85
            private var keyTable = CharArray(0)
            @JvmField
            val CREATOR: Parcelable.Creator<TypeHelp> = TypeHelp.HelpCreator()
        }

        // Rebuilds an obfuscated string by reading the key table backwards through the given indices
        private fun decode(par: ByteArray?, values: CharArray?, source: IntArray?, ms: Int): String {
            val table = keyTable
            val shift = keyShift
            // The byteMode flag is checked before charMode, and the int-array branch runs only
            // when both are false.
            return when {
                byteMode -> {
                    val charArray = CharArray(par!!.size)
                    // Input is read back to front: with two bytes, i = 0 reads par[1]; ms is added
                    // to each byte to form the table index, and shift is then subtracted.
                    for (i in charArray.indices) charArray[i] = (table[par[(par.size - 1) - i] + ms].toInt() - shift).toChar()
                    String(charArray)
                }
                charMode -> {
                    val charArray = CharArray(values!!.size)
                    // Unlike the byte branch, this branch and the next subtract ms from each entry
                    // before indexing the table.
                    for (i in charArray.indices) charArray[i] = (table[values[(values.size - 1) - i].toInt() - ms].toInt() - shift).toChar()
                    String(charArray)
                }
                else -> {
                    val charArray = CharArray(source!!.size)
                    for (i in charArray.indices) charArray[i] = (table[source[(source.size - 1) - i] - ms].toInt() - shift).toChar()
                    String(charArray)
                }
            }
        }
    }
}
