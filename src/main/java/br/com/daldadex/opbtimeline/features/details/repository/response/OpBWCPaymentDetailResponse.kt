/*
 * Carries one payment's details as parsed from JSON and makes the whole tree parcelable, nesting a
 * document, a value breakdown, credited and debited parties and a list of returns. writeToParcel
 * emits the fields in declaration order, and the Parcel constructor reads them in that exact
 * order. Nested objects write themselves through their own writeToParcel and are rebuilt through
 * their CREATOR. Strings go through writeString and readString directly, while every other
 * nullable field is preceded by an int flag, with 0 meaning null.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBWCPaymentDetailResponse(

    @SerializedName("id_pagamento")
    val wcPaymentDetailPaymentId: String? = null,

    @SerializedName("documento")
    val wcPaymentDetailDocument: OpBWCPDDocument? = null,

    @SerializedName("detalhe_valor")
    val wcPaymentDetailValue: OpBWCPDetailValue? = null,

    @SerializedName("data")
    val wcPaymentDetailDate: String? = null,

    @SerializedName("valor")
    val wcPaymentValue: Double? = null,

    @SerializedName("indicador_possibilidade_devolucao")
    val wcPaymentDetailReturnPossibilityIndicator: Boolean? = null,

    @SerializedName("texto_resposta_pagador")
    val wcPaymentDetailPayReplyText: String? = null,

    @SerializedName("creditado")
    val wcPaymentDetailCredited: OpBWCDebitedOrCredited? = null,

    @SerializedName("debitado")
    val wcPaymentDetailDebited: OpBWCDebitedOrCredited? = null,

    @SerializedName("devolucoes")
    val wcPaymentDetailReturns: List<OpBWCPDReturns?>? = null
) : Parcelable {
    /**
     * Each argument consumes its bytes before the next one starts, which relies on left-to-right
     * evaluation. Adding, removing or reordering a field here without the same change in
     * writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else OpBWCPDDocument.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OpBWCPDetailValue.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let { valuePart -> if (valuePart == 0) null else parcel.readDouble() },
        parcel.readInt().let { indicatorPart -> if (indicatorPart == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        if (parcel.readInt() == 0) null else OpBWCDebitedOrCredited.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OpBWCDebitedOrCredited.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<OpBWCPDReturns?>().apply {
            val returnsCount = parcel.readInt()
            repeat(returnsCount) {
                add(if (parcel.readInt() == 0) null else OpBWCPDReturns.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcPaymentDetailPaymentId)
        if (wcPaymentDetailDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPaymentDetailDocument.writeToParcel(parcel, flags)
        }

        if (wcPaymentDetailValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPaymentDetailValue.writeToParcel(parcel, flags)
        }

        parcel.writeString(wcPaymentDetailDate)

        if (wcPaymentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(wcPaymentValue)
        }

        if (wcPaymentDetailReturnPossibilityIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is stored as an int that the constructor turns back into a Boolean with !=
            // 0.
            parcel.writeInt(if (wcPaymentDetailReturnPossibilityIndicator) 1 else 0)
        }

        parcel.writeString(wcPaymentDetailPayReplyText)

        if (wcPaymentDetailCredited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPaymentDetailCredited.writeToParcel(parcel, flags)
        }

        if (wcPaymentDetailDebited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPaymentDetailDebited.writeToParcel(parcel, flags)
        }

        // For example, a list [r, null] is written as 1, 2, 1, r's own fields, 0. Each element
        // keeps its own flag, so null entries survive the round trip.
        if (wcPaymentDetailReturns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(wcPaymentDetailReturns.size)

            wcPaymentDetailReturns.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBWCPaymentDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OpBWCPaymentDetailResponse {
            return OpBWCPaymentDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<OpBWCPaymentDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
