/*
 * Holds a payment account's identifier, agency, account, account type, institution name and an
 * optional complement as an immutable value that Android can pass inside a Parcel. writeToParcel
 * writes six strings in a fixed order, and Creator reads them back in that same order. Only the
 * complement may be null, and it has no getter. equals and hashCode both cover all six fields.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model.select

import android.os.Parcel
import android.os.Parcelable

class PixAccountModel(
    private val idPaymentBrazilValue: String,
    private val agencyValue: String,
    private val accountValue: String,
    private val typeAccountValue: String,
    private val institutionNameValue: String,
    private val complement: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixAccountModel> = Creator()
    }

    class Creator : Parcelable.Creator<PixAccountModel> {
        /**
         * The first five reads use !! and throw on null. The last read stays nullable because
         * complement is the one optional field.
         */
        override fun createFromParcel(parcel: Parcel) = PixAccountModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(parcelCount: Int) =
            arrayOfNulls<PixAccountModel>(parcelCount)
    }

    fun getIdPaymentBrazil(): String {return idPaymentBrazilValue}

    fun getAgency(): String { return agencyValue}

    fun getAccount(): String {return accountValue}

    fun getTypeAccount(): String {return typeAccountValue}

    fun getInstitutionName(): String {return institutionNameValue}

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        // The same reference falls through to the final true. Otherwise the fields are compared in
        // order, and the first mismatch returns false.
        if (this !== other) {
            val notPixAccount = if (other !is PixAccountModel) 1 else 0
            if (notPixAccount == 1) {
                return false
            }
            // This cast cannot fail, because a non-PixAccountModel already returned above.
            val otherAccount = other as PixAccountModel
            if (idPaymentBrazilValue != otherAccount.idPaymentBrazilValue) {
                return false
            }
            if (agencyValue != otherAccount.agencyValue){
                return false
            }
            if (accountValue != otherAccount.accountValue) {
                return false
            }
            if (typeAccountValue != otherAccount.typeAccountValue){ return false }
            if (institutionNameValue != otherAccount.institutionNameValue) {
                return false
            }
            // Two null complements count as equal, and a null complement never equals a non-null
            // one.
            if (complement != otherAccount.complement) {
                return false
            }
            return true
        }
        return true
    }


    /**
     * Computes ((((id*31+agency)*31+account)*31+type)*31+institution)*31+complement. For example,
     * if every field hash were 1 and complement were null, the result would be 1, then 32, 993,
     * 30784, 954305 and finally 29583455. With real hashes the Int arithmetic wraps silently on
     * overflow.
     */
    override fun hashCode(): Int {
        var result =idPaymentBrazilValue.hashCode()
        var result2: Int=agencyValue.hashCode()
        var result3=accountValue.hashCode()
        var result4=typeAccountValue.hashCode()
        var result5 =institutionNameValue.hashCode()
        // A null complement contributes 0.
        var result6= if (complement!= null) complement.hashCode()else 0
        var return1 =result
        var return2=return1*31
        var return3 = return2 +result2
        var return4 = return3 * 31
        var return5 =return4 +result3
        var return6 = return5*31
        var return7 =return6 + result4
        var return8=return7*31
        var return9 =return8 +result5
        var returnFinal =return9*31 +result6
        return returnFinal
    }

    override fun toString() = "PixAccountModel(idPaymentBrazil=$idPaymentBrazilValue, agency=$agencyValue, account=$accountValue, typeAccount=$typeAccountValue, institutionName=$institutionNameValue, complement=$complement)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idPaymentBrazilValue)
        parcel.writeString(agencyValue)
        parcel.writeString(accountValue)
        parcel.writeString(typeAccountValue)
        parcel.writeString(institutionNameValue)
        // writeString accepts null, and the final nullable readString in Creator reads it back as
        // null.
        parcel.writeString(complement)
    }
}
