/*
 * Pairs an address type string with an optional AddressCard, which Gson fills from tipo_endereco
 * and endereco_cartao, and passes them between Android components as a Parcelable. writeToParcel
 * writes the type and then an int flag saying whether a nested AddressCard follows, and
 * Creator.createFromParcel reads them in that order. equals and hashCode both use the two fields.
 * toString ends with a suffix from the companion's decode, which runs CharCipher.decode and then a
 * second XOR pass.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharCipher
import kotlinx.parcelize.parcelableCreator

class PaymentAddressCard(
    @SerializedName("tipo_endereco")
    private val addressType: String?,
    @SerializedName("endereco_cartao")
    private val cardAddress: AddressCard?


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The 1/0 flag before the nested card lets the reader tell a missing card from a present one.
     * The card writes its own fields inline, with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.addressType)
        val addressCard: AddressCard? = this.cardAddress
        if (addressCard != null) {
            parcel.writeInt(1)
            addressCard.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentAddressCard) {
            return false
        }
        if (this.addressType != other.addressType) {
            return false
        }
        if (this.cardAddress != other.cardAddress) {
            return false
        }
        return true
    }

    /**
     * This gives the same result as the usual 31-based formula, with null parts counting as 0. For
     * example, a type hashing to 7 and no card gives 7*31+0 = 217.
     */
    override fun hashCode(): Int {
        val i: Int
        var result = 0
        val type = this.addressType
        if (type != null) {
            result = type.hashCode()
        }
        val addressCard: AddressCard? = this.cardAddress
        if (addressCard != null) {
            i = addressCard.hashCode()
        } else {
            i = 0
        }
        return (result * 31) + i
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The decode seed is the pressed-state duration shifted right by 16 bits, so any duration
        // below 65536 gives a seed of 0.
        sb.append("PaymentAddressCard(addressType=").append(this.addressType).append(", cardAddress=").append(this.cardAddress)
            .append(decode(charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16).intern())
        return sb.toString()
    }

    class Creator : Parcelable.Creator<PaymentAddressCard> {

        override fun createFromParcel(parcel: Parcel): PaymentAddressCard {
            val type = parcel.readString()
            // Reads the flag that writeToParcel wrote. Any non-zero value means an AddressCard's
            // fields come next, and they are rebuilt through AddressCard's own Parcelable creator.
            val addressCard: AddressCard? = if (parcel.readInt() != 0) {
                parcelableCreator<AddressCard>().createFromParcel(parcel) as AddressCard
            } else {
                null
            }
            return PaymentAddressCard(type, addressCard)
        }

        override fun newArray(size: Int): Array<PaymentAddressCard?> {
            return arrayOfNulls<PaymentAddressCard>(size)
        }
    }

    companion object {

        private const val KEY = -4791237820701099024L

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAddressCard> = Creator()

        // Decodes an encoded character array; the first four chars act as a rolling key and are dropped from the result.
        private fun decode(chars: CharArray, seed: Int): String {
            // CharCipher.decode makes a first pass with KEY and the seed, and the loop below then
            // reworks the returned array in place.
            val decoded = CharCipher.decode(KEY, chars, seed)
            var index = 4
            while (index < decoded.size) {
                // From index 4 on, each char is XORed with one of the first four chars (index % 4
                // cycles through 0 to 3) and with (index-4)*KEY. For example, index 5 uses char 1
                // and KEY once.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong() xor ((index - 4) * KEY)
                decoded[index] = mixed.toInt().toChar()
                index++
            }
            // The length size - 4 matches the offset of 4, so the copy stops exactly at the end of
            // the array.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
