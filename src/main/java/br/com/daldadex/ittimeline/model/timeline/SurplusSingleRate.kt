/*
 * Holds one rate entry that Gson fills from JSON keys named by @SerializedName, and passes it
 * between Android components as a Parcelable. writeToParcel writes the ten strings in declaration
 * order, and the Parcel constructor reads them back positionally in that same order. Reordering,
 * adding or removing a field therefore needs the same change in both places. CREATOR rebuilds
 * instances through that constructor.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON keeps its empty-string default, while an explicit JSON null gives null.
 */
data class SurplusSingleRate(
    @SerializedName("pacote_conta")
    val packageAccount: String? = "",
    @SerializedName("tarifa_literal")
    val literalRate: String? = "",
    @SerializedName("codigo_pacote")
    val packageCode: String? = "",
    @SerializedName("codigo_pesquisa")
    val searchCode: String? = "",
    @SerializedName("titulo")
    val title: String? = "",
    @SerializedName("subtitulo")
    val subtitle: String? = "",
    @SerializedName("descricao")
    val description: String? = "",
    @SerializedName("informacao_complementar")
    val complementaryInformation: String? = "",
    @SerializedName("deeplink")
    val deepLink: String? = "",
    @SerializedName("deeplink_name")
    val deepLinkName: String? = ""
) : Parcelable {
    /**
     * readString can return null, which the nullable fields accept. Its position in this list, not
     * its name, picks the field each value fills.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageAccount)
        parcel.writeString(literalRate)
        parcel.writeString(packageCode)
        parcel.writeString(searchCode)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(complementaryInformation)
        parcel.writeString(deepLink)
        parcel.writeString(deepLinkName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurplusSingleRate> {
        override fun createFromParcel(parcel: Parcel): SurplusSingleRate {
            return SurplusSingleRate(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills as it reads a parcelled array.
         */
        override fun newArray(size: Int): Array<SurplusSingleRate?> {
            return arrayOfNulls(size)
        }
    }
}
