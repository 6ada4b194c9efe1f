/*
 * Holds four account identifier strings for a request, serialized by Gson under the SerializedName
 * keys and passed between Android components as a Parcelable. equals, hashCode and toString are
 * written by hand over the same four private properties. writeToParcel writes the strings in
 * declaration order, and the nested Creator reads them back in that order. The companion publishes
 * a Creator instance as the static CREATOR field.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountData(
    @SerializedName("tipo_conta")
    private val accountType: String,
    @SerializedName("ispb")
    private val ispb: String,
    @SerializedName("agencia")
    private val agency: String,
    @SerializedName("conta")
    private val account: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when all four strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountData) return false
        if (accountType != other.accountType) return false
        if (ispb != other.ispb) return false
        if (agency != other.agency) return false
        if (account != other.account) return false
        return true
    }

    override fun hashCode(): Int {
        val accountTypeHashCode = accountType.hashCode()
        val ispbHashCode = ispb.hashCode()
        val agencyHashCode = agency.hashCode()
        val accountHashCode = account.hashCode()
        // Combines the field hashes with multiplier 31, wrapping on Int overflow; if every field
        // hash were 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
        return ((accountTypeHashCode * 31 + ispbHashCode) * 31 + agencyHashCode) * 31 + accountHashCode
    }

    override fun toString(): String {
        return "AccountData(accountType=$accountType, ispb=$ispb, agency=$agency, account=$account)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        parcel.writeString(ispb)
        parcel.writeString(agency)
        parcel.writeString(account)
    }

    class Creator : Parcelable.Creator<AccountData> {

        override fun createFromParcel(parcel: Parcel): AccountData = readFromParcel(parcel)

        override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)

        /**
         * Each readString result is asserted non-null with !!, so a parcel holding a null string
         * throws NullPointerException.
         */
        private fun readFromParcel(parcel: Parcel) = with(parcel) {
            AccountData(
                accountType = readString()!!,
                ispb = readString()!!,
                agency = readString()!!,
                account = readString()!!
            )
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = Creator()
    }
}
