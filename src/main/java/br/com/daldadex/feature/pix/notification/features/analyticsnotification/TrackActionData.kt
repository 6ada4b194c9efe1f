/*
 * Carries one analytics action (section, action, enum value, error flag and message) and lets
 * Android parcel it: writeToParcel writes the fields in a fixed order, and the nested creator
 * reads them back in that same order.
 */
package br.com.daldadex.feature.pix.notification.features.analyticsnotification

import android.os.Parcel
import android.os.Parcelable
import o.TorteTixDebitOriginPayments

data class TrackActionData(
    val section: String,
    val action: String,
    val actionEnum: TorteTixDebitOriginPayments,
    val hasError: Boolean,
    val errorMessage: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = TrackActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(section)
        parcel.writeString(action)
        // The enum is written by name, and createFromParcel rebuilds it with valueOf, which throws
        // if the name matches no constant.
        parcel.writeString(actionEnum.name)
        // The flag is stored as 1 or 0, and the creator treats any nonzero int as true.
        parcel.writeInt(if (hasError) 1 else 0)
        parcel.writeString(errorMessage)
    }

    class TrackActionCreator : Parcelable.Creator<TrackActionData> {
        /**
         * Reads must match writeToParcel's order, and any null string fails its !! check.
         */
        override fun createFromParcel(parcel: Parcel): TrackActionData = TrackActionData(
            section = parcel.readString()!!,
            action = parcel.readString()!!,
            actionEnum = TorteTixDebitOriginPayments.valueOf(parcel.readString()!!),
            hasError = parcel.readInt() != 0,
            errorMessage = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TrackActionData?> = arrayOfNulls(size)
    }
}
