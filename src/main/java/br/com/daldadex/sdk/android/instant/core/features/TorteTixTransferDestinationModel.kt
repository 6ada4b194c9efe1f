package br.com.daldadex.sdk.android.instant.core.features

import android.os.Parcel
import android.os.Parcelable
import o.CountryDDI

/**
 * Who receives a transfer: the kind of person and the customer's document with its type.
 */
class TorteTixTransferDestinationModel(
    val personType: CountryDDI,
    val customerDocumentType: String?,
    val customerDocument: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personType.name)
        parcel.writeString(customerDocumentType)
        parcel.writeString(customerDocument)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferDestinationModel> = Creator()
    }

    class Creator : Parcelable.Creator<TorteTixTransferDestinationModel> {
        override fun createFromParcel(parcel: Parcel): TorteTixTransferDestinationModel {
            // Reads the fields in the order written by writeToParcel.
            return TorteTixTransferDestinationModel(
                CountryDDI.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TorteTixTransferDestinationModel?> {
            return arrayOfNulls(size)
        }
    }
}
