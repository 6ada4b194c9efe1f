/*
 * Holds whether a Pix detail is a withdrawal, plus an optional withdrawal amount, and flattens
 * both into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order and the same presence markers. Otherwise reading shifts onto the wrong values.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

data class PixDetailWithdrawalOrChangeModel(
    val wocPixIsWithdrawal: Boolean = false,
    val wocPixWithdrawalValue: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (wocPixIsWithdrawal) 1 else 0)
        // A null Double writes only a 0 marker, while 12.5 writes 1 and then 12.5.
        // createFromParcel reads the marker first and only reads the double after a nonzero
        // marker.
        wocPixWithdrawalValue.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PixDetailWithdrawalOrChangeModel> {
        override fun createFromParcel(parcel: Parcel): PixDetailWithdrawalOrChangeModel {
            val wocPixIsWithdrawal = parcel.readInt() != 0
            val wocPixWithdrawalValue = if (parcel.readInt() == 0) null else parcel.readDouble()
            return PixDetailWithdrawalOrChangeModel(wocPixIsWithdrawal, wocPixWithdrawalValue)
        }

        override fun newArray(size: Int): Array<PixDetailWithdrawalOrChangeModel?> {
            return arrayOfNulls(size)
        }
    }
}
