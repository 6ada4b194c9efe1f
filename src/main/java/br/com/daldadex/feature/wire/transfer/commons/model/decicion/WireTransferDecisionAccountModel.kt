/*
 * Carries the account fields used in a wire transfer decision as a Parcelable value, so it can
 * pass between Android components. writeToParcel writes six strings and one boolean in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. Any change to the field
 * list must be made in both places at once.
 */
package br.com.daldadex.feature.wire.transfer.commons.model.decicion

import android.os.Parcel
import android.os.Parcelable

data class WireTransferDecisionAccountModel(
    val channel: String = "",
    val segment: String = "",
    val ispb: String = "",
    val agency: String = "",
    val bankDestinationType: String = "",
    val sameOwnership: Boolean = false,
    val originAbbreviatedName: String = ""
) : Parcelable {
        companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WireTransferDecisionAccountModel> {
            // Reads each field in the order writeToParcel wrote it; the !! throws if a string slot
            // reads back as null.
            override fun createFromParcel(parcel: Parcel): WireTransferDecisionAccountModel {
                return WireTransferDecisionAccountModel(
                    channel = parcel.readString()!!,
                    segment = parcel.readString()!!,
                    ispb = parcel.readString()!!,
                    agency = parcel.readString()!!,
                    bankDestinationType = parcel.readString()!!,
                    sameOwnership = parcel.readInt() != 0,
                    originAbbreviatedName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WireTransferDecisionAccountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        out.writeString(segment)
        out.writeString(ispb)
        out.writeString(agency)
        out.writeString(bankDestinationType)
        // The boolean goes out as an int: true becomes 1 and false becomes 0. On reading, any
        // nonzero value counts as true.
        out.writeInt(if (sameOwnership) 1 else 0)
        out.writeString(originAbbreviatedName)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or another special parcel object.
     */
    override fun describeContents(): Int {
        return 0
    }
}
