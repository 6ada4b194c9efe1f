/*
 * Holds four rates, the monthly and annual contract rates and the monthly and annual Cet rates,
 * mapped from Gson keys. They are parcelled as four flagged Doubles in declaration order. The
 * reader rebuilds the object by position, so the order in writeToParcel, in createFromParcel and
 * in the constructor parameters must stay aligned. OpBLisResponse writes this block inside its own
 * parcel behind a presence flag.
 */
package br.com.daldadex.opbtimeline.features.balance.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBRate(
    @SerializedName("taxa_contrato_mensal") val rateContractMonthly: Double? = 0.0,
    @SerializedName("taxa_contrato_anual") val rateContractAnnual: Double? = 0.0,
    @SerializedName("taxa_cet_mensal") val rateCetMonthly: Double? = 0.0,
    @SerializedName("taxa_cet_anual") val rateCetAnnual: Double? = 0.0
) : Parcelable {

    // Each nullable rate is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Worked example: rates of 2.5, 34.49, null and 40.0 write the sequence 1, 2.5, 1, 34.49,
        // 0, 1, 40.0, so a null costs one int and a present value costs an int plus a double.
        val contractMonthly = rateContractMonthly
        if (contractMonthly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(contractMonthly)
        }
        val contractAnnual = rateContractAnnual
        if (contractAnnual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(contractAnnual)
        }
        val cetMonthly = rateCetMonthly
        if (cetMonthly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cetMonthly)
        }
        val cetAnnual = rateCetAnnual
        if (cetAnnual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cetAnnual)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBRate> {
            override fun createFromParcel(parcel: Parcel): OpBRate {
                val rateContractMonthly = if (parcel.readInt() == 0) null else parcel.readDouble()
                val rateContractAnnual = if (parcel.readInt() == 0) null else parcel.readDouble()
                val rateCetMonthly = if (parcel.readInt() == 0) null else parcel.readDouble()
                // The last flag is checked with != 0 and the others with == 0; both behave the
                // same because the writer only emits 0 or 1.
                val rateCetAnnual = if (parcel.readInt() != 0) parcel.readDouble() else null
                return OpBRate(rateContractMonthly, rateContractAnnual, rateCetMonthly, rateCetAnnual)
            }

            override fun newArray(size: Int): Array<OpBRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
