/*
 * Holds one beneficiary's proof-of-life record, filled by Gson from the JSON keys in each
 * SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes every field in constructor order, and CREATOR reads them back in that same order, so
 * adding, removing or reordering a field means changing both together. isSelected is the only
 * mutable field, so it can change after parsing.
 */
package br.com.daldadex.feature.proofoflife.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BioFacialResponse(

    @SerializedName("nomeBeneficiario")
    val beneficiaryName: String,

    @SerializedName("idBeneficio")
    val idBenefit: String,

    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("agencia")
    val agency: String,

    @SerializedName("conta")
    val account: String,

    @SerializedName("dac")
    val dac: String,

    @SerializedName("idEspecie")
    val idSpecie: String,

    @SerializedName("descricaoEspecie")
    val descriptionSpecie: String,

    @SerializedName("canalUltimaProva")
    val lastTestChannel: String,

    @SerializedName("descricaoCanal")
    val descriptionChannel: String?,

    @SerializedName("meioRecebimento")
    val receiptMedium: String,

    @SerializedName("descricaoRecebimento")
    val descriptionReceipt: String?,

    @SerializedName("responsavelProva")
    val responsibleTest: String?,

    @SerializedName("descricaoResponsavel")
    val descriptionResponsible: String?,

    @SerializedName("dataVencimento")
    val dateDue: String,

    @SerializedName("dataProva")
    val dateTest: String,

    @SerializedName("horaProva")
    val testTime: String,

    @SerializedName("beneficioVencido")
    val benefitOverdue: Boolean,

    var isSelected: Boolean

    ) : Parcelable {

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(beneficiaryName)
            writeString(idBenefit)
            writeString(cpf)
            writeString(agency)
            writeString(account)
            writeString(dac)
            writeString(idSpecie)
            writeString(descriptionSpecie)
            writeString(lastTestChannel)
            writeString(descriptionChannel)
            writeString(receiptMedium)
            writeString(descriptionReceipt)
            writeString(responsibleTest)
            writeString(descriptionResponsible)
            writeString(dateDue)
            writeString(dateTest)
            writeString(testTime)
            // Booleans go into the parcel as 1 or 0, and createFromParcel treats any nonzero value
            // as true.
            writeInt(if (benefitOverdue) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BioFacialResponse> {
        /**
         * Reads follow writeToParcel's order slot by slot; for example, the tenth string is
         * descriptionChannel. Slots for non-null properties use !!, so a null written there makes
         * unparceling throw a NullPointerException. Only the four nullable descriptions (channel,
         * receipt, responsible test and its description) are read without it.
         */
        override fun createFromParcel(parcel: Parcel): BioFacialResponse {
            return BioFacialResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        /**
         * Gives an array of the requested size filled with nulls, which Parcel uses when it
         * rebuilds arrays of this type.
         */
        override fun newArray(size: Int): Array<BioFacialResponse?> {
            return arrayOfNulls(size)
        }
    }
}
