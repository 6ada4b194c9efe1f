/*
 * Holds the details of a cancellation voucher: a CancellationKind, holder and bank account fields,
 * several date strings, a monthly value and a digital authentication string. It provides value
 * equality and can be passed through an Android Parcel. writeToParcel and createFromParcel must
 * handle the fields in the same order, because a Parcel is read back in sequence.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import o.CancellationKind

/**
 * A plain class rather than a data class, so equals, hashCode and toString are written out by hand
 * and must be updated whenever a property is added.
 */
class VoucherDetailInformation(
    val type : CancellationKind,
    val name: String,
    val agency: String,
    val account: String,
    val chargeDate: String,
    val checkDigit: String,
    val monthlyValue: Double,
    val firstChargeDate: String,
    val cancellationDate: String,
    val contractDateAndHour: String,
    val digitalAuthentication: String,

) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() : Int {
        return 0
    }

    /**
     * Compares all eleven properties. monthlyValue uses Double.equals, so NaN equals NaN and 0.0
     * differs from -0.0, which matches Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherDetailInformation) return false

        return type == other.type &&
                name == other.name &&
                agency == other.agency &&
                account == other.account &&
                chargeDate == other.chargeDate &&
                checkDigit == other.checkDigit &&
                monthlyValue.equals(other.monthlyValue) &&
                firstChargeDate == other.firstChargeDate &&
                cancellationDate == other.cancellationDate &&
                contractDateAndHour == other.contractDateAndHour &&
                digitalAuthentication == other.digitalAuthentication
    }

    /**
     * Combines the same eleven properties in the same order, multiplying by 31 at each step, so
     * objects that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + chargeDate.hashCode()
        result = 31 * result + checkDigit.hashCode()
        result = 31 * result + monthlyValue.hashCode()
        result = 31 * result + firstChargeDate.hashCode()
        result = 31 * result + cancellationDate.hashCode()
        result = 31 * result + contractDateAndHour.hashCode()
        result = 31 * result + digitalAuthentication.hashCode()
        return result
    }

    override fun toString() : String {
        return "VoucherDetailInformation(type=$type, name=$name, agency=$agency, account=$account, chargeDate=$chargeDate, checkDigit=$checkDigit, monthlyValue=$monthlyValue, firstChargeDate=$firstChargeDate, cancellationDate=$cancellationDate, contractDateAndHour=$contractDateAndHour, digitalAuthentication=$digitalAuthentication)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, so renaming a CancellationKind constant stops older
        // parcels from being read back.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(chargeDate)
        parcel.writeString(checkDigit)
        parcel.writeDouble(monthlyValue)
        parcel.writeString(firstChargeDate)
        parcel.writeString(cancellationDate)
        parcel.writeString(contractDateAndHour)
        parcel.writeString(digitalAuthentication)
    }

    companion object CREATOR : Parcelable.Creator<VoucherDetailInformation> {
        /**
         * Reads the values in write order. The `!!` throws if a string was written as null, and
         * valueOf throws IllegalArgumentException for an unknown kind name.
         */
        override fun createFromParcel(parcel: Parcel) : VoucherDetailInformation {
            return VoucherDetailInformation(
                CancellationKind.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) : Array<VoucherDetailInformation?> = arrayOfNulls(size)
    }
}
