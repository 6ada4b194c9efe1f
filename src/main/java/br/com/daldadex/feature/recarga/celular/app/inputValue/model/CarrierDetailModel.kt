/*
 * Holds a carrier's recharge limits and recharge options, and packs them into an Android Parcel so
 * they can be passed between components. writeToParcel writes two strings, two doubles, then an
 * item count followed by each RechargeItemModel. CREATOR reads the values back in exactly that
 * order, so a new field must be written and read at the same position in both.
 */
package br.com.daldadex.feature.recarga.celular.app.inputValue.model

import android.os.Parcel
import android.os.Parcelable

data class CarrierDetailModel(
    val companyName: String = "",
    val currency: String = "",
    val minValue: Double = 0.0,
    val maxValue: Double = 0.0,
    val rechargeList: MutableList<RechargeItemModel> = mutableListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarrierDetailModel> = object : Parcelable.Creator<CarrierDetailModel> {
            override fun createFromParcel(parcel: Parcel): CarrierDetailModel {
                 return CarrierDetailModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    mutableListOf<RechargeItemModel>().apply {
                        // The count written before the items says how many RechargeItemModel
                        // entries follow, so a stored count of 3 reads three items in sequence
                        // from the same parcel.
                        repeat(parcel.readInt()) {
                            add(RechargeItemModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CarrierDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(currency)
        parcel.writeDouble(minValue)
        parcel.writeDouble(maxValue)
        parcel.writeInt(rechargeList.size)
        rechargeList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
