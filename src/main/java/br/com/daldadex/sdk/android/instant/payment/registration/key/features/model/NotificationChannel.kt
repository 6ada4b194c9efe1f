package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One channel ("email", "sms") of a Pix key's Notification settings. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class NotificationChannel : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationChannel> = object : Parcelable.Creator<NotificationChannel> {
            override fun createFromParcel(parcel: Parcel): NotificationChannel = NotificationChannel()

            override fun newArray(size: Int): Array<NotificationChannel?> = arrayOfNulls(size)
        }
    }
}
