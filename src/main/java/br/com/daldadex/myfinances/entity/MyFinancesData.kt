/*
 * Holds a contract simulation, a cancellation simulation and a status, exposing display accessors
 * and Parcelable support whose write and read order must match.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus

data class MyFinancesData(
    val contractSimulation: ContractSimulationResponse,
    val cancellationSimulationResponse: CancellationSimulationResponse,
    val status: MyFinancesStatus
) : Parcelable {

    fun exemptionName(): String? = contractSimulation.contracting?.exemption()?.exemptionOrigin

    fun cancellationDescription(): String? =
        cancellationSimulationResponse.tariffName

    fun contractDescription(): String? = contractSimulation.contracting?.description()

    fun contractValue(): Double = contractSimulation.tariffValue

    fun cancellationValue(): Double = cancellationSimulationResponse.tariffValue

    /**
     * True only when contracting exists and its exemption() returns non-null; exemptionName can
     * still be null then if the origin is null.
     */
    fun hasExemption(): Boolean = contractSimulation.contracting?.exemption() != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written contract, cancellation, then the status enum's name; createFromParcel
        // reads them back in this exact order.
        contractSimulation.writeToParcel(parcel, flags)
        cancellationSimulationResponse.writeToParcel(parcel, flags)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyFinancesData> {

        override fun createFromParcel(parcel: Parcel): MyFinancesData {
            // A missing status string fails at !!, and a name absent from MyFinancesStatus makes
            // valueOf throw.
            return MyFinancesData(
                ContractSimulationResponse.CREATOR.createFromParcel(parcel),
                CancellationSimulationResponse.CREATOR.createFromParcel(parcel),
                MyFinancesStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MyFinancesData?> {
            return arrayOfNulls(size)
        }
    }

}
