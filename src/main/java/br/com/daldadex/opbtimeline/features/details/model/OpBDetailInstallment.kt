/*
 * Holds an installment quantity, an optional value and a cancelled flag, parcelled as an int, a
 * flagged double and an int, with CREATOR reading them back in that exact order.
 */
package br.com.daldadex.opbtimeline.features.details.model

import android.os.Parcel
import android.os.Parcelable

data class OpBDetailInstallment(
    val detailInstallmentQuantity: Int,
    val detailInstallmentsValue: Double?,
    val detailInstallmentsIsCancelled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(detailInstallmentQuantity)

        // A presence int comes before the nullable value, so 12.5 writes 1 then 12.5, while null
        // writes only 0 and no double.
        detailInstallmentsValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (detailInstallmentsIsCancelled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBDetailInstallment> {
        override fun createFromParcel(parcel: Parcel): OpBDetailInstallment {
            // Arguments run left to right, matching the write order, and the double is read only
            // after a nonzero flag, which keeps the cancelled flag aligned.
            return OpBDetailInstallment(
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpBDetailInstallment?> {
            return arrayOfNulls(size)
        }
    }
}
