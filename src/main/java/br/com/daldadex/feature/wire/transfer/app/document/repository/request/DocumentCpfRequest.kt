/*
 * Wraps a CPF string, which Gson writes under the key cpf and which Android passes as a
 * Parcelable. The parcel layout is one string, so writeToParcel and CpfCreator must change
 * together. DocumentPersonRequest also reads this layout at the start of its own parcel.
 */
package br.com.daldadex.feature.wire.transfer.app.document.repository.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DocumentCpfRequest(
    @SerializedName("cpf") private val cpf: String
) : Parcelable {
    class CpfCreator : Parcelable.Creator<DocumentCpfRequest> {
        override fun createFromParcel(parcel: Parcel): DocumentCpfRequest {
            return DocumentCpfRequest(
                cpf = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentCpfRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
    }

    companion object {
        @JvmField
        val CREATOR = CpfCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentCpfRequest) return false

        if (cpf != other.cpf) return false

        return true
    }

    override fun hashCode(): Int {
        return cpf.hashCode()
    }

    override fun toString(): String {
        return "DocumentCpfRequest(cpf=$cpf)"
    }
}
