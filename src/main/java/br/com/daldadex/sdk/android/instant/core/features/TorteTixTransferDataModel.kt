package br.com.daldadex.sdk.android.instant.core.features

import android.os.Parcel
import android.os.Parcelable

/**
 * The data of a Pix transfer that TorteTixTransferPaymentMethodModel carries: the destination account and, when a
 * campaign fills them in, the amount, the description and the payment date (o.CardDataMain builds it both ways).
 * Parceled in the order of its constructor.
 */
class TorteTixTransferDataModel(
    val account: TorteTixTransferDataAccountModel,
    val amount: String? = null,
    val description: String? = null,
    val paymentDate: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
        parcel.writeString(amount)
        parcel.writeString(description)
        parcel.writeString(paymentDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferDataModel> = object : Parcelable.Creator<TorteTixTransferDataModel> {
            override fun createFromParcel(parcel: Parcel): TorteTixTransferDataModel = TorteTixTransferDataModel(
                TorteTixTransferDataAccountModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TorteTixTransferDataModel?> = arrayOfNulls(size)
        }
    }
}
