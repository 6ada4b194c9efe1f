/*
 * Carries a user's segment and hashCPF between Android components by parceling them as two
 * strings. The Parcel constructor must read in the order writeToParcel writes, segment then
 * hashCPF. equals and hashCode compare the same two fields.
 */
package br.com.daldadex.feature.banks.commons.model

import android.os.Parcel
import android.os.Parcelable

class BanksUser(
    val segment: String,
    val hashCPF: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BanksUser) return false
        if (segment != other.segment) return false
        if (hashCPF != other.hashCPF) return false
        return true
    }

    override fun hashCode(): Int {
        var result = segment.hashCode()
        result = 31 * result + hashCPF.hashCode()
        return result
    }

    override fun toString(): String {
        return "BanksUser(segment=$segment" +
            "$hashCPF)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segment)
        parcel.writeString(hashCPF)
    }

    /**
     * Android finds this creator by the name CREATOR when unparceling; newArray returns an array
     * of the given size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<BanksUser> {
        override fun createFromParcel(parcel: Parcel): BanksUser {
            return BanksUser(parcel)
        }

        override fun newArray(size: Int): Array<BanksUser?> {
            return arrayOfNulls(size)
        }
    }
}
