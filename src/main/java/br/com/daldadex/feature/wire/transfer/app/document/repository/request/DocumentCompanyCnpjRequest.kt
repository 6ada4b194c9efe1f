/*
 * Carries one company CNPJ string, which Gson writes under the key cnpj_empresa and which Android
 * passes between components as a Parcelable. The parcel holds just that string: writeToParcel
 * writes it and CnpjCreator reads it back. Equality, hashing and toString all depend on that
 * single value.
 */
package br.com.daldadex.feature.wire.transfer.app.document.repository.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DocumentCompanyCnpjRequest(
    @SerializedName("cnpj_empresa") private val companyCNPJ: String = ""
) : Parcelable {

    class CnpjCreator : Parcelable.Creator<DocumentCompanyCnpjRequest> {
        override fun createFromParcel(parcel: Parcel): DocumentCompanyCnpjRequest {
            // The parcel must hold a string at this position, as writeToParcel puts one there; a
            // null read makes the !! throw NullPointerException.
            return DocumentCompanyCnpjRequest(
                companyCNPJ = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentCompanyCnpjRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyCNPJ)
    }

    companion object {
        @JvmField
        val CREATOR = CnpjCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentCompanyCnpjRequest) return false

        if (companyCNPJ != other.companyCNPJ) return false

        return true
    }

    override fun hashCode(): Int {
        return companyCNPJ.hashCode()
    }

    override fun toString(): String {
        return "DocumentCompanyCnpjRequest(companyCNPJ=$companyCNPJ)"
    }
}
