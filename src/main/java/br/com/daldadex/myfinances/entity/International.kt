/*
 * Describes an international transaction: its original currency and amount, plus its dollar value
 * and rate, which Gson maps from Portuguese-named JSON keys. Android can send it between
 * components as a Parcel. Unlike a data class, it defines its own equality, hash and text form,
 * and each of them uses all five fields.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class International(
        @SerializedName("transacao_internacional")
        val internationalTransaction: String,
        @SerializedName("moeda_origem")
        val originalCurrency: String,
        @SerializedName("valor_origem")
        val originalValue: Double,
        @SerializedName("valor_dolar")
        val usdValue: Double,
        @SerializedName("cotacao_dolar")
        val usdPrice: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class InternationalCreator : Parcelable.Creator<International> {
        override fun createFromParcel(parcel: Parcel): International {
            // The read order must match writeToParcel, two strings and then three doubles;
            // changing any read would put values into the wrong fields.
            return International(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<International?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(internationalTransaction)
        parcel.writeString(originalCurrency)
        parcel.writeDouble(originalValue)
        parcel.writeDouble(usdValue)
        parcel.writeDouble(usdPrice)
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is International) return false

        if (internationalTransaction != other.internationalTransaction) {
            return false
        } else if (originalCurrency != other.originalCurrency) {
            return false
        } else if (!originalValue.equals(other.originalValue)) {
            return false
        } else if (!usdValue.equals(other.usdValue)) {
            return false
        } else if (!usdPrice.equals(other.usdPrice)) {
            return false
        }
        return true

    }

    override fun hashCode(): Int {
        // Mixes each field's hash with multiplier 31 over the same fields that equals compares, so
        // any two objects that equals accepts get the same hash.
        var result : Int = internationalTransaction.hashCode()
        result = 31 * result + originalCurrency.hashCode()
        result = 31 * result + originalValue.hashCode()
        result = 31 * result + usdValue.hashCode()
        result = 31 * result + usdPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "International(internationalTransaction=$internationalTransaction, originalCurrency=$originalCurrency, originalValue=$originalValue, usdValue=$usdValue, usdPrice=$usdPrice)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<International> = InternationalCreator()
    }

}
