/*
 * The body sent to change an insight opt-out subscription, serialized by Gson under snake_case
 * keys and parcelable for Android. Every field is non-null and private, so callers build and send
 * it but cannot read it back field by field. The Parcel constructor reads the five values in the
 * exact order writeToParcel writes them.
 */
package br.com.daldadex.basepfm.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightOptOutRequest(
        @SerializedName("subscricao")
        private val subscricao: Boolean,
        @SerializedName("codigo_canal")
        private val codigoCanal: String,
        @SerializedName("modulo")
        private val modulo: String,
        @SerializedName("servico")
        private val servico: String,
        @SerializedName("nome_canal")
        private val nomeCanal: String
) : Parcelable {
        /**
         * Each !! throws if the parcel holds a null string where a non-null field is expected.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // There is no null marker here because subscricao cannot be null. The reader
                // treats any nonzero int as true.
                parcel.writeInt(if (subscricao) 1 else 0)
                parcel.writeString(codigoCanal)
                parcel.writeString(modulo)
                parcel.writeString(servico)
                parcel.writeString(nomeCanal)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<InsightOptOutRequest> {
                override fun createFromParcel(parcel: Parcel): InsightOptOutRequest {
                        return InsightOptOutRequest(parcel)
                }

                override fun newArray(size: Int): Array<InsightOptOutRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
