/*
 * Holds one key entry made of id, key type, account and client, mapped from JSON by Gson, and
 * flattens it into a single Parcel. Reading must mirror the write order exactly.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixCentralKeysResponseData(
    @SerializedName("id_chave") val idKey: String,
    @SerializedName("tipo_chave") val typeKey: String,
    @SerializedName("conta") val account: PixCentralKeysResponseAccount,
    @SerializedName("cliente") val client: PixCentralKeysResponseClient
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idKey)
        parcel.writeString(typeKey)
        // The nested objects write their fields straight into this same parcel, so CREATOR below
        // must read them back in this sequence: id, type, account, client.
        account.writeToParcel(parcel, flags)
        client.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixCentralKeysResponseData> {
        override fun createFromParcel(parcel: Parcel): PixCentralKeysResponseData {
            return PixCentralKeysResponseData(
                parcel.readString()!!,
                parcel.readString()!!,
                PixCentralKeysResponseAccount.CREATOR.createFromParcel(parcel),
                PixCentralKeysResponseClient.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PixCentralKeysResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
