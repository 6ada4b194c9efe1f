/*
 * Carries a selected client's identifiers, name and document across Android Parcels by writing six
 * strings in a fixed order that the Parcel constructor reads back in the same order.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model

import android.os.Parcel
import android.os.Parcelable
import support.DocumentType

data class SelectedClientModel(
    val contactId: String = "",
    val personId: String = "",
    val user: String = "",
    val name: String,
    val documentNumber: String,
    val documentType: DocumentType
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly. The !! throws on any null string, and
     * valueOf throws if the stored name matches no DocumentType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DocumentType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
        parcel.writeString(personId)
        parcel.writeString(user)
        parcel.writeString(name)
        parcel.writeString(documentNumber)
        parcel.writeString(documentType.name)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelectedClientModel> {
        override fun createFromParcel(parcel: Parcel): SelectedClientModel {
            return SelectedClientModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectedClientModel?> {
            return arrayOfNulls(size)
        }
    }
}
