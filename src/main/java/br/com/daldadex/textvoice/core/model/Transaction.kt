/*
 * Holds a transaction's name and mobile key, filled by Gson from "nome" and "chaveMobile" and sent
 * between components as a Parcelable.
 */
package br.com.daldadex.textvoice.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Transaction() : Parcelable {

    @SerializedName("nome")
    var name: String? = null
        private set

    @SerializedName("chaveMobile")
    var mobileKey: String? = null
        private set

    constructor(parcel: Parcel) : this() {
        // The read order must match writeToParcel, with name first and then mobileKey. Either
        // string may be null, because writeString and readString carry nulls through the Parcel.
        name = parcel.readString()
        mobileKey = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mobileKey)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
