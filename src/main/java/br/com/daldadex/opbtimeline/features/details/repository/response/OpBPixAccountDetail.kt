/*
 * Holds one entry's detail as eight strings and three nested objects, with each field bound to a
 * JSON key by its SerializedName annotation for Gson. Each default applies when its argument is
 * omitted. For Parcelable support, writeToParcel flattens the fields in declaration order, and the
 * parcel constructor, reached through CREATOR, reads them back in that same order. Both steps hand
 * the nested objects to their own writeToParcel and CREATOR, so a field-order change must be made
 * in both places.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBPixAccountDetail(

    @SerializedName("id_lancamento") val detailPixStatementId: String = "",
    @SerializedName("id_pix") val detailPixIdPix: String = "",
    @SerializedName("tipo_pix") val detailPixTypePix: String = "",
    @SerializedName("nome_terceiro") val detailPixThirdName: String = "",
    @SerializedName("tipo_lancamento") val detailPixStatementType: String = "",
    @SerializedName("visao") val detailPixVision: String = "",
    @SerializedName("tipo_operacao") val detailPixOperationType: String = "",
    @SerializedName("literal_lancamento") val detailPixStatementLiteral: String = "",
    @SerializedName("detalhe_pagamento") val detailPixPaymentDetail: OpBPixAccountDetailPayment = OpBPixAccountDetailPayment(),
    @SerializedName("pix") val detailPixInfoPix: OpBPixAccountDetailInfo = OpBPixAccountDetailInfo(),
    @SerializedName("detalhe_devolucao") val detailPixReturnDetail: OpBPixAccountDetailReturn = OpBPixAccountDetailReturn()
) : Parcelable {

    /**
     * Reads values in the exact order writeToParcel writes them. Each !! throws if the string at
     * that position is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        OpBPixAccountDetailPayment.CREATOR.createFromParcel(parcel),
        OpBPixAccountDetailInfo.CREATOR.createFromParcel(parcel),
        OpBPixAccountDetailReturn.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailPixStatementId)
        parcel.writeString(detailPixIdPix)
        parcel.writeString(detailPixTypePix)
        parcel.writeString(detailPixThirdName)
        parcel.writeString(detailPixStatementType)
        parcel.writeString(detailPixVision)
        parcel.writeString(detailPixOperationType)
        parcel.writeString(detailPixStatementLiteral)
        // Nested objects are written inline into this same parcel, so their data must sit exactly
        // where the constructor's CREATOR calls expect it.
        detailPixPaymentDetail.writeToParcel(parcel, flags)
        detailPixInfoPix.writeToParcel(parcel, flags)
        detailPixReturnDetail.writeToParcel(parcel, flags)
    }

    /**
     * The companion named CREATOR is what Android looks up to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OpBPixAccountDetail> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetail {
            return OpBPixAccountDetail(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OpBPixAccountDetail?> {
            return arrayOfNulls(size)
        }
    }
}
