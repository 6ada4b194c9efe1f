package br.com.daldadex.feature.recarga.celular.app.inputValue.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One recharge value offered by a carrier, already formatted for its button.
 */
class RechargeItemModel(
    private val title: String
) : Parcelable {

    fun title(): String = title

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeItemModel> = object : Parcelable.Creator<RechargeItemModel> {
            override fun createFromParcel(parcel: Parcel): RechargeItemModel = RechargeItemModel(parcel.readString()!!)

            override fun newArray(size: Int): Array<RechargeItemModel?> = arrayOfNulls(size)
        }
    }
}
