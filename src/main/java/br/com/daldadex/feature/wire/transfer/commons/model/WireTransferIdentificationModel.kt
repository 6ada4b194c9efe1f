/*
 * Holds four text fields about one party of a wire transfer and turns them into an Android Parcel
 * and back. writeToParcel writes the strings in a fixed order, and CREATOR reads them back by
 * position in that same order, so any change to one side must be matched on the other.
 */
package br.com.daldadex.feature.wire.transfer.commons.model

import android.os.Parcel
import android.os.Parcelable

data class WireTransferIdentificationModel(
    val name: String = "",
    val typePerson: String = "",
    val numberDocument: String = "",
    val segment: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.typePerson)
        parcel.writeString(this.numberDocument)
        parcel.writeString(this.segment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferIdentificationModel> = object : Parcelable.Creator<WireTransferIdentificationModel> {
            override fun createFromParcel(parcel: Parcel): WireTransferIdentificationModel {
                // The arguments map by position to name, typePerson, numberDocument and segment;
                // if the parcel holds a null string in any slot, the !! throws.
                return WireTransferIdentificationModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WireTransferIdentificationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
