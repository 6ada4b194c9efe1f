package br.com.daldadex.feature.wire.transfer.app.document.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The natural person ("pessoa_fisica") that the wire transfer's document lookup answers, in DocumentPeopleResponse:
 * the name and CPF that o.WireTransferMapper reads. Parceled in that order, as DocumentCompanyResponse is.
 */
data class DocumentPersonResponse(
    @SerializedName("nome")
    val name: String = "",
    @SerializedName("cpf")
    val cpf: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cpf)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentPersonResponse> = object: Parcelable.Creator<DocumentPersonResponse> {
            override fun createFromParcel(parcel: Parcel): DocumentPersonResponse {
                return DocumentPersonResponse(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DocumentPersonResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
