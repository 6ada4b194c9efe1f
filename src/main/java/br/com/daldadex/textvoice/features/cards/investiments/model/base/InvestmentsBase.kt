/*
 * Base Parcelable model for an investment card that carries only a nullable total balance, which
 * Gson maps from the saldo_total key. Subclasses override totalBalance and repeat the same
 * flag-then-double parcel layout. createFromParcel here always builds a plain InvestmentsBase.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class InvestmentsBase(
    @SerializedName(value = "saldo_total")
    open val totalBalance: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val totalBalance = totalBalance
        // Writes 1 and then the double when a balance exists, or just 0 when it is null, so a null
        // balance survives the round trip.
        if (totalBalance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalBalance)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvestmentsBase> {
        override fun createFromParcel(parcel: Parcel): InvestmentsBase {
            // Any nonzero flag means a double follows. A 0 flag yields a null balance without
            // reading further.
            val totalBalance = if (parcel.readInt() != 0) parcel.readDouble() else null
            return InvestmentsBase(totalBalance)
        }

        override fun newArray(size: Int): Array<InvestmentsBase?> {
            return arrayOfNulls(size)
        }
    }
}
