/*
 * Holds a card holder's personal details, which Gson fills from JSON keys such as nome_pai and rg,
 * and passes them between Android components as a Parcelable. writeToParcel writes the eight
 * strings in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. equals and hashCode use the same eight fields, so equal objects
 * hash equally. toString ends with a suffix built by the companion's decode helper.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a property null when its key is missing from the
 * JSON. The fields are private, so only this class reads them.
 */
class OnwerCardInformation(
    @SerializedName("nome_pai")
    private val fatherName: String?,
    @SerializedName("rg")
    private val rg: String?,
    @SerializedName("data_nascimento")
    private val wasBorn: String?,
    @SerializedName("estado_civil")
    private val civilStatus: String?,
    @SerializedName("nome_cliente")
    private val clientName: String?,
    @SerializedName("nome_mae")
    private val motherName: String?,
    @SerializedName("nacionalidade")
    private val nationality: String?,
    @SerializedName("nome_titular")
    private val ownerName: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format. The n-th writeString pairs with the n-th readString in
     * Creator, and a null string is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.fatherName)
        parcel.writeString(this.rg)
        parcel.writeString(this.wasBorn)
        parcel.writeString(this.civilStatus)
        parcel.writeString(this.clientName)
        parcel.writeString(this.motherName)
        parcel.writeString(this.nationality)
        parcel.writeString(this.ownerName)
    }


    /**
     * Fields are compared one by one with Kotlin's null-safe !=, so two nulls count as equal. The
     * first field that differs ends the check with false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnwerCardInformation) {
            return false
        }
        if (this.fatherName != other.fatherName) {
            return false
        } else if (this.rg != other.rg) {
            return false
        } else if (this.wasBorn != other.wasBorn) {
            return false
        } else if (this.civilStatus != other.civilStatus) {
            return false
        } else if (this.clientName != other.clientName) {
            return false
        } else if (this.motherName != other.motherName) {
            return false
        } else if (this.nationality != other.nationality) {
            return false
        } else if (this.ownerName != other.ownerName) {
            return false
        }
        return true
    }

    /**
     * Fields are folded in declaration order with the usual multiplier of 31, and null counts as
     * 0. For example, fatherName null and rg hashing to 5 gives 0*31+5 = 5 before the next step.
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = this.fatherName?.hashCode() ?: 0
        result = result * 31 + (this.rg?.hashCode() ?: 0)
        result = result * 31 + (this.wasBorn?.hashCode() ?: 0)
        result = result * 31 + (this.civilStatus?.hashCode() ?: 0)
        result = result * 31 + (this.clientName?.hashCode() ?: 0)
        result = result * 31 + (this.motherName?.hashCode() ?: 0)
        result = result * 31 + (this.nationality?.hashCode() ?: 0)
        result = result * 31 + (this.ownerName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The final append adds whatever decode returns for its array and seed. The seed is the
        // platform's modifier meta-state mask cut to a byte plus 6842, so it is computed at run
        // time.
        sb.append("OnwerCardInformation(fatherName=").append(this.fatherName).append("").append(this.rg).append(", wasBorn=").append(this.wasBorn).append(", civilStatus=").append(this.civilStatus).append(", clientName=").append(this.clientName).append(", motherName=").append(this.motherName).append(", nationality=").append(this.nationality).append(", ownerName=").append(this.ownerName)
            .append(decode(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 6842).intern())
        return sb.toString()
    }

    class Creator : Parcelable.Creator<OnwerCardInformation> {

        /**
         * The constructor arguments are positional, so each readString fills the parameter in the
         * same slot that writeToParcel wrote it from.
         */
        override fun createFromParcel(parcel: Parcel): OnwerCardInformation {
            return OnwerCardInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<OnwerCardInformation?> {
            return arrayOfNulls<OnwerCardInformation>(size)
        }
    }

    companion object {

        private const val KEY = -6751426559183261857L

        @JvmField
        val CREATOR: Parcelable.Creator<OnwerCardInformation> = Creator()

        // Decodes an encoded character array by XOR-ing each char with its index times the seed and the class key.
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                // Each char code is XORed with index*seed, so this step leaves position 0
                // unchanged.
                val mixed = (chars[index].code xor index * seed).toLong()
                // The value is widened to Long, XORed with KEY, then narrowed by toInt().toChar().
                // Only the low 16 bits of KEY therefore affect the result.
                decoded[index] = (mixed xor KEY).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }
}
