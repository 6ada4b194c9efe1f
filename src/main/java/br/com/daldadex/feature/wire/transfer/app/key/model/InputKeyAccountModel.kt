/*
 * Holds six string details of a bank account and makes them Parcelable so the model can be passed
 * between Android components. Equality, hashing and the text form are all defined field by field.
 * Writing to a parcel and reading back rely on the same fixed field order.
 */
package br.com.daldadex.feature.wire.transfer.app.key.model

import android.os.Parcel
import android.os.Parcelable

class InputKeyAccountModel(
    val account: String,
    val agency: String,
    val bankName: String,
    val bankIspb: String,
    val bankId: String,
    val typeAccount: String
) : Parcelable {

    /**
     * Writes the strings in constructor order. createFromParcel reads them back by position, so
     * both orders must change together or values silently land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(agency)
        parcel.writeString(bankName)
        parcel.writeString(bankIspb)
        parcel.writeString(bankId)
        parcel.writeString(typeAccount)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputKeyAccountModel) return false

        return account == other.account &&
                agency == other.agency &&
                bankName == other.bankName &&
                bankIspb == other.bankIspb &&
                bankId == other.bankId &&
                typeAccount == other.typeAccount
    }

    /**
     * Folds the field hashes with multiplier 31 over the same fields that equals compares, so
     * equal models always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + bankIspb.hashCode()
        result = 31 * result + bankId.hashCode()
        result = 31 * result + typeAccount.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputKeyAccountModel(" +
                "account=$account, " +
                "agency=$agency, " +
                "bankName=$bankName, " +
                "bankIspb=$bankIspb, " +
                "bankId=$bankId, " +
                "typeAccount=$typeAccount)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputKeyAccountModel> {
            override fun createFromParcel(parcel: Parcel): InputKeyAccountModel {
                return InputKeyAccountModel(
                    account = parcel.readString()!!,
                    agency = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    bankIspb = parcel.readString()!!,
                    bankId = parcel.readString()!!,
                    typeAccount = parcel.readString()!!
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<InputKeyAccountModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
