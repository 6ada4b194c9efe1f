/*
 * Holds a bank account's type, ISPB, institution name, agency and account number as Gson maps them
 * from JSON. Every field is nullable, and the class is Parcelable so it can move between
 * components.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDataResponse(
    @SerializedName("tipo_conta")
    val accountType: String?,
    @SerializedName("ispb")
    val ispb: String?,
    @SerializedName("nome_instituicao")
    val institutionalName: String?,
    @SerializedName("agencia")
    val agency: String?,
    @SerializedName("conta")
    val account: String?
) : Parcelable {

    /**
     * Reads the five strings in the order writeToParcel writes them. Reordering either side
     * silently swaps values between fields, because every field is a String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        parcel.writeString(ispb)
        parcel.writeString(institutionalName)
        parcel.writeString(agency)
        parcel.writeString(account)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountDataResponse> {
        override fun createFromParcel(parcel: Parcel): AccountDataResponse {
            return AccountDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccountDataResponse?> {
            return arrayOfNulls(size)
        }
    }


}
