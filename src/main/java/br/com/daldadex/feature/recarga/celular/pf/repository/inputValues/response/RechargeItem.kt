/*
 * Holds a single recharge amount that Gson fills from either "valor_recarga" or "recarga", and is
 * parcelled as one double. CarrierDetail writes and reads these items inline through writeToParcel
 * and CREATOR, so the parcel form carries no header.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.inputValues.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeItem(
    @SerializedName(
        value = "valor_recarga",
        alternate = ["recarga"]
    )
    val value: Double
) : Parcelable {
    companion object {
        /**
         * Static for the Android framework and used directly by CarrierDetail's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeItem> = RechargeItemCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val __value = this.value
        parcel.writeDouble(__value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RechargeItemCreator : Parcelable.Creator<RechargeItem> {

        override fun createFromParcel(parcel: Parcel): RechargeItem {
            val moduleValue = RechargeItem(
                value = parcel.readDouble()
            )

            return moduleValue
        }

        override fun newArray(size: Int): Array<RechargeItem?> {
            return arrayOfNulls(size)
        }
    }
}
