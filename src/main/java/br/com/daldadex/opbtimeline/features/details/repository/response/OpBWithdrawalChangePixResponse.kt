/*
 * Holds one withdrawal/change Pix statement entry that Gson fills from JSON keys, and lets it pass
 * between Android components as a Parcelable. The private Parcel constructor reads fields in the
 * same order writeToParcel writes them: three strings, then for each nested detail an int flag (0
 * for null, 1 for present) followed by that detail's own parcel data. Changing one side without
 * the other would misalign every later read.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBWithdrawalChangePixResponse(

    @SerializedName("tipo_lancamento")
    val withdrawalChangePixStatementType: String? = null,
    @SerializedName("literal_lancamento")
    val withdrawalChangePixStatementLiteral: String? = null,
    @SerializedName("tipo_pix")
    val withdrawalChangePixTypePix: String? = null,
    @SerializedName("detalhe_pagamento")
    val withdrawalChangePixPaymentDetail: OpBWCPaymentDetailResponse? = null,
    @SerializedName("detalhe_devolucao")
    val withdrawalChangePixReturnDetail: OpBWCReturnDetailResponse? = null

) : Parcelable {
    /**
     * The Parcelable contract looks up CREATOR by name to rebuild instances; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OpBWithdrawalChangePixResponse> {
        override fun createFromParcel(parcel: Parcel): OpBWithdrawalChangePixResponse {
            return OpBWithdrawalChangePixResponse(parcel)
        }

        override fun newArray(size: Int): Array<OpBWithdrawalChangePixResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A nested detail is rebuilt only when its flag int is nonzero; a 0 flag leaves that field
     * null and reads nothing more for it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OpBWCPaymentDetailResponse.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else OpBWCReturnDetailResponse.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawalChangePixStatementType)
        parcel.writeString(withdrawalChangePixStatementLiteral)
        parcel.writeString(withdrawalChangePixTypePix)
        // For example, a present payment detail and an absent return detail write 1, the payment
        // data, then 0.
        if (withdrawalChangePixPaymentDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            withdrawalChangePixPaymentDetail.writeToParcel(parcel, flags)
        }
        if (withdrawalChangePixReturnDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            withdrawalChangePixReturnDetail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
