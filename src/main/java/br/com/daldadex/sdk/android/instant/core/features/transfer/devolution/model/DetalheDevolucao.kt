/*
 * Holds one devolution record mapped from JSON through Gson's serialized names and passes it
 * between Android components as a Parcelable, with writeToParcel and CREATOR sharing one field
 * order.
 */
package br.com.daldadex.sdk.android.instant.core.features.transfer.devolution.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetalheDevolucao(
    @SerializedName("id_devolucao")
    private val idDevolucao: String,
    @SerializedName("id_transferencia")
    private val idTransferencia: String?,
    @SerializedName("id_pagamento")
    private val idPagamento: String?,
    @SerializedName("data")
    private val data: String,
    @SerializedName("valor")
    private val valor: Double
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, because a Parcel holds
        // fields by position and not by name.
        dest.run {
            writeString(idDevolucao)
            writeString(idTransferencia)
            writeString(idPagamento)
            writeString(data)
            writeDouble(valor)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetalheDevolucao> {
        /**
         * The first and fourth strings use !!, so a null in either slot throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = DetalheDevolucao(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readDouble()
        )

        /**
         * Returns an array of null slots of the requested size.
         */
        override fun newArray(size: Int): Array<DetalheDevolucao?> = arrayOfNulls(size)
    }
}
