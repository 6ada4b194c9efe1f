/*
 * Carries a card's gradient pair and a list of strings, read from the JSON keys gradientes and
 * lista_dn, and lets both pass through an Android Parcel.
 */
package br.com.daldadex.pelvetia.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CardColor(
        @SerializedName("gradientes")
        private val gradients: CardColorGradient,
        @SerializedName("lista_dn")
        private val dnList: List<String>
) : Parcelable {

    fun getGradients(): CardColorGradient = gradients

    fun getDnList(): List<String> = dnList

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardColor> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * The gradient goes first and the list second, and createFromParcel reads them in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gradients.writeToParcel(parcel, 0)
        parcel.writeStringList(dnList)
    }

    class Creator : Parcelable.Creator<CardColor> {

        override fun createFromParcel(parcel: Parcel): CardColor {
            // The gradient is read without a presence flag, unlike the items inside it. The !!
            // throws if the parcel yields no list.
            val cardColor = CardColor(gradients = CardColorGradient.CREATOR.createFromParcel(parcel), dnList = parcel.createStringArrayList()!!)
            return cardColor
        }


        override fun newArray(size: Int): Array<CardColor?> {
            val cardColorArray = arrayOfNulls<CardColor>(size)
            return cardColorArray
        }
    }
}
