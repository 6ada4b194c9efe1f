/*
 * Holds a related person's identifier, CPF/CNPJ number and name, filled from JSON by Gson through
 * the serialized names and passed between Android components as a Parcelable. Equality and hashing
 * compare all three fields. writeToParcel and RelatedPersonCreator must keep the same field order,
 * because a Parcel is read back by position. toString builds its labels through the companion's
 * decode helper.
 */
package br.com.daldadex.pf.feature.transfer.model

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import com.google.gson.annotations.SerializedName

/**
 * relatedPersonId and name are nullable, but cpfCnpj is not, and createFromParcel enforces that.
 */
class RelatedPerson(
    @SerializedName("id_pessoa_rel") val relatedPersonId: String?,
    @SerializedName("cpf_cnpj") val cpfCnpj: String,
    @SerializedName("nome") val name: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedPerson) return false
        return relatedPersonId == other.relatedPersonId &&
            cpfCnpj == other.cpfCnpj &&
            name == other.name
    }

    /**
     * Each field is folded in with the multiplier 31, and a null field counts as 0, so two objects
     * that are equal by equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = relatedPersonId?.hashCode() ?: 0
        result = 31 * result + cpfCnpj.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return decode(byteArrayOf(), null, null, 127 - View.MeasureSpec.getMode(0)).intern() +
            relatedPersonId +
            decode(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "")).intern() +
            cpfCnpj +
            decode(byteArrayOf(), null, null, AndroidCharacter.getMirror('0').code + 79).intern() +
            name +
            ")"
    }

    /**
     * The write order is id, then cpfCnpj, then name, and createFromParcel reads in the same
     * order; changing either side alone would shift the values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relatedPersonId)
        parcel.writeString(cpfCnpj)
        parcel.writeString(name)
    }

    class RelatedPersonCreator : Parcelable.Creator<RelatedPerson> {
        override fun createFromParcel(parcel: Parcel): RelatedPerson {
            return RelatedPerson(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RelatedPerson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedPerson> = RelatedPersonCreator()

        private val charTable: CharArray = charArrayOf()
        private val useCharIndices: Boolean = true
        private val useByteIndices: Boolean = true
        private val charShift: Int = 111

        // Rebuilds a string by looking up the given indices, read back to front, in the character table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charShift
            // useByteIndices is true, so this branch always runs and returns, and bytes must be
            // non-null.
            if (useByteIndices) {
                val length = bytes!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    // Bytes are read from last to first. For example, a byte of 5 with an offset
                    // of 10 reads table[15] and subtracts 111 from that char code. An index
                    // outside the table throws an ArrayIndexOutOfBoundsException.
                    out[i] = (table[bytes[length - 1 - i] + offset].code - shift).toChar()
                }
                return String(out)
            }
            if (useCharIndices) {
                val length = chars!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    out[i] = (table[chars[length - 1 - i].code - offset].code - shift).toChar()
                }
                return String(out)
            }
            val length = ints!!.size
            val out = CharArray(length)
            for (i in 0 until length) {
                out[i] = (table[ints[length - 1 - i] - offset].code - shift).toChar()
            }
            return String(out)
        }
    }
}
