/*
 * Android Parcelable user record with four fields. Fields are written to a Parcel in a fixed order
 * and read back by the secondary constructor, which the CREATOR companion calls. Equality and
 * hashing both cover all four fields.
 */
package br.com.daldadex.feature.grantee.commons.model

import android.os.Parcel
import android.os.Parcelable

class GranteeUser(
    val cpf: String,
    val hashCPF: String,
    val segment: String,
    val ownership: Boolean
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; each !! throws
     * NullPointerException if the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(hashCPF)
        parcel.writeString(segment)
        // Boolean stored as 1 or 0, decoded by the constructor's != 0 test.
        parcel.writeInt(if (ownership) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GranteeUser) return false
        if (cpf != other.cpf) return false
        if (hashCPF != other.hashCPF) return false
        if (segment != other.segment) return false
        return ownership == other.ownership
    }

    /**
     * Uses the same four fields as equals, so equal users hash equally.
     */
    override fun hashCode(): Int {
        var result = cpf.hashCode()
        result = 31 * result + hashCPF.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + if (ownership) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GranteeUser(cpf=" + cpf + "" + hashCPF +
            ", segment=" + segment + ", ownership=" + ownership + ")"
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GranteeUser> {
        override fun createFromParcel(parcel: Parcel): GranteeUser {
            return GranteeUser(parcel)
        }

        override fun newArray(size: Int): Array<GranteeUser?> {
            return arrayOfNulls(size)
        }
    }

}
