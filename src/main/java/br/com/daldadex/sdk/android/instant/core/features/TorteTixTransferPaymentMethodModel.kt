/*
 * Lets a transfer data model and a nullable account type travel between Android components as a
 * Parcelable. writeToParcel writes the data model's own parcel form, then the account type, and
 * the Creator reads them back in that order, so both sides must change together.
 */
package br.com.daldadex.sdk.android.instant.core.features

import android.os.Parcel
import android.os.Parcelable

class TorteTixTransferPaymentMethodModel(
    val dataModel: TorteTixTransferDataModel,
    var accountType: String?
) : Parcelable {

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dataModel.writeToParcel(parcel, 0)
        parcel.writeString(accountType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferPaymentMethodModel> = Creator()
    }

    class Creator : Parcelable.Creator<TorteTixTransferPaymentMethodModel> {
        override fun createFromParcel(parcel: Parcel): TorteTixTransferPaymentMethodModel {
            return readModel(parcel)
        }

        override fun newArray(size: Int): Array<TorteTixTransferPaymentMethodModel?> {
            return newModelArray(size)
        }

        fun newModelArray(size: Int): Array<TorteTixTransferPaymentMethodModel?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }

        // Reads the fields in the order written by writeToParcel: data model first, then account type.
        fun readModel(parcel: Parcel): TorteTixTransferPaymentMethodModel {
            return TorteTixTransferPaymentMethodModel(
                TorteTixTransferDataModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }
    }
}
