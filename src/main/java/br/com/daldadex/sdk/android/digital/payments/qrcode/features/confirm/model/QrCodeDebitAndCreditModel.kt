package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One side of a QR code payment: the account that pays (debit) or the one that receives (credit),
 * with the destination's person and document when known, and the id of the transfer.
 */
class QrCodeDebitAndCreditModel(
    val paymentMethod: QrCodePaymentMethodModel,
    val destination: QrCodeDestinationModel? = null,
    val idTransfer: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        paymentMethod.writeToParcel(dest, flags)
        // The optional destination is preceded by a presence marker
        if (destination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            destination.writeToParcel(dest, flags)
        }
        dest.writeString(idTransfer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeDebitAndCreditModel> =
            object : Parcelable.Creator<QrCodeDebitAndCreditModel> {
                override fun createFromParcel(parcel: Parcel): QrCodeDebitAndCreditModel {
                    val paymentMethod = QrCodePaymentMethodModel.CREATOR.createFromParcel(parcel)
                    val destination = if (parcel.readInt() != 0) {
                        QrCodeDestinationModel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    return QrCodeDebitAndCreditModel(paymentMethod, destination, parcel.readString())
                }

                override fun newArray(size: Int): Array<QrCodeDebitAndCreditModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
