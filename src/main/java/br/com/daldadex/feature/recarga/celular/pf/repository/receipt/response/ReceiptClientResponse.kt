/*
 * Holds a client's agency, account, check digit and name, filled by Gson from the JSON keys in the
 * annotations and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must keep the same order: the four strings are written and read back in one sequence, so
 * reordering either side swaps fields.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.receipt.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReceiptClientResponse(
        @SerializedName("agencia") private val agency: String = "",
        @SerializedName("conta") private val account: String = "",
        @SerializedName("digito_verificador_conta") private val digit: String = "",
        @SerializedName("nome_cliente") private val clientName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(digit)
        parcel.writeString(clientName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptClientResponse> = object : Parcelable.Creator<ReceiptClientResponse> {
            // Each readString is asserted with !!, so a parcel holding a null string throws here
            // rather than falling back to the empty default.
            override fun createFromParcel(parcel: Parcel) = ReceiptClientResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<ReceiptClientResponse?> = arrayOfNulls(size)
        }
    }
}
