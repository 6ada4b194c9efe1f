/*
 * Holds a payment origin's type and balance, read from JSON through the Gson field names, and lets
 * the pair travel in an Android Parcel. writeToParcel delegates to each part's own writer, type
 * first and then balance. PaymentsCreator rebuilds the object through each part's CREATOR in that
 * same order, so the two orders must stay matched.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.response

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.wire.transfer.app.origin.repository.response.OriginBalanceResponse as QrCodeDebitOriginPaymentsBalance
import br.com.daldadex.feature.wire.transfer.app.origin.repository.response.OriginTypeResponse as QrCodeDebitOriginPaymentsType
import com.google.gson.annotations.SerializedName

data class QrCodeDebitOriginPayments(
        @SerializedName("tipo_meio_pagamento") val type: QrCodeDebitOriginPaymentsType,
        @SerializedName("saldo") val balance: QrCodeDebitOriginPaymentsBalance
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        balance.writeToParcel(out, flags)
    }

    class PaymentsCreator : Parcelable.Creator<QrCodeDebitOriginPayments> {
        override fun createFromParcel(parcel: Parcel): QrCodeDebitOriginPayments {
            return QrCodeDebitOriginPayments(
                    QrCodeDebitOriginPaymentsType.CREATOR.createFromParcel(parcel),
                    QrCodeDebitOriginPaymentsBalance.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QrCodeDebitOriginPayments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeDebitOriginPayments> = PaymentsCreator()
    }
}
