/*
 * Holds an RGB colour triple that Gson fills from JSON and that can cross Android component
 * boundaries as a Parcelable. A Parcel is read by position, so writeToParcel and
 * CREATOR.createFromParcel must keep the same order: red, then green, then blue.
 */
package br.com.daldadex.itauparasempre.data.response.cardlist

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharCipher

data class Rgb(
    @SerializedName("red")
    val red: Int,
    @SerializedName("green")
    val green: Int,
    @SerializedName("blue")
    val blue: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(red)
        parcel.writeInt(green)
        parcel.writeInt(blue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rgb> {
        private const val DECODE_KEY = -2531819793579651892L

        override fun createFromParcel(parcel: Parcel): Rgb {
            return Rgb(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Rgb?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated string; the first four chars only seed the XOR pass.
        private fun decode(chars: CharArray, length: Int): String {
            val decoded = CharCipher.decode(DECODE_KEY, chars, length)
            var index = 4
            // Each char from position 4 onward is XORed with one of the first four chars, picked
            // by index % 4. The result is then XORed with (index - 4) times DECODE_KEY. For
            // example, index 6 uses char 2 and a multiplier of 2.
            while (index < decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = ((index - 4).toLong() * DECODE_KEY xor mixed).toInt().toChar()
                index++
            }
            // The four leading chars are dropped, so the String is four chars shorter than the
            // CharCipher output.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override fun toString(): String = "Rgb(red=$red, green=$green, blue=$blue${decode(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16).intern()}"


}
