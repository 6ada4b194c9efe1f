/*
 * Holds the origin of a payment (a type string plus two nested objects), with Gson JSON field
 * names and Android Parcel support. writeToParcel writes the string and then has each nested
 * object write itself; OriginCreator reads them back in the same order.
 */
package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Origin (

    @SerializedName("tipo_identificacao_origem_meio_pagamento")
    val typeIdentificationOriginPayment: String,
    @SerializedName("dados_origem_meio_pagamento")
    val sourceDataHalfPayment: DataOriginHalfPayment,

    @SerializedName("identificacao_origem")
    val sourceIdentification: IdentificationOrigin

): Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Origin> = OriginCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match readOrigin: string, payment data, then identification; changing
        // one side alone misreads the parcel.
        parcel.writeString(typeIdentificationOriginPayment)
        sourceDataHalfPayment.writeToParcel(parcel, flags)
        sourceIdentification.writeToParcel(parcel, flags)
    }

    class OriginCreator: Parcelable.Creator<Origin> {

        /**
         * The !! throws NullPointerException if the parcel held a null string.
         */
        fun readOrigin(parcel: Parcel): Origin = Origin(parcel.readString()!!,
                DataOriginHalfPayment.CREATOR.createFromParcel(parcel),
                IdentificationOrigin.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Origin?> {
            return createArray(size)
        }

        override fun createFromParcel(parcel: Parcel): Origin {
            return readOrigin(parcel)
        }

        fun createArray(size: Int): Array<Origin?> {
            return arrayOfNulls(size)
        }
    }

}
