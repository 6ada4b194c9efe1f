/*
 * Carries the international details of a movement, filled by Gson from the SerializedName keys,
 * and makes them parcelable. writeToParcel writes three strings and then two doubles, and
 * createFromParcel reads that same sequence back, so both must change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class that represents an international information.
 */
data class OpBInternational(

    @SerializedName("transacao_internacional")
    val statement: String,

    @SerializedName("moeda_origem")
    val originCurrency: String,

    @SerializedName("valor_origem")
    val originValue: String,

    @SerializedName("valor_dolar")
    val dollarValue: Double,

    @SerializedName("cotacao_dolar")
    val dollarExchangeRate: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statement)
        parcel.writeString(originCurrency)
        parcel.writeString(originValue)
        parcel.writeDouble(dollarValue)
        parcel.writeDouble(dollarExchangeRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBInternational> = object : Parcelable.Creator<OpBInternational> {
            override fun newArray(size: Int): Array<OpBInternational?> {
                return arrayOfNulls(size)
            }

            // Kotlin evaluates these arguments left to right, which is what pairs each read with
            // the write at the same position; a null string in the parcel makes !! throw.
            override fun createFromParcel(source: Parcel): OpBInternational {
                return OpBInternational(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble()
                )
            }
        }
    }
}
