/*
 * Pairs a QrCodeDataModel with an optional, changeable account type and makes the pair parcelable.
 * The nested model writes itself inline into the same parcel, with the account type added after
 * it, so reading must take the data model first.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable

class QrCodePaymentMethodModel(
        private val data: QrCodeDataModel,
        private var accountType: String?
) : Parcelable {

    fun getModel() = data

    fun getType() = accountType

    fun setType(value: String?) {
        accountType = value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The data model is written inline rather than as a nested Parcelable, so its bytes
            // come first and sit just before the account type.
            data.writeToParcel(this, flags)
            writeString(accountType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodePaymentMethodModel> =
            object : Parcelable.Creator<QrCodePaymentMethodModel> {
                override fun createFromParcel(parcel: Parcel): QrCodePaymentMethodModel {
                    return QrCodePaymentMethodModel(
                        QrCodeDataModel.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<QrCodePaymentMethodModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
