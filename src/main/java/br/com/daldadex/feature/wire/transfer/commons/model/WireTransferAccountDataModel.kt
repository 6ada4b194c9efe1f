package br.com.daldadex.feature.wire.transfer.commons.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Account data of one side of a wire transfer (origin: the logged user; destination: the chosen account),
 * held by [WireTransferDiceModel]. The contact's e-mail and name are filled in once a contact is picked.
 */
data class WireTransferAccountDataModel(
    val branch: String = "",
    val accountNumber: String = "",
    val digit: String = "",
    val paymentType: String = "",
    val bankName: String = "",
    val bankSpb: String = "",
    val bankCode: String = "",
    val bankDescription: String = "",
    val email: String = "",
    val contactName: String = ""
) : Parcelable {

    /**
     * Field order here is the parcel format; createFromParcel reads the same strings back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.branch)
        parcel.writeString(this.accountNumber)
        parcel.writeString(this.digit)
        parcel.writeString(this.paymentType)
        parcel.writeString(this.bankName)
        parcel.writeString(this.bankSpb)
        parcel.writeString(this.bankCode)
        parcel.writeString(this.bankDescription)
        parcel.writeString(this.email)
        parcel.writeString(this.contactName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferAccountDataModel> = object : Parcelable.Creator<WireTransferAccountDataModel> {
            override fun createFromParcel(parcel: Parcel): WireTransferAccountDataModel {
                return WireTransferAccountDataModel(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WireTransferAccountDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
