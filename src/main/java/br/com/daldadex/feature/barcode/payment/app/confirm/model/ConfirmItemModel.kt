/*
 * Parcels one confirmation line as its ItemType constant name followed by its value string, and
 * rebuilds it by reading the two strings in that order.
 */
package br.com.daldadex.feature.barcode.payment.app.confirm.model

import android.os.Parcel
import android.os.Parcelable
import support.ItemType

data class ConfirmItemModel(
        val type: ItemType,
        val value: String
)  : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfirmItemModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmItemModel {
            return ConfirmItemModel(
                    ItemType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
