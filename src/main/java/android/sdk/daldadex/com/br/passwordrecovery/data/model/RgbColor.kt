/*
 * Carries a blue, green and red integer triple that Gson fills by its serialized names and that
 * travels between Android components as a Parcelable. writeToParcel stores blue, green, red in
 * that order, and Creator reads three ints back in the same order into the constructor. equals and
 * hashCode cover all three channels, and toString appends text built by the companion's
 * decodeString.
 */
package android.sdk.daldadex.com.br.passwordrecovery.data.model

import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.KeyStream

class RgbColor(
    @SerializedName("blue") val blue: Int,
    @SerializedName("green") val green: Int,
    @SerializedName("red") val red: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(blue)
        writeInt(green)
        writeInt(red)
    }

    override fun equals(other: Any?): Boolean = other is RgbColor
            && blue == other.blue
            && green == other.green
            && red == other.red

    /**
     * Folds blue, then green, then red with multiplier 31. For example, blue 1, green 2 and red 3
     * give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = blue
        result = 31 * result + green
        result = 31 * result + red
        return result
    }

    override fun toString(): String {
        return "GradientCard0(blue=$blue, green=$green, red=$red${decodeString(
            (TextUtils.getOffsetAfter("", 0) + 60405).toChar(),
            ImageFormat.getBitsPerPixel(0) - 405747792,
            charArrayOf(),
            charArrayOf(),
            charArrayOf()
        ).intern()}"
    }

    class Creator : Parcelable.Creator<RgbColor> {
        override fun createFromParcel(parcel: Parcel): RgbColor =
            RgbColor(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RgbColor?> = arrayOfNulls(size)
    }

    companion object {

        private var keyLong = 0L
        private var keyInt = 1980255268
        private var keyChar = '\u0000'

        // Rebuilds an embedded string from its scrambled key, counter and data arrays.
        private fun decodeString(seed: Char, offset: Int, key: CharArray, data: CharArray, counter: CharArray): String {
            val keyCopy = key.copyOf()
            val counterCopy = counter.copyOf()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            counterCopy[2] = counterCopy[2] + offset
            return CharArray(data.size).apply {
                for (k in indices) {
                    KeyStream.advance(keyCopy, counterCopy, k)
                    this[k] = (keyLong xor data[k].code.toLong() xor keyCopy[(k + 3) % 4].code.toLong() xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                }
            }.concatToString()
        }

        @JvmField val CREATOR: Parcelable.Creator<RgbColor> = Creator()
    }
}
