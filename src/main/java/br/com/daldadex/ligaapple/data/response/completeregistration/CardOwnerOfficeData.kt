/*
 * Holds an office address and phone record that Gson fills from JSON through the SerializedName
 * keys, and that Android components pass to each other as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle the eleven fields in one fixed order, so the two must always
 * change together. equals and hashCode both cover the same eleven fields. toString ends with a
 * suffix that the companion's decode helper builds from a fixed int table.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import support.CharBlockCipher
import com.google.gson.annotations.SerializedName

data class CardOwnerOfficeData(
    @SerializedName("uf") private val uf: String?,
    @SerializedName("cidade") private val city: String?,
    @SerializedName("telefone") private val tel: String?,
    @SerializedName("complemento") private val complement: String?,
    @SerializedName("numero") private val number: String?,
    @SerializedName("ddd") private val ddd: String?,
    @SerializedName("logradouro") private val address: String?,
    @SerializedName("bairro") private val neighborhood: String?,
    @SerializedName("ddi") private val ddi: String,
    @SerializedName("ramal") private val extensionNumber: String,
    @SerializedName("cep") private val cep: String?
) : Parcelable {

    /**
     * Rebuilds an instance by reading strings in the exact order writeToParcel wrote them. ddi and
     * extensionNumber are read with !!, so a parcel holding null in either slot throws a
     * NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<CardOwnerOfficeData> {
        override fun createFromParcel(parcel: Parcel): CardOwnerOfficeData {
            return CardOwnerOfficeData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<CardOwnerOfficeData?> {
            return arrayOfNulls(size)
        }

        private var cipherKey: IntArray = IntArray(0)

        // Unpacks two chars per int and runs each 4-char block through the cipher.
        private fun decode(ints: IntArray, length: Int): String {
            // ints is read in pairs, so its size must be even or ints[i + 1] runs past the end.
            // Each pair yields one 4-char block, with each int's high 16 bits placed before its
            // low 16 bits.
            val cs = CharArray(4)
            val buffer = CharArray(ints.size shl 1)
            // The cipher works on a copy of cipherKey, so the companion field itself is never
            // handed to process.
            val decodeKey = cipherKey.clone()
            for (i in ints.indices step 2) {
                cs[0] = (ints[i] ushr 16).toChar()
                cs[1] = ints[i].toChar()
                cs[2] = (ints[i + 1] ushr 16).toChar()
                cs[3] = ints[i + 1].toChar()
                CharBlockCipher.process(cs, decodeKey, false)
                // Pair index i maps to char offset 2i. For example, i = 2 fills buffer[4] through
                // buffer[7].
                val bufPos = i shl 1
                buffer[bufPos] = cs[0]
                buffer[bufPos + 1] = cs[1]
                buffer[bufPos + 2] = cs[2]
                buffer[bufPos + 3] = cs[3]
            }
            // length must not exceed 2 * ints.size. Decoded chars past length are dropped.
            return String(buffer, 0, length)
        }
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardOwnerOfficeData) return false

        if (uf != other.uf) return false
        if (city != other.city) return false
        if (tel != other.tel) return false
        if (complement != other.complement) return false
        if (number != other.number) return false
        if (ddd != other.ddd) return false
        if (address != other.address) return false
        if (neighborhood != other.neighborhood) return false
        if (ddi != other.ddi) return false
        if (extensionNumber != other.extensionNumber) return false
        if (cep != other.cep) return false

        return true
    }

    /**
     * A null field adds 0, and each non-null field is folded in with the usual multiplier of 31.
     * The fields are the same ones equals compares, which keeps the two methods consistent.
     */
    override fun hashCode(): Int {
        var result = uf?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (tel?.hashCode() ?: 0)
        result = 31 * result + (complement?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (ddd?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (neighborhood?.hashCode() ?: 0)
        result = 31 * result + ddi.hashCode()
        result = 31 * result + extensionNumber.hashCode()
        result = 31 * result + (cep?.hashCode() ?: 0)
        return result
    }

    /**
     * Drawable.resolveOpacity(0, 0) returns 0 because equal opacities resolve to themselves. The
     * length passed is therefore 1, so only the first decoded char is appended, and that suffix is
     * interned.
     */
    override fun toString() =
        "CardOwnerOfficeData(uf=$uf, city=$city$tel, complement=$complement, number=$number, ddd=$ddd, address=$address, neighborhood=$neighborhood$ddi, extensionNumber=$extensionNumber$cep" +
            decode(intArrayOf(-432064692, -1552492433), Drawable.resolveOpacity(0, 0) + 1).intern()

    /**
     * The order of writes here sets the order of reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uf)
        parcel.writeString(city)
        parcel.writeString(tel)
        parcel.writeString(complement)
        parcel.writeString(number)
        parcel.writeString(ddd)
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        parcel.writeString(ddi)
        parcel.writeString(extensionNumber)
        parcel.writeString(cep)
    }
}
