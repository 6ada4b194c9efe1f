/*
 * Holds a short and a long event description and sends them between Android components as a
 * Parcelable. Gson fills the fields from the JSON keys named in SerializedName.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBVisualizationPreferences(
    @SerializedName("descricao_curta_evento") val eventShortDescription: String?,
    @SerializedName("descricao_longa_evento") val eventLongDescription: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Either description may be null; readString gives null back, so a missing text stays
        // missing.
        parcel.writeString(eventShortDescription)
        parcel.writeString(eventLongDescription)
    }

    companion object CREATOR : Parcelable.Creator<OpBVisualizationPreferences> {
        /**
         * Reads happen in the same order as the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = OpBVisualizationPreferences(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OpBVisualizationPreferences?> = arrayOfNulls(size)
    }
}
