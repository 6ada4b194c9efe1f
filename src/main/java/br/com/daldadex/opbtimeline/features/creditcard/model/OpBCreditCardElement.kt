/*
 * Holds optional credit card attributes, all nullable and defaulting to null, and moves them
 * between Android components through a Parcel. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order, so both sides must change together.
 */
package br.com.daldadex.opbtimeline.features.creditcard.model

import android.os.Parcel
import android.os.Parcelable

data class OpBCreditCardElement(
    val creditCardId: String? = null,
    val creditCardFlagCard: String? = null,
    val creditCardOwnershipCard: Boolean? = null,
    val creditCardLastFourDigits: String? = null,
    val creditCardAccount: String? = null,
    val creditCardItauActiveFunction: String? = null,
    val creditCardItauVariantName: String? = null,
    val creditCardItauProductLogo: String? = null,
    val creditCardItauProductDn: String? = null,
    val creditCardItauOrganization: String? = null,
    val creditCardItauSettings: String? = null
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly. For ownership, a first int of 0 yields null without
     * consuming a second int; otherwise the next int decides the value, so 1 then 0 gives false
     * and 1 then 1 gives true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCardId)
        parcel.writeString(creditCardFlagCard)
        // Nullable boolean: a presence flag, followed by the value when present
        if (creditCardOwnershipCard == null) {
            // Only one int is written in the null case, so the reader skips the value int and the
            // following strings stay aligned.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (creditCardOwnershipCard) 1 else 0)
        }
        parcel.writeString(creditCardLastFourDigits)
        parcel.writeString(creditCardAccount)
        parcel.writeString(creditCardItauActiveFunction)
        parcel.writeString(creditCardItauVariantName)
        parcel.writeString(creditCardItauProductLogo)
        parcel.writeString(creditCardItauProductDn)
        parcel.writeString(creditCardItauOrganization)
        parcel.writeString(creditCardItauSettings)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this CREATOR to rebuild instances, and newArray returns slots that all start as
     * null.
     */
    companion object CREATOR : Parcelable.Creator<OpBCreditCardElement> {
        override fun createFromParcel(parcel: Parcel): OpBCreditCardElement {
            return OpBCreditCardElement(parcel)
        }

        override fun newArray(size: Int): Array<OpBCreditCardElement?> {
            return arrayOfNulls(size)
        }
    }
}
