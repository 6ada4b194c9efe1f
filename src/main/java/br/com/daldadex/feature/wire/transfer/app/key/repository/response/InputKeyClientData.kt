/*
 * Holds a client's document number, person type and name, filled from JSON through the Gson field
 * names and passed between Android components as a Parcelable. writeToParcel writes the three
 * strings in order, and CREATOR reads them back in that same order into the constructor.
 */
package br.com.daldadex.feature.wire.transfer.app.key.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InputKeyClientData(
    @SerializedName("numero_documento")
    val documentNumber: String = "",

    @SerializedName("tipo_pessoa")
    val personType: String = "",

    @SerializedName("nome")
    val name: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InputKeyClientData> {
        /**
         * Parcel reads are positional, so these three reads must keep the same order as the writes
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = InputKeyClientData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<InputKeyClientData?> = arrayOfNulls(size)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(documentNumber)
        writeString(personType)
        writeString(name)
    }
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
}
