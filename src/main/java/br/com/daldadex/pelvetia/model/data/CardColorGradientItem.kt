/*
 * Stores one colour as three integer channels, blue, green and red, mapped from the JSON keys of
 * the same names, and copies them to and from a Parcel. writeToParcel and the Creator both use the
 * order blue, green, red. So a parcel holding 10, 20, 30 rebuilds as blue 10, green 20 and red 30.
 */
package br.com.daldadex.pelvetia.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CardColorGradientItem(
        @SerializedName("blue")
        private val blue: Int,
        @SerializedName("green")
        private val green: Int,
        @SerializedName("red")
        private val red: Int
) : Parcelable {

    fun getBlue(): Int = blue

    fun getGreen(): Int = green

    fun getRed(): Int = red

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardColorGradientItem> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * No range is checked, so any Int, including a negative value or one above 255, is written as
     * it is.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blue)
        parcel.writeInt(green)
        parcel.writeInt(red)
    }

    class Creator : Parcelable.Creator<CardColorGradientItem> {

        override fun createFromParcel(parcel: Parcel): CardColorGradientItem {
            // Kotlin evaluates named arguments in the order they are written, so these readInt
            // calls match the write order.
            val cardColorGradientItem = CardColorGradientItem(blue = parcel.readInt(), green = parcel.readInt(), red = parcel.readInt())
            return cardColorGradientItem
        }


        override fun newArray(size: Int): Array<CardColorGradientItem?> {
            val cardColorGradientItemArray = arrayOfNulls<CardColorGradientItem>(size)
            return cardColorGradientItemArray
        }
    }
}
