/*
 * Pairs an address type string with an optional nested AddressCard, which Gson deserializes and
 * Android components pass around as a Parcelable. equals and hashCode both cover the two fields.
 * In the parcel, the string is followed by an int presence flag, and the AddressCard's own parcel
 * data comes next only when that flag is 1. createFromParcel reads back this same sequence.
 * toString appends a suffix that the companion's decode routine builds from a char array plus an
 * offset, length and rotation computed at call time.
 */
package br.com.daldadex.itauparasempre.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.vitrine.data.response.completeRegistrationDataClientResponse.AddressCard
import com.google.gson.annotations.SerializedName

class PaymentAddressCard(
        @SerializedName("tipo_endereco")
        val addressType: String?,
        @SerializedName("endereco_cartao")
        val cardAddress: AddressCard?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAddressCard) return false
        return (addressType == null && other.addressType == null || addressType == other.addressType)
                && (cardAddress == null && other.cardAddress == null || cardAddress == other.cardAddress)
    }

    override fun hashCode(): Int {
        var result = addressType?.hashCode() ?: 0
        // Combines the two fields with the 31 multiplier, and a null field counts as 0, which
        // agrees with equals treating two nulls as equal.
        result = 31 * result + (cardAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentAddressCard(addressType=$addressType, cardAddress=$cardAddress" +
                decode(charArrayOf('\u0000'), (ViewConfiguration.getLongPressTimeout() shr 16) + 212,
                        1 - TextUtils.indexOf("", "", 0), 1 - View.getDefaultSize(0, 0), false).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)

        // The presence flag comes before the nested card so the reader knows whether any
        // AddressCard data follows. The smart cast on the val lets writeToParcel be called
        // directly.
        if (cardAddress != null) {
            parcel.writeInt(1)
            cardAddress.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAddressCard> {
        private val decodeShift = 171

        // Shifts each char, rotates the result left by `rotation` and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (index in 0 until length) {
                // Char plus Int yields a Char, so each character is moved forward by offset and
                // then back by decodeShift.
                result[index] = chars[index] + offset
                result[index] = result[index] - decodeShift
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This performs a left rotation. For length 5 and rotation 2, copy[0..1] lands at
                // result[3..4] and copy[2..4] at result[0..2], so abcde becomes cdeab. A rotation
                // larger than length gives a negative tail, and arraycopy throws.
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, tail)
            }
            if (reverse) {
                // Reversal fills a fresh array instead of swapping in place, then replaces result.
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }

        override fun createFromParcel(parcel: Parcel): PaymentAddressCard {
            val addressType = parcel.readString()
            // A zero flag means writeToParcel wrote no AddressCard, so nothing more is read and
            // the field becomes null; any nonzero flag triggers the nested read.
            val cardAddress = if (parcel.readInt() != 0) AddressCard.CREATOR.createFromParcel(parcel) as AddressCard else null
            return PaymentAddressCard(addressType, cardAddress)
        }

        override fun newArray(size: Int): Array<PaymentAddressCard?> {
            // Returns a null-filled array of the requested size, for typed array reads.
            return arrayOfNulls(size)
        }
    }
}
