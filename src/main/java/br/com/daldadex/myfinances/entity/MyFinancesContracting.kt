package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.pf.feature.pfm.model.PFMMyFinancesExemption
import com.google.gson.annotations.SerializedName

/**
 * The "contratacao" part of a contract simulation (ContractSimulationResponse): the service
 * contracted, its dates and, when there is one, its exemption. The field names follow the same
 * service's PFMMyFinancesData.
 */
data class MyFinancesContracting(
    @SerializedName("descricao_servico")
    private val description: String? = null,

    @SerializedName("data_contratacao")
    val date: String? = null,

    @SerializedName("data_cobranca")
    private val firstExpenseDate: String? = null,

    @SerializedName("isencao")
    private val exemption: PFMMyFinancesExemption? = null
) : Parcelable {

    fun description(): String? = description

    fun firstExpenseDate(): String? = firstExpenseDate

    fun exemption(): PFMMyFinancesExemption? = exemption

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeString(firstExpenseDate)
        parcel.writeParcelable(exemption, flags)
    }

    companion object CREATOR : Parcelable.Creator<MyFinancesContracting> {
        override fun createFromParcel(parcel: Parcel): MyFinancesContracting {
            // Read in the order writeToParcel wrote them.
            return MyFinancesContracting(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PFMMyFinancesExemption::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MyFinancesContracting?> {
            return arrayOfNulls(size)
        }
    }
}
