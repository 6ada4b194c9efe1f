/*
 * Puts the company record under the "pessoa_juridica" key for Gson. It parcels the record by
 * handing off to DocumentCompanyResponse's writeToParcel and CREATOR, and writes nothing of its
 * own.
 */
package br.com.daldadex.feature.wire.transfer.app.document.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentLegalResponse(
    @SerializedName("pessoa_juridica")
    val company: DocumentCompanyResponse
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No wrapper marker is written, so the parcel holds exactly the company's three strings.
        company.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentLegalResponse> = object: Parcelable.Creator<DocumentLegalResponse> {
            override fun createFromParcel(parcel: Parcel): DocumentLegalResponse {
                return DocumentLegalResponse(
                    DocumentCompanyResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DocumentLegalResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
