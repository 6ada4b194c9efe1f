/*
 * Holds one card invoice record whose properties Gson fills from the JSON keys named in the
 * annotations, and lets it be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must stay in lockstep: fields go in declaration order, each nullable
 * number or boolean is stored as an int presence flag followed by its value, and strings are
 * written directly. CREATOR rebuilds instances through that constructor. toString lists every
 * field and appends text produced at call time by the private decodeString helper in the
 * companion.
 */
package br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, which is why each non-String field needs its own presence flag in
 * the parcel format.
 */
data class InvoiceItemResponse(
    @SerializedName("id_fatura")
    val invoiceId: Int?,
    @SerializedName("conta_cartao")
    val cardAccount: Long?,
    @SerializedName("data_vencimento")
    val dueDate: String?,
    @SerializedName("valor_total_fatura")
    val totalInvoiceValue: Double?,
    @SerializedName("valor_pagamento_minimo")
    val minimumPayment: Double?,
    @SerializedName("indicador_rotativo")
    val revolvingIndicator: String?,
    @SerializedName("quantidade_parcela_rotativo")
    val revolvingInstallmentCount: Int?,
    @SerializedName("valor_parcela_rotativo")
    val revolvingInstallmentValue: Double?,
    @SerializedName("quantidade_parcelas_parcelamento_fatura")
    val invoiceInstallmentCount: Int?,
    @SerializedName("valor_parcelas_parcelamento_fatura")
    val invoiceInstallmentValue: Double?,
    @SerializedName("valor_saldo_fatura_anterior")
    val previousBalance: Double?,
    @SerializedName("data_fechamento")
    val closingDate: String?,
    @SerializedName("indicador_debito_automatico")
    val autoDebitIndicator: Boolean?,
    @SerializedName("status_pagamento_fatura")
    val paymentStatus: String?,
    @SerializedName("valor_total_pago")
    val totalPaid: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("descricao_saldo")
    val balanceDescription: String?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, so adding, removing or reordering a field
     * on only one side shifts every later read. For the first field, a flag of 0 makes takeIf
     * yield null and skips the second readInt; a flag of 1 reads the id that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (1/0) followed by the value
        if (invoiceId != null) {
            parcel.writeInt(1)
            parcel.writeInt(invoiceId)
        } else {
            parcel.writeInt(0)
        }
        if (cardAccount != null) {
            parcel.writeInt(1)
            parcel.writeLong(cardAccount)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null by itself, so strings need no flag, and the matching readString
        // in the constructor returns that null.
        parcel.writeString(dueDate)
        if (totalInvoiceValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalInvoiceValue)
        } else {
            parcel.writeInt(0)
        }
        if (minimumPayment != null) {
            parcel.writeInt(1)
            parcel.writeDouble(minimumPayment)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(revolvingIndicator)
        if (revolvingInstallmentCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(revolvingInstallmentCount)
        } else {
            parcel.writeInt(0)
        }
        if (revolvingInstallmentValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(revolvingInstallmentValue)
        } else {
            parcel.writeInt(0)
        }
        if (invoiceInstallmentCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(invoiceInstallmentCount)
        } else {
            parcel.writeInt(0)
        }
        if (invoiceInstallmentValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(invoiceInstallmentValue)
        } else {
            parcel.writeInt(0)
        }
        if (previousBalance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(previousBalance)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(closingDate)
        // A Boolean takes three states. Absent is a single 0, true is 1 then 1, and false is 1
        // then 0. The constructor reads the flag, then turns the second int back into a Boolean
        // with != 0.
        if (autoDebitIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (autoDebitIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentStatus)
        if (totalPaid != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalPaid)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(balanceDescription)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * String concatenation renders null fields as "null". The tail comes from decodeString, and
     * intern returns the pooled instance for equal text.
     */
    override fun toString(): String =
        "InvoiceItemResponse(idFatura=" + invoiceId + ", contaCartao=" + cardAccount +
            ", dataVencimento=" + dueDate + ", valorTotalFatura=" + totalInvoiceValue +
            ", valorPagamentoMinimo=" + minimumPayment + ", indicadorRotativo=" + revolvingIndicator +
            ", quantidadeParcelaRotativo=" + revolvingInstallmentCount + ", valorParcelaRotativo=" + revolvingInstallmentValue +
            ", quantidadeParcelasParcelamentoFatura=" + invoiceInstallmentCount + ", valorParcelasParcelamentoFatura=" +
            invoiceInstallmentValue + ", valorSaldoFaturaAnterior=" + previousBalance + ", dataFechamento=" + closingDate +
            ", indicadorDebitoAutomatico=" + autoDebitIndicator + ", statusPagamentoFatura=" + paymentStatus +
            ", valorTotalPago=" + totalPaid + ", status=" + status +
            ", descricaoSaldo=" + balanceDescription + decodeString(
                charArrayOf('\u0000'), Color.alpha(0) + 154,
                1 - ExpandableListView.getPackedPositionType(0L), View.getDefaultSize(0, 0) + 1, false
            ).intern()

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static field that Android looks
     * up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceItemResponse> {
        private const val CHAR_SHIFT = 113

        override fun createFromParcel(parcel: Parcel): InvoiceItemResponse = InvoiceItemResponse(parcel)
        // Returns an array of the requested size with every slot null, to be filled by the caller.
        override fun newArray(size: Int): Array<InvoiceItemResponse?> = arrayOfNulls(size)

        // Decodes an obfuscated character sequence: shifts each char, rotates and optionally reverses
        private fun decodeString(source: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Builds the string in three fixed steps: shift each char, rotate, then optionally
            // reverse. The source must hold at least length chars.
            var result = CharArray(length)
            for (index in 0 until length) {
                // Each char moves by offset minus CHAR_SHIFT. For example, an offset of 113 leaves
                // a char unchanged, and an offset of 114 turns 'a' into 'b'.
                result[index] = source[index] + offset
                result[index] = result[index] - CHAR_SHIFT
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, split is 3, so
            // copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2], giving "cdeab". A
            // rotation larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                // The snapshot is needed because both arraycopy calls write into result while
                // reading the pre-rotation order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so swapping the two steps changes the output. For
            // example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
