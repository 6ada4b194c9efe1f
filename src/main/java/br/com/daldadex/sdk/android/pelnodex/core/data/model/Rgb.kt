/*
 * Holds a color as separate red, green and blue integers that Gson maps from JSON keys and that
 * can travel through a Parcel or Java serialization. toColor packs the channels into an Android
 * color int. Parcel writing and the creator's reading rely on the same fixed field order. toString
 * joins the channel values with text pieces that the companion's decode routine builds from a
 * shared character table.
 */
package br.com.daldadex.sdk.android.pelnodex.core.data.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Rgb(
    @SerializedName("red")
    private val red: Int,
    @SerializedName("green")
    private val green: Int,
    @SerializedName("blue")
    private val blue: Int
) : Serializable, Parcelable {

    /**
     * Color.rgb does not clamp, so channel values are expected to be 0 to 255.
     */
    fun toColor(): Int = Color.rgb(red, green, blue)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Value equality compares all three channels, so two instances with the same channels are
     * equal even though they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Rgb -> return false
            red != other.red -> return false
            green != other.green -> return false
            blue != other.blue -> return false
        }
        return true
    }

    /**
     * Uses the same three fields as equals, so equal colors get equal hashes; (1,2,3) gives
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = red
        result = 31 * result + green
        result = 31 * result + blue
        return result
    }

    override fun toString(): String {
        return  decode(
        byteArrayOf(),
            false,
            intArrayOf())
            .intern() + red +
            decode(
            byteArrayOf(),
                true,
                intArrayOf()).intern() + green +
            decode(
            byteArrayOf(),
                false,
                intArrayOf()).intern() + blue +
            decode(
            byteArrayOf(),
                true,
                intArrayOf()).intern()
    }

    /**
     * The write order must match the read order in RgbCreator.createFromParcel, or the channels
     * come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(red)
            writeInt(green)
            writeInt(blue)
        }
    }

    class RgbCreator : Parcelable.Creator<Rgb> {
        override fun createFromParcel(parcel: Parcel): Rgb {
            return Rgb(
                red = parcel.readInt(),
                green = parcel.readInt(),
                blue = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Rgb?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rgb> = RgbCreator()
        private val decodeChars: CharArray = charArrayOf()

        // Rebuilds an obfuscated string from a slice of the shared character table.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The params array holds, in order, the start in the table, the length, a per-char
            // subtraction and a left-rotation count.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            val source: CharArray = decodeChars
            val copied = CharArray(length)
            System.arraycopy(source, offset, copied, 0, length)
            var chars = copied
            if (bits != null) {
                val unpacked = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    if (bits[index].toInt() == 1) {
                        // Each char is doubled, plus its bit, minus the previous result; codes 50
                        // then 60 with bits 1 then 0 give 101, then 120-101=19.
                        unpacked[index] = (chars[index].code shl 1).plus(1).minus(previous).toChar()
                    } else {
                        unpacked[index] = (chars[index].code shl 1).minus(previous).toChar()
                    }
                    previous = unpacked[index].code
                }
                chars = unpacked
            }
            // Rotates left by rotation; "abcde" with 2 becomes "cdeab".
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[(length - index) - 1]
                }
                chars = reversed
            }
            // Reads the amount from params[2] again, which is the same value as delta.
            if (delta > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index].code.minus(params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
