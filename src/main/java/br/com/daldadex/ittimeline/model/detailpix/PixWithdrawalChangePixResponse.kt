/*
 * Holds a Pix withdrawal or change statement entry mapped from JSON by Gson, with five optional
 * text fields and optional payment and return detail objects, and carries it across Android
 * parcels. writeToParcel and createFromParcel share a fixed field order, and each nested detail is
 * preceded by an int presence flag.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixWithdrawalChangePixResponse(
    @SerializedName("id_lancamento")
    val withdrawalChangePixStatementId : String? = null,

    @SerializedName("tipo_lancamento")
    val withdrawalChangePixStatementType : String? = null,

    @SerializedName("tipo_pix")
    val withdrawalChangePixTypePix : String? = null,

    @SerializedName("literal_lancamento")
    val withdrawalChangePixStatementLiteral : String? = null,

    @SerializedName("tipo_operacao")
    val withdrawalChangePixOperationType : String? = null,

    @SerializedName("detalhe_pagamento")
    val withdrawalChangePixPaymentDetail : PixWCPaymentDetailResponse? = null,

    @SerializedName("detalhe_devolucao")
    val withdrawalChangePixReturnDetail : PixWCReturnDetailResponse? = null
) : Parcelable {

    /**
     * The five strings are written in declaration order, and createFromParcel reads them back
     * positionally, so reordering either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(withdrawalChangePixStatementId)
        out.writeString(withdrawalChangePixStatementType)
        out.writeString(withdrawalChangePixTypePix)
        out.writeString(withdrawalChangePixStatementLiteral)
        out.writeString(withdrawalChangePixOperationType)

        // The flag tells the reader whether nested parcel data follows: 0 means null, 1 means the
        // detail's own fields come next.
        if (withdrawalChangePixPaymentDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            withdrawalChangePixPaymentDetail?.writeToParcel(out, flags)
        }

        if (withdrawalChangePixReturnDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            withdrawalChangePixReturnDetail?.writeToParcel(out, flags)
        }

    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixWithdrawalChangePixResponse> {
        override fun createFromParcel(parcel: Parcel): PixWithdrawalChangePixResponse {
            // Arguments are positional in declaration order, and readString may yield null, which
            // the nullable properties accept.
            return PixWithdrawalChangePixResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt()){
                    // Only flag 0 yields null, and any other value reads a detail object, so a
                    // flag of 2 still consumes payment detail data.
                    0-> null
                    1-> PixWCPaymentDetailResponse.CREATOR.createFromParcel(parcel)
                    else-> PixWCPaymentDetailResponse.CREATOR.createFromParcel(parcel)
                },
                when(parcel.readInt()){
                    0-> null
                    // The return detail flag is read only after the payment detail is fully
                    // consumed, matching the write order.
                    1-> PixWCReturnDetailResponse.CREATOR.createFromParcel(parcel)
                    else-> PixWCReturnDetailResponse.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * The array is filled with nulls for the platform to populate.
         */
        override fun newArray(size: Int): Array<PixWithdrawalChangePixResponse?> {
            return arrayOfNulls(size)
        }
    }
}
