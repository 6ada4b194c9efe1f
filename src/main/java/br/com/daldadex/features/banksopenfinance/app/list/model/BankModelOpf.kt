/*
 * Wraps the bank list for passing in a Parcel, writing the item count and then each item, and
 * reading them back in the same order.
 */
package br.com.daldadex.features.banksopenfinance.app.list.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Generated equality compares items in order, so it relies on each item's bankId-only equals.
 */
data class BankModelOpf(val items: List<BankItemModelOpf>) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<BankItemModelOpf>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // BankItemModelOpf's companion is named CREATOR, so its createFromParcel is called
                // on the class name directly.
                add(BankItemModelOpf.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankModelOpf> {
        override fun createFromParcel(parcel: Parcel): BankModelOpf {
            return BankModelOpf(parcel)
        }

        override fun newArray(size: Int): Array<BankModelOpf?> {
            return arrayOfNulls(size)
        }
    }
}
