/*
 * Holds six user string fields and lets Android pass them between components by writing them to a
 * Parcel and rebuilding them through CREATOR.
 */
package br.com.daldadex.basepfm.entity

import android.os.Parcel
import android.os.Parcelable

data class User(
        val cpf: String,
        val agency: String,
        val accountWithoutDac: String,
        val accountDac: String,
        val segment: String,
        val name: String) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, or fields are swapped on the
     * receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(agency)
        parcel.writeString(accountWithoutDac)
        parcel.writeString(accountDac)
        parcel.writeString(segment)
        parcel.writeString(name)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the three parts with no separator, e.g. agency "0001", "12345" and "6" give
     * "0001123456".
     */
    fun accountKey(): String {
        return "$agency$accountWithoutDac$accountDac"
    }

    override fun toString(): String {
        return "$cpf, agency=$agency, accountWithoutDac=$accountWithoutDac, accountDac=$accountDac, " +
                "segment=$segment, name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            // Reads the strings in writing order; a null read throws through the non-null
            // assertion.
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

    }
}
