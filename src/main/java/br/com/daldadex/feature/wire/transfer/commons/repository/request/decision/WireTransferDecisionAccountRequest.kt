/*
 * Carries the account details of a wire transfer decision request, serialized to JSON by Gson
 * under Portuguese snake_case keys and passed between Android components as a Parcelable. Each
 * string field goes through NullableStringAdapter, while the two Boolean flags use Gson's default
 * handling. writeToParcel and RequestCreator.createFromParcel must agree on field order, because a
 * Parcel holds values by position, not by name.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.request.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import pix.NonEmptyStringSerializer as NullableStringAdapter

data class WireTransferDecisionAccountRequest(
    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("numero_documento")
    val documentNumber: String?,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("tipo_pessoa")
    val personType: String?,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("nome_abreviado_meio_pagamento")
    val originAbbreviatedName: String,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("ispb")
    val ispb: String?,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("agencia")
    val agency: String,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("conta")
    val account: String,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("dac")
    val dac: String? = null,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("tipo_destino_bancario")
    val bankDestinationType: String? = null,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("canal")
    val channel: String? = null,

    @JsonAdapter(NullableStringAdapter::class)
    @SerializedName("segmento")
    val segment: String? = null,

    @SerializedName("contato_cadastrado")
    val contactRegistered: Boolean? = null,

    @SerializedName("mesma_titularidade")
    val sameOwnership: Boolean? = null
) : Parcelable {
    class RequestCreator : Parcelable.Creator<WireTransferDecisionAccountRequest> {
        override fun createFromParcel(parcel: Parcel): WireTransferDecisionAccountRequest {
            // Arguments are read left to right in the exact order writeToParcel writes them. The
            // !! reads match the three non-null String properties, which are always written with a
            // value.
            return WireTransferDecisionAccountRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Android uses this when it unparcels arrays of this type, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<WireTransferDecisionAccountRequest?> =
            arrayOfNulls(size)
    }

    /**
     * Zero declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later field will be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.documentNumber)
        out.writeString(this.personType)
        out.writeString(this.originAbbreviatedName)
        out.writeString(this.ispb)
        out.writeString(this.agency)
        out.writeString(this.account)
        out.writeString(this.dac)
        out.writeString(this.bankDestinationType)
        out.writeString(this.channel)
        out.writeString(this.segment)
        // Nullable booleans: a presence flag, then the value
        if (contactRegistered == null) out.writeInt(0)
        else {
            // For contactRegistered = false, this writes 1 then 0, and the reader turns these into
            // present and false. A null writes only the single 0, so the reader skips the value
            // read.
            out.writeInt(1)
            out.writeInt(if (contactRegistered) 1 else 0)
        }
        if (sameOwnership == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (sameOwnership) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferDecisionAccountRequest> =
            RequestCreator()
    }
}
