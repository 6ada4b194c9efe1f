/*
 * Holds two optional amounts that Gson parses from the keys "saque" and "troco". Each one goes
 * into a Parcel as an int flag, followed by a double only when the amount is present, with
 * withdraw first. createFromParcel reads them back in that same order.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixWCPDetailValue(
    @SerializedName("saque") val detailValueWithdraw: Double? = null,
    @SerializedName("troco") val detailValueThing: Double? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a presence flag
        if (detailValueWithdraw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast to Double works because detailValueWithdraw is a val checked just
            // above.
            parcel.writeDouble(detailValueWithdraw)
        }
        if (detailValueThing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(detailValueThing)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixWCPDetailValue> {
        override fun createFromParcel(parcel: Parcel): PixWCPDetailValue {
            val withdraw = if (parcel.readInt() == 0) null else parcel.readDouble()
            // A nonzero test is the same as the withdraw read; for example, a parcel holding 0, 1,
            // 2.5 gives withdraw null and thing 2.5.
            val thing = if (parcel.readInt() != 0) parcel.readDouble() else null
            // The reads happen before construction, which keeps the withdraw pair ahead of the
            // thing pair as they were written.
            return PixWCPDetailValue(withdraw, thing)
        }

        override fun newArray(size: Int): Array<PixWCPDetailValue?> {
            return arrayOfNulls(size)
        }
    }
}
