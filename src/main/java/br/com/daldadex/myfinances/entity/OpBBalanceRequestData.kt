/*
 * Carries the parameters of a balance request, a start date, an end date and a product value, all
 * as strings, as a value object that can travel through an Android Parcel. writeToParcel and
 * createFromParcel handle the three strings in the same fixed order, and equals and hashCode use
 * all three.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

class OpBBalanceRequestData(
    val fromDate: String,
    val toDate: String,
    val gfProduct: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpBBalanceRequestData) return false

        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (gfProduct != other.gfProduct) return false

        return true
    }

    /**
     * With hashes f, t and g the result is 31 * (31 * f + t) + g, so the same strings in a
     * different field order give a different hash.
     */
    override fun hashCode(): Int {
        var result = fromDate.hashCode()
        result = 31 * result + toDate.hashCode()
        result = 31 * result + gfProduct.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpBBalanceRequestData(fromDate=$fromDate, toDate=$toDate, gfProduct=$gfProduct)"
    }

    /**
     * All three values are strings, so writing them in another order would still parse but would
     * swap the dates or the product on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromDate)
        out.writeString(toDate)
        out.writeString(gfProduct)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBBalanceRequestData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OpBBalanceRequestData> {
        /**
         * Each !! raises an exception if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): OpBBalanceRequestData {
            return OpBBalanceRequestData(
                fromDate = parcel.readString()!!,
                toDate = parcel.readString()!!,
                gfProduct = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpBBalanceRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
