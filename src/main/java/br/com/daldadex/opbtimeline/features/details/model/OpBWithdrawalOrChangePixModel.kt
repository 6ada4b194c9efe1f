/*
 * Holds whether a Pix operation is a withdrawal, together with an optional amount, and flattens
 * both into a Parcel in a fixed order that createFromParcel reads back the same way.
 */
package br.com.daldadex.opbtimeline.features.details.model

import android.os.Parcel
import android.os.Parcelable

data class OpBWithdrawalOrChangePixModel(

    val wocPixIsWithdrawal: Boolean = false,
    val wocPixWithdrawalValue: Double? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBWithdrawalOrChangePixModel> = object : Parcelable.Creator<OpBWithdrawalOrChangePixModel> {
            // The Boolean is read as a bare int because it is never null; the amount is read only
            // when its flag int is nonzero.
            override fun createFromParcel(parcel: Parcel): OpBWithdrawalOrChangePixModel {
                return OpBWithdrawalOrChangePixModel(
                    wocPixIsWithdrawal = parcel.readInt() != 0,
                    wocPixWithdrawalValue = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<OpBWithdrawalOrChangePixModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike the amount, wocPixIsWithdrawal has no null flag: true writes 1 and false writes
        // 0.
        parcel.writeInt(if (wocPixIsWithdrawal) 1 else 0)
        if (wocPixWithdrawalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(wocPixWithdrawalValue)
        }
    }
}
