/*
 * Holds one account's agency, account number, account type and institution name, parsed by Gson
 * from the JSON field names shown. These four strings go into a Parcel in a fixed order.
 * createFromParcel reads them back in exactly that order, so changing the order on either side
 * would swap values between fields.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixCentralKeysResponseAccount(
    @SerializedName("agencia") val agency: String,
    @SerializedName("numero_conta") val accountNumber: String,
    @SerializedName("tipo_conta") val typeAccount: String,
    @SerializedName("nome_instituicao") val institutionalName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        parcel.run {
            writeString(agency)
            writeString(accountNumber)
            writeString(typeAccount)
            writeString(institutionalName)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PixCentralKeysResponseAccount> {
        override fun createFromParcel(parcel: Parcel): PixCentralKeysResponseAccount {
            // readString returns a nullable String, so each !! throws NullPointerException if the
            // parcel holds null at that position.
            val agency = parcel.readString()!!
            val accountNumber = parcel.readString()!!
            val typeAccount = parcel.readString()!!
            val institutionalName = parcel.readString()!!
            return PixCentralKeysResponseAccount(
                agency,
                accountNumber,
                typeAccount,
                institutionalName
            )
        }

        /**
         * Platform hook for typed arrays of this Parcelable, returned filled with nulls.
         */
        override fun newArray(size: Int): Array<PixCentralKeysResponseAccount?> {
            return arrayOfNulls(size)
        }
    }
}
