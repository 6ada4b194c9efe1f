/*
 * Holds two optional gradient colour items, read from the JSON keys gradienteCartao_0 and
 * gradienteCartao_1, and parcels them so that either may be absent. writeToParcel puts an int flag
 * before each item, and the Creator reads that flag to decide whether an item body follows, so
 * both sides stay in step field by field. For example, with only the second item present, the
 * parcel holds 0, then 1 followed by its three ints. Reading it back gives null, then an item.
 */
package br.com.daldadex.pelvetia.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CardColorGradient(
        @SerializedName("gradienteCartao_0")
        private val gradientCard0: CardColorGradientItem?,
        @SerializedName("gradienteCartao_1")
        private val gradientCard1: CardColorGradientItem?
) : Parcelable {

    fun getGradientCard0(): CardColorGradientItem? = gradientCard0

    fun getGradientCard1(): CardColorGradientItem? = gradientCard1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardColorGradient> = Creator()
    }

    override fun describeContents(): Int = 0

    // Each item is preceded by a flag: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gradientCard0 != null) {
            parcel.writeInt(1)
            gradientCard0!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // This runs after the first item's flag and body, so the second flag sits right behind
        // them in the parcel.
        if (gradientCard1 != null) {
            parcel.writeInt(1)
            gradientCard1!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CardColorGradient> {

        override fun createFromParcel(parcel: Parcel): CardColorGradient {
            // Any nonzero flag counts as present, though only 1 is written here. A 0 consumes no
            // item data.
            val gradientItem = if (parcel.readInt() != 0) {
                CardColorGradientItem.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // This must follow the full read of the first item, because both share the parcel's
            // read position.
            val gradientItem2 = if (parcel.readInt() != 0) {
                CardColorGradientItem.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val cardColorGradient = CardColorGradient(gradientCard0 = gradientItem, gradientCard1 = gradientItem2)
            return cardColorGradient
        }


        override fun newArray(size: Int): Array<CardColorGradient?> {
            val cardColorGradientArray = arrayOfNulls<CardColorGradient>(size)
            return cardColorGradientArray
        }
    }
}
