/*
 * Holds one carrier's recharge limits and fixed amounts, filled by Gson from the Portuguese JSON
 * keys, and lets it pass between Android components as a Parcel. writeToParcel writes the two
 * strings, the two doubles, then a count followed by each RechargeItem in its own form.
 * CarrierDetailCreator reads them back in exactly that order, so both sides must change together.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.inputValues.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarrierDetail(
    @SerializedName(value = "id_operadora_telefonia")
    val companyName: String = "",
    @SerializedName(value = "moeda")
    val currency: String = "",
    @SerializedName(value = "valor_minimo")
    val minValue: Double = 0.0,
    @SerializedName(value = "valor_maximo")
    val maxValue: Double = 0.0,
    @SerializedName(value = "valores")
    val rechargeList: List<RechargeItem> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarrierDetail> = CarrierDetailCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val __companyName = this.companyName
        parcel.writeString(__companyName)
        val __currency = this.currency
        parcel.writeString(__currency)
        val __minValue = this.minValue
        parcel.writeDouble(__minValue)
        val __maxValue = this.maxValue
        parcel.writeDouble(__maxValue)
        val __rechargeList = this.rechargeList
        // The count goes first so the creator knows how many items follow; an empty list writes
        // just 0.
        parcel.writeInt(__rechargeList.size)
        __rechargeList.forEach {
            // Items are written inline with no type header, so the reader must rebuild them
            // through RechargeItem.CREATOR.
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class CarrierDetailCreator : Parcelable.Creator<CarrierDetail> {

        override fun createFromParcel(parcel: Parcel): CarrierDetail {
            // Reading out of the write order would hand bytes meant for one field to another.
            val moduleValue = CarrierDetail(
                companyName = parcel.readString()!!,
                currency = parcel.readString()!!,
                minValue = parcel.readDouble(),
                maxValue = parcel.readDouble(),
                rechargeList = parcel.let { par ->
                    val count = par.readInt()
                    // For a count of 3, the list is sized for three and filled by three reads.
                    val arrayList = ArrayList<RechargeItem>(count)
                    repeat(count) {
                        arrayList.add(RechargeItem.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                }
            )

            return moduleValue
        }

        override fun newArray(size: Int): Array<CarrierDetail?> {
            return arrayOfNulls(size)
        }
    }
}
