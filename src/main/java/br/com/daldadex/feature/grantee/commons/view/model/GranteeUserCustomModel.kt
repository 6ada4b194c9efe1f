/*
 * Holds two flags and two strings and converts them to and from an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel form a pair, so the reader must consume values in exactly the order
 * the writer stored them.
 */
package br.com.daldadex.feature.grantee.commons.view.model

import android.os.Parcel
import android.os.Parcelable

data class GranteeUserCustomModel (
    val displayLegacyWarning: Boolean,
    val releaseTransferTed: Boolean,
    val buttonName: String,
    val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (displayLegacyWarning) 1 else 0)
        parcel.writeInt(if (releaseTransferTed) 1 else 0)
        parcel.writeString(buttonName)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<GranteeUserCustomModel> {

        override fun createFromParcel(parcel: Parcel): GranteeUserCustomModel {
            var displayLegacyWarning: Boolean
            var releaseTransferTed = false
            // The read order mirrors writeToParcel, and any nonzero int becomes true.
            if (parcel.readInt() == 0) {
                displayLegacyWarning = false
            } else {
                displayLegacyWarning = true
            }
            if (parcel.readInt() != 0) {
                releaseTransferTed = true
            }
            // The strings come after both ints, with buttonName read before title.
            return GranteeUserCustomModel(displayLegacyWarning, releaseTransferTed, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(argCount: Int): Array<GranteeUserCustomModel?> {
            return arrayOfNulls(argCount)
        }
    }

}
