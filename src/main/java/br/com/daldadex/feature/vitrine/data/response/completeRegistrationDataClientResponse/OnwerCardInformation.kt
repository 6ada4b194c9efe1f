/*
 * Holds a card owner's personal details, filled by Gson from Portuguese JSON keys, and carries
 * them across Android components through a Parcel. writeToParcel writes the eight strings in a
 * fixed order, and CREATOR.createFromParcel reads them back by position in that same order, so the
 * two lists must change together.
 */
package br.com.daldadex.feature.vitrine.data.response.completeRegistrationDataClientResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so Gson leaves a field null when its key is missing from the JSON.
 */
data class OnwerCardInformation(
    @SerializedName("nome_pai")
    private val fatherName: String?,
    @SerializedName("rg")
    private val rg: String?,
    @SerializedName("data_nascimento")
    private val wasBorn: String?,
    @SerializedName("estado_civil")
    private val civilStatus: String?,
    @SerializedName("nome_cliente")
    private val clientName: String?,
    @SerializedName("nome_mae")
    private val motherName: String?,
    @SerializedName("nacionalidade")
    private val nationality: String?,
    @SerializedName("nome_titular")
    private val ownerName: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so absent values survive the
        // round trip.
        parcel.writeString(fatherName)
        parcel.writeString(rg)
        parcel.writeString(wasBorn)
        parcel.writeString(civilStatus)
        parcel.writeString(clientName)
        parcel.writeString(motherName)
        parcel.writeString(nationality)
        parcel.writeString(ownerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnwerCardInformation> {
        override fun createFromParcel(parcel: Parcel): OnwerCardInformation {
            // Arguments map by position to the constructor order, fatherName through ownerName,
            // matching the write order; reordering either side silently swaps values between
            // fields.
            return OnwerCardInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnwerCardInformation?> {
            return arrayOfNulls(size)
        }
    }
}
