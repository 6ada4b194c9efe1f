/*
 * Holds one country record that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. The Parcel constructor reads the five strings back in the order
 * writeToParcel writes them.
 */
package br.com.daldadex.pf.feature.internationaltransfer.redesign.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Country() : Parcelable {

    @SerializedName("codigo_pais")
    var code: String = ""
        private set

    @SerializedName("moeda_pais")
    private var currency: String = ""

    @SerializedName("nome_pais_brasil")
    var namePtBr: String = ""

    @SerializedName("nome_pais_internacional")
    private var nameInternational: String = ""

    @SerializedName("pais_iso")
    private var iso: String = ""

    constructor(parcel: Parcel) : this() {
        // A missing string is stored as the text "null"
        code = parcel.readString().toString()
        currency = parcel.readString().toString()
        namePtBr = parcel.readString().toString()
        nameInternational = parcel.readString().toString()
        iso = parcel.readString().toString()
    }

    /**
     * Values are matched by position, not name, so this order must match the Parcel constructor:
     * code, currency, namePtBr, nameInternational, iso.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(currency)
        parcel.writeString(namePtBr)
        parcel.writeString(nameInternational)
        parcel.writeString(iso)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands off to the Parcel constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    class CountryCreator : Parcelable.Creator<Country> {

        override fun createFromParcel(parcel: Parcel): Country = readCountry(parcel)

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)

        fun readCountry(parcel: Parcel): Country = Country(parcel)
    }

    companion object {
        @JvmField val CREATOR = CountryCreator()
    }
}
