package br.com.daldadex.feature.imuploaddocuments.app.captura.data.model

import android.os.Parcel
import android.os.Parcelable

data class UploadDocumentsData(
    val requestNumber: String,
    val customerId: String?,
    val journeyId: String?,
    val documents: ArrayList<Document>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestNumber)
        parcel.writeString(customerId)
        parcel.writeString(journeyId)
        parcel.writeTypedList(documents)
    }

    companion object CREATOR : Parcelable.Creator<UploadDocumentsData> {
        override fun newArray(size: Int): Array<UploadDocumentsData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UploadDocumentsData {
            return UploadDocumentsData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createTypedArrayList(Document.CREATOR) ?: arrayListOf()
            )
        }
    }
}
