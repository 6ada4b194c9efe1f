/*
 * Holds two optional amounts, read from the JSON keys "saque" and "troco", and lets them pass
 * through an Android Parcel. Each amount is written as an int presence flag, 0 for null and 1
 * otherwise, followed by the double only when it is present. The Parcel constructor reads them
 * back in the same order.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBWCPDetailValue(
    @SerializedName("saque")
    val detailValueWithdraw: Double? = null,

    @SerializedName("troco")
    val detailValueThing: Double? = null
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so detailValueWithdraw is read before
     * detailValueThing. For example, the bytes 1, 50.0, 0 give (50.0, null).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (detailValueWithdraw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(detailValueWithdraw)
        }

        if (detailValueThing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(detailValueThing)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBWCPDetailValue> {
        override fun createFromParcel(parcel: Parcel): OpBWCPDetailValue {
            return OpBWCPDetailValue(parcel)
        }

        override fun newArray(size: Int): Array<OpBWCPDetailValue?> {
            return arrayOfNulls(size)
        }
    }
}
