/*
 * Carries a document's title, capture view type and document type between Android components as a
 * Parcelable: writeToParcel flattens it to three strings, with the enums stored by name, and
 * CREATOR reads them back in the same order to rebuild it.
 */
package br.com.daldadex.feature.imuploaddocuments.app.captura.data.model

import android.os.Parcel
import android.os.Parcelable
import o.DocumentType
import support.ViewType

data class Document(
    val title: String,
    val captureType: ViewType,
    val documentType: DocumentType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(captureType.name)
        parcel.writeString(documentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                // Fields are read in the order they were written, and valueOf throws if a stored
                // enum name matches no constant.
                return Document(
                    parcel.readString()!!,
                    ViewType.valueOf(parcel.readString()!!),
                    DocumentType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}
