/*
 * Holds one availability flag, which Gson reads from the JSON key disponivel. The class is
 * Parcelable, so the flag can travel in an Android Parcel, where it is written as an int.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.showcase.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenBankingOnlineResponse(
    @SerializedName("disponivel")
    val disponibilidade: Boolean) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field. Android's Parcelable mechanism looks the
         * creator up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenBankingOnlineResponse> = ResponseCreator()

    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OpenBankingOnlineResponse) {
            return false
        }

        return disponibilidade == other.disponibilidade
    }

    override fun hashCode(): Int {
        val i: Int
        // The hash follows equals: true gives 1 and false gives 0.
        i = if (disponibilidade) 1 else 0
        return i
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (disponibilidade) 1 else 0)
    }

    class ResponseCreator : Parcelable.Creator<OpenBankingOnlineResponse> {

        override fun createFromParcel(parcel: Parcel): OpenBankingOnlineResponse {
            return OpenBankingOnlineResponse(disponibilidade = parcel.run {
                // Any nonzero int is read back as true, so the 1 from writeToParcel becomes true
                // again and 0 becomes false.
                readInt() != 0
            })
        }

        override fun newArray(size: Int): Array<OpenBankingOnlineResponse?> {
            return arrayOfNulls(size)
        }

    }
}
