/*
 * Carries a bank account's details between Android components by flattening them into a Parcel and
 * rebuilding them from it. writeToParcel and the nested creator's readModel must use the same
 * field order, because values are read back by position only. The companion's CREATOR hands the
 * framework that creator to rebuild instances.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * verificationDigit defaults to an empty string while the other optional fields default to null;
 * complement is the only mutable field.
 */
class QrCodeDataAccountModel(val agency: String, val account: String, val nameBank: String? = null, val idBankPayment: String? = null, val verificationDigit: String? = "", var complement: String? = null, val codeHolder: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format; adding or reordering a field here needs the same
     * change in readModel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agency)
        dest.writeString(account)
        dest.writeString(nameBank)
        dest.writeString(idBankPayment)
        dest.writeString(verificationDigit)
        dest.writeString(complement)
        dest.writeString(codeHolder)
    }

    class ModelCreator : Parcelable.Creator<QrCodeDataAccountModel> {
        override fun createFromParcel(parcel: Parcel): QrCodeDataAccountModel {
            return readModel(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeDataAccountModel?> {
            return createModels(size)
        }

        fun createModels(size: Int): Array<QrCodeDataAccountModel?> {
            return arrayOfNulls(size)
        }

        fun readModel(parcel: Parcel): QrCodeDataAccountModel {
            // Reads in exactly the order written; agency and account are asserted non-null and
            // would throw if a null string were read at those positions.
            val model = QrCodeDataAccountModel(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            return model
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeDataAccountModel> = ModelCreator()
    }
}
