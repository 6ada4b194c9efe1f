/*
 * Puts a DocumentPersonResponse under the "pessoa_fisica" key for Gson. It parcels that object by
 * handing off to its writeToParcel and CREATOR, and writes nothing of its own.
 */
package br.com.daldadex.feature.wire.transfer.app.document.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentPeopleResponse(
    @SerializedName("pessoa_fisica")
    val person: DocumentPersonResponse
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No wrapper marker is written, so the layout is whatever DocumentPersonResponse writes.
        person.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentPeopleResponse> = object: Parcelable.Creator<DocumentPeopleResponse> {
            override fun createFromParcel(parcel: Parcel): DocumentPeopleResponse {
                // This works only while DocumentPersonResponse.CREATOR reads back what its
                // writeToParcel wrote.
                return DocumentPeopleResponse(
                    DocumentPersonResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DocumentPeopleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
