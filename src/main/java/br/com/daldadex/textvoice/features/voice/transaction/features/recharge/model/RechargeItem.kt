/*
 * Models one recharge option as a pair of doubles, read from JSON by Gson under either of two key
 * names per field and passed between Android components as a Parcelable. Parcel writing and
 * reading must keep the same order: value first, then bonusValue. toString builds its closing text
 * at run time through the companion's decode routine.
 */
package br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeItem(
    @SerializedName(value = "valor_recarga", alternate = ["recarga"])
    val value: Double,
    @SerializedName(value = "valor_bonus", alternate = ["bonus"])
    val bonusValue: Double,
) : Parcelable {

    /**
     * Writes value then bonusValue. createFromParcel reads them back by position in that same
     * order, so reordering either side silently swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeDouble(bonusValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RechargeItem(value=$value, bonusValue=$bonusValue" +
            decode(byteArrayOf(1), true, intArrayOf(0, 1, 0, 1)).intern()
    }

    companion object CREATOR : Parcelable.Creator<RechargeItem> {
        private val encodedChars = charArrayOf('\u0014')

        override fun createFromParcel(parcel: Parcel): RechargeItem {
            return RechargeItem(parcel.readDouble(), parcel.readDouble())
        }

        /**
         * Returns a null-filled array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<RechargeItem?> {
            return arrayOfNulls(size)
        }

        // Decodes a slice of encodedChars: params are offset, length, shift and rotation.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // arraycopy throws if offset plus length runs past the end of encodedChars.
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // With flags, each char code is doubled, gets one added where its flag byte is 1, and
            // has the previous decoded code subtracted. previous starts at 0, so the first char
            // depends only on its own code and flag.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    decoded[index] = if (flags[index] == 1.toByte()) {
                        ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            // Rotates left by rotation positions, moving the first rotation chars to the end: for
            // length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Runs after the other steps and subtracts shift from every char code. A shift of zero
            // skips the loop.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
