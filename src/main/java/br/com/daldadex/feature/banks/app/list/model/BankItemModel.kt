/*
 * Holds one bank's names, identifiers and financial services, and flattens them into an Android
 * Parcel. writeToParcel writes five strings, then the service count, then each service.
 * Creator.createFromParcel reads them back in exactly that order, so any change to one side must
 * be mirrored on the other.
 */
package br.com.daldadex.feature.banks.app.list.model

import android.os.Parcel
import android.os.Parcelable

data class BankItemModel constructor(
    val bankName: String = "",
    val bankNameFormatted: String = "",
    val id: String = "",
    val ispb: String = "",
    val cnpj: String = "",
    val financialServices: List<FinancialServiceModel> = mutableListOf()
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bankName)
        out.writeString(bankNameFormatted)
        out.writeString(id)
        out.writeString(ispb)
        out.writeString(cnpj)
        // The count comes before the services so the reader knows how many entries to rebuild; for
        // example, two services write 2 followed by two service records.
        out.writeInt(financialServices.size)
        financialServices.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "BankItemModel(bankName=$bankName, bankNameFormatted=$bankNameFormatted$id, ispb=$ispb$cnpj, financialServices=$financialServices)"
    }

    class Creator : Parcelable.Creator<BankItemModel> {
        override fun createFromParcel(parcel: Parcel): BankItemModel {
            // Reads must follow the write order. The !! throws if a null string comes back, which
            // writeToParcel never produces because every string field is non-null.
            val bankName = parcel.readString()!!
            val bankNameFormatted = parcel.readString()!!
            val id = parcel.readString()!!
            val ispb = parcel.readString()!!
            val cnpj = parcel.readString()!!
            val size = parcel.readInt()
            // Capacity is preset to the written count, and a count of 0 leaves the list empty.
            val financialServices = ArrayList<FinancialServiceModel>(size)
            for (i in 0 until size) {
                financialServices.add(FinancialServiceModel.CREATOR.createFromParcel(parcel))
            }
            return BankItemModel(bankName, bankNameFormatted, id, ispb, cnpj, financialServices)
        }

        override fun newArray(size: Int): Array<BankItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankItemModel> = BankItemModel.Creator()
    }
}
