package br.com.daldadex.pf.feature.lis.redesign.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One pending charge of an overdraft (LIS) contract, as the service lists it under "encargos_pendentes" of
 * LisAccruedInterest. The tree reads none of its fields, so it holds none; it parcels with its contract.
 */
class LisPendingCharges() : Parcelable {

    constructor(source: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LisPendingCharges> {
        override fun createFromParcel(source: Parcel): LisPendingCharges = LisPendingCharges(source)

        override fun newArray(size: Int): Array<LisPendingCharges?> = arrayOfNulls(size)
    }
}
