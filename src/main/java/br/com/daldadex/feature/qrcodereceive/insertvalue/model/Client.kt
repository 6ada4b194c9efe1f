/*
 * Holds client data filled by Gson from the annotated JSON keys and passed between Android
 * components as a Parcelable; writeToParcel and CREATOR handle the four strings in the same order,
 * so a field change must touch both.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("tipo_pessoa")
    val personType: String,
    @SerializedName("numero_documento")
    val documentNumber: String,
    @SerializedName("nome")
    val name: String,
    @SerializedName("nome_fantasia")
    val companyName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personType)
        parcel.writeString(documentNumber)
        parcel.writeString(name)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            // Only the last read skips !!, so a null companyName comes back as null, while a null
            // in any of the first three throws.
            return Client(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }
}
