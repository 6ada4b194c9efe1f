/*
 * A Gson-mapped opt-out subscription record that can also travel through an Android Parcel.
 * writeToParcel writes the ten fields in declaration order, and the private Parcel constructor
 * reads them back in the same order. Because a Parcel has no field names, the two sides must stay
 * in step. The nullable subscricao flag takes one or two ints, and InsightOptOutResponse reads
 * this class's fields inline through CREATOR.
 */
package br.com.daldadex.basepfm.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightOptOutData(
        @SerializedName("id_cliente")
        private val idCliente: String?,
        @SerializedName("identificador")
        private val identificador: String?,
        @SerializedName("servico")
        val servico: String?,
        @SerializedName("modulo")
        val modulo: String?,
        @SerializedName("subscricao")
        val subscricao: Boolean?,
        @SerializedName("codigo_canal")
        private val codigoCanal: String?,
        @SerializedName("data_atualizacao")
        private val dataAtualizacao: String?,
        @SerializedName("data_contratacao")
        private val dataContratacao: String?,
        @SerializedName("data_cancelamento")
        private val dataCancelamento: String?,
        @SerializedName("status")
        private val status: String?
) : Parcelable {
        /**
         * The reads follow writeToParcel exactly, so moving a field on either side shifts every
         * later value.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a null value; otherwise a second int holds the boolean
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(idCliente)
                parcel.writeString(identificador)
                parcel.writeString(servico)
                parcel.writeString(modulo)
                // The local copy gives a non-null Boolean inside the else branch.
                val subscricao = subscricao
                // null writes a single 0, true writes 1 then 1, and false writes 1 then 0.
                if (subscricao == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (subscricao) 1 else 0)
                }
                parcel.writeString(codigoCanal)
                parcel.writeString(dataAtualizacao)
                parcel.writeString(dataContratacao)
                parcel.writeString(dataCancelamento)
                parcel.writeString(status)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android rebuilds instances through the companion named CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<InsightOptOutData> {
                override fun createFromParcel(parcel: Parcel): InsightOptOutData {
                        return InsightOptOutData(parcel)
                }

                /**
                 * The array comes back with every slot null, for the caller to fill.
                 */
                override fun newArray(size: Int): Array<InsightOptOutData?> {
                        return arrayOfNulls(size)
                }
        }
}
