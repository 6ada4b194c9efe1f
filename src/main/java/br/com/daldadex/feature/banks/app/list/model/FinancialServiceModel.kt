/*
 * Holds a service id and name as a value object that can be passed through an Android Parcel.
 * writeToParcel writes both strings and the Parcel constructor reads them back in the same order,
 * so the two must change together. Equality and hash code both cover exactly the two fields.
 */
package br.com.daldadex.feature.banks.app.list.model

import android.os.Parcel
import android.os.Parcelable

class FinancialServiceModel(
    private val serviceId: String = "",
    private val serviceName: String = ""
) : Parcelable {

    /**
     * Reads the fields in write order; a null string from the parcel fails at !! with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialServiceModel) return false
        if (serviceId != other.serviceId) return false
        if (serviceName != other.serviceName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + serviceName.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinancialServiceModel(serviceId=$serviceId, serviceName=$serviceName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
    }

    companion object CREATOR : Parcelable.Creator<FinancialServiceModel> {
        override fun createFromParcel(parcel: Parcel): FinancialServiceModel {
            return FinancialServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<FinancialServiceModel?> {
            return arrayOfNulls(size)
        }
    }

}
