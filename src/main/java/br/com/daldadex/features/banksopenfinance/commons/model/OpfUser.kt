/*
 * Pairs a segment string with a hashCPF string and carries them through an Android Parcel.
 * writeToParcel writes segment then hashCPF, and OpfUserCreator reads them back in that order. The
 * equals, hashCode and toString overrides all use both fields.
 */
package br.com.daldadex.features.banksopenfinance.commons.model

import android.os.Parcel
import android.os.Parcelable

data class OpfUser(
    val segment: String,
    private val hashCPF: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpfUser> = OpfUserCreator()
    }

    class OpfUserCreator : Parcelable.Creator<OpfUser> {
        /**
         * The read order must mirror writeToParcel. If the parcel holds a null string, the !!
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): OpfUser {
            val segment = parcel.readString()!!
            val hashKey = parcel.readString()!!

            return OpfUser(segment, hashKey)
        }

        override fun newArray(size: Int): Array<OpfUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpfUser) return false

        if (segment != other.segment) return false
        return hashCPF == other.hashCPF
    }

    override fun hashCode(): Int {
        var result = segment.hashCode()
        result = 31 * result + hashCPF.hashCode()
        return result
    }

    /**
     * The output includes hashCPF, so logging this object also writes that value.
     */
    override fun toString(): String {
        return "OpfUser(segment=$segment, hashCPF=$hashCPF)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segment)
        parcel.writeString(hashCPF)
    }
}
