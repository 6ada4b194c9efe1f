/*
 * Holds a client's document number and name, mapped from JSON keys by Gson, and lets the pair be
 * sent through an Android Parcel. Fields are written and read back in a fixed order: document
 * number first, then name.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixCentralKeysResponseClient(
    @SerializedName("numero_documento") val documentNumber: String,
    @SerializedName("nome") val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentNumber)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixCentralKeysResponseClient> {
        override fun createFromParcel(parcel: Parcel): PixCentralKeysResponseClient {
            // Reads in the same order writeToParcel wrote; a null string read here throws because
            // of the !! assertion.
            return PixCentralKeysResponseClient(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PixCentralKeysResponseClient?> {
            return arrayOfNulls(size)
        }
    }
}
