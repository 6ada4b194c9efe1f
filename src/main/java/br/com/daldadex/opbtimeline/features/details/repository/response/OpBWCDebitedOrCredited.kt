/*
 * Describes one party to a movement as nullable strings filled by Gson: document number, name,
 * ISPB code, institution name, account type, agency, account, check digit and addressing key. It
 * is a plain class rather than a data class, so it has no generated equals, copy or toString. It
 * is parcelled as nine strings in constructor order, and DebitedOrCreditedCreator reads them back
 * in the same order. OpBWCPDReturns embeds it inline for its credited and debited sides.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OpBWCDebitedOrCredited(
    @SerializedName("numero_documento")
    val wcDebOrCredDocumentNumber: String? = null,
    @SerializedName("nome")
    val wcDebOrCredName: String? = null,
    @SerializedName("codigo_ispb")
    val wcDebOrCredIspbCode: String? = null,
    @SerializedName("nome_instituicao_financeira")
    val wcDebOrCredFinancialInstitutionName: String? = null,
    @SerializedName("tipo_conta")
    val wcDebOrCredAccountType: String? = null,
    @SerializedName("agencia")
    val wcDebOrCredAgency: String? = null,
    @SerializedName("conta")
    val wcDebOrCredAccount: String? = null,
    @SerializedName("digito_verificador")
    val wcDebOrCredVerifyDigit: String? = null,
    @SerializedName("chave_enderecamento")
    val wcDebOrCredAddressingKey: String? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is a string, so writeString alone encodes null and no presence flag precedes any
     * of them. The enclosing OpBWCPDReturns writes one flag for the whole object instead.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcDebOrCredDocumentNumber)
        parcel.writeString(wcDebOrCredName)
        parcel.writeString(wcDebOrCredIspbCode)
        parcel.writeString(wcDebOrCredFinancialInstitutionName)
        parcel.writeString(wcDebOrCredAccountType)
        parcel.writeString(wcDebOrCredAgency)
        parcel.writeString(wcDebOrCredAccount)
        parcel.writeString(wcDebOrCredVerifyDigit)
        parcel.writeString(wcDebOrCredAddressingKey)
    }

    class DebitedOrCreditedCreator: Parcelable.Creator<OpBWCDebitedOrCredited> {
        override fun createFromParcel(parcel: Parcel): OpBWCDebitedOrCredited {
            // The nine positional reads map one-to-one onto the nine writes, so a new field must
            // be added at the same position on both sides.
            return OpBWCDebitedOrCredited(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBWCDebitedOrCredited?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * OpBWCPDReturns calls this CREATOR directly, right after reading its own presence flag.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpBWCDebitedOrCredited> = DebitedOrCreditedCreator()
    }
}
