package br.com.daldadex.feature.business.pf.offline.help.commons.model

import android.os.Parcel
import android.os.Parcelable
import common.AppTypeEnum

/**
 * What the host app hands the offline help: the date its content was last updated, the app version, and which app
 * (Itaú PF or Personnalité) opens it, which picks the links that the help offers.
 */
data class OfflineHelpModel(
    val lastUpdateDate: String,
    val version: String,
    val appType: AppTypeEnum
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastUpdateDate)
        parcel.writeString(version)
        parcel.writeString(appType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfflineHelpModel> {
        override fun createFromParcel(parcel: Parcel): OfflineHelpModel =
            OfflineHelpModel(parcel.readString()!!, parcel.readString()!!, AppTypeEnum.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<OfflineHelpModel?> = arrayOfNulls(size)
    }
}
