package br.com.daldadex.feature.business.pf.formalization.route.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One formalization the customer can pick: its code, name and detail, the category that picks its
 * icon, the action it leads to, and the key that groups it with the others of its kind.
 */
data class FormalizationItemResponse(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val category: String = "",
    val action: String = "",
    val groupingKey: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(action)
        parcel.writeString(groupingKey)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormalizationItemResponse> =
            object : Parcelable.Creator<FormalizationItemResponse> {
                override fun createFromParcel(parcel: Parcel): FormalizationItemResponse =
                    FormalizationItemResponse(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<FormalizationItemResponse?>(size)
            }
    }
}
