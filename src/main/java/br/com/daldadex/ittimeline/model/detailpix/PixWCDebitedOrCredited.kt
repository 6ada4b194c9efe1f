/*
 * Carries the identification and bank account strings of one Pix party under Gson JSON names, and
 * moves them through an Android Parcel. It is declared as a plain class rather than a data class,
 * so instances compare by identity and get no generated copy or toString.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PixWCDebitedOrCredited (
    @SerializedName("numero_documento")
    val wcPdCreditedDocumentNumber: String? = null,

    @SerializedName("nome")
    val wcPdCreditedName: String? = null,

    @SerializedName("codigo_ispb")
    val wcPdCreditedIspbCode: String? = null,

    @SerializedName("nome_instituicao_financeira")
    val wcPdCreditedFinancialInstitutionName: String? = null,

    @SerializedName("tipo_conta")
    val wcPdCreditedAccountType: String? = null,

    @SerializedName("agencia")
    val wcPdCreditedAgency: String? = null,

    @SerializedName("conta")
    val wcPdCreditedAccount: String? = null,

    @SerializedName("digito_verificador")
    val wcPdCreditedVerifyDigit: String? = null,

    @SerializedName("chave_enderecamento")
    val wcPdCreditedAddressingKey: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PixWCDebitedOrCredited> {
        /**
         * The nine reads map by position onto the constructor parameters. They pair correctly with
         * the nine writes in writeToParcel only while both keep the declared field order.
         */
        override fun createFromParcel(parcel: Parcel): PixWCDebitedOrCredited {
            return PixWCDebitedOrCredited(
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

        override fun newArray(size: Int): Array<PixWCDebitedOrCredited?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is a nullable String that writeString encodes with its own null handling, so no
     * presence ints are written here. Adding or reordering a field requires the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcPdCreditedDocumentNumber)
        parcel.writeString(wcPdCreditedName)
        parcel.writeString(wcPdCreditedIspbCode)
        parcel.writeString(wcPdCreditedFinancialInstitutionName)
        parcel.writeString(wcPdCreditedAccountType)
        parcel.writeString(wcPdCreditedAgency)
        parcel.writeString(wcPdCreditedAccount)
        parcel.writeString(wcPdCreditedVerifyDigit)
        parcel.writeString(wcPdCreditedAddressingKey)
    }
}
