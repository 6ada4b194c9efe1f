/*
 * Moves a QR code account and three optional strings across Android Parcel boundaries;
 * writeToParcel writes the account and then the strings, and ModelCreator reads them back in that
 * order.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable

class QrCodeDataModel(
    val account: QrCodeDataAccountModel,
    val key: String? = null,
    val idDictKey: String? = null,
    val typeKey: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeDataModel> = ModelCreator()
    }

    override fun describeContents() =
        (0)

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The account is written first so that QrCodeDataAccountModel.CREATOR in readModel reads
        // exactly its data before the strings.
        account.writeToParcel(parcel, flags)

        parcel.writeString(key)
        parcel.writeString(idDictKey)
        parcel.writeString(typeKey)
    }

    class ModelCreator : Parcelable.Creator<QrCodeDataModel> {

        override fun createFromParcel(
            parcel: Parcel
        ) = readModel(parcel)

        override fun newArray(
            size: Int
        ): Array<QrCodeDataModel?> = createModels(size)

        /**
         * Read order must match the write order key, idDictKey, typeKey, or the values land in the
         * wrong fields.
         */
        fun readModel(
            parcel: Parcel
        ) = QrCodeDataModel(
            QrCodeDataAccountModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        fun createModels(
            size: Int
        ) = arrayOfNulls<QrCodeDataModel>(
            size
        )
    }
}
