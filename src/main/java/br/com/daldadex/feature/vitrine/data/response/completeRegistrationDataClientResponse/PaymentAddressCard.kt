/*
 * Pairs an address type with an optional AddressCard, filled by Gson and passed through a Parcel.
 * The nested address is preceded by an int marker, and createFromParcel reads that marker to
 * decide between delegating to AddressCard.CREATOR and producing null.
 */
package br.com.daldadex.feature.vitrine.data.response.completeRegistrationDataClientResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentAddressCard(
    @SerializedName("tipo_endereco")
    private val addressType: String?,
    @SerializedName("endereco_cartao")
    private val cardAddress: AddressCard?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)
        // presence flag, then the address itself
        if (cardAddress != null) {
            parcel.writeInt(1)
            // The nested address is written inline with no class name, so the reader must call
            // AddressCard.CREATOR directly.
            cardAddress.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAddressCard> {
        override fun createFromParcel(parcel: Parcel): PaymentAddressCard {
            // Reads mirror the write order of string, marker, then address. For example, a null
            // address writes [addressType, 0] and reads back as null.
            return PaymentAddressCard(
                parcel.readString(),
                if (parcel.readInt() != 0) AddressCard.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PaymentAddressCard?> {
            return arrayOfNulls(size)
        }
    }
}
