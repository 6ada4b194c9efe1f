/*
 * Bundles an identification model and a payment method model into one Parcelable. It writes each
 * part's fields one after the other into the same parcel, with no length or marker between them.
 */
package br.com.daldadex.feature.wire.transfer.commons.model

import android.os.Parcel
import android.os.Parcelable

data class WireTransferModel(
    val identification: WireTransferIdentificationModel,
    val payment: WireTransferPaymentMethodModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        identification.writeToParcel(parcel, flags)
        payment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferModel> = object : Parcelable.Creator<WireTransferModel> {
            override fun createFromParcel(parcel: Parcel): WireTransferModel {
                // Identification must be read first because writeToParcel wrote it first. Its
                // CREATOR consumes exactly its four strings, which leaves the parcel positioned at
                // the payment data.
                return WireTransferModel(WireTransferIdentificationModel.CREATOR.createFromParcel(parcel),
                        WireTransferPaymentMethodModel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<WireTransferModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
