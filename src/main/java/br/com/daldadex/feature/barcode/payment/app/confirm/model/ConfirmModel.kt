/*
 * Carries the drawer, beneficiary and payer details, total value and category items of a barcode
 * payment confirmation, and flattens them into an Android Parcel so they can be passed between
 * components. writeToParcel writes ten strings, then a presence flag with the total, then an item
 * count followed by each item. The Parcel constructor reads these back in the same order, so both
 * sides must change together.
 */
package br.com.daldadex.feature.barcode.payment.app.confirm.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmModel(
    val guarantorDrawerDocument: String? = "",
    val guarantorDrawerCorporateName: String? = "",
    val guarantorDrawerType: String? = "",
    val beneficiaryDocument: String? = "",
    val beneficiaryCorporateName: String? = "",
    val beneficiaryFantasyName: String? = "",
    val beneficiaryType: String? = "",
    val payerDocument: String? = "",
    val payerName: String? = "",
    val payerType: String? = "",
    val totalValue: Double? = 0.0,
    val items: List<ConfirmCategoryModel> = ArrayList()
) : Parcelable {
    /**
     * Strings written as null come back as null, not as the empty-string defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        ArrayList<ConfirmCategoryModel>().apply {
            // Reads the item count written first, then lets each item read its own fields from the
            // current parcel position.
            repeat(parcel.readInt()) {
                this.add(ConfirmCategoryModel.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guarantorDrawerDocument)
        parcel.writeString(guarantorDrawerCorporateName)
        parcel.writeString(guarantorDrawerType)
        parcel.writeString(beneficiaryDocument)
        parcel.writeString(beneficiaryCorporateName)
        parcel.writeString(beneficiaryFantasyName)
        parcel.writeString(beneficiaryType)
        parcel.writeString(payerDocument)
        parcel.writeString(payerName)
        parcel.writeString(payerType)
        // Writing 1 then the double, or only 0, lets a null total round-trip. For example, 12.5
        // writes 1 then 12.5.
        if (totalValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this object through the CREATOR name when it rebuilds the model.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmModel {
            return ConfirmModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmModel?> {
            return arrayOfNulls(size)
        }
    }
}
