/*
 * Holds one red, green and blue triple mapped from JSON by Gson and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field
 * order, red then green then blue, or values land in the wrong slots. equals, hashCode and
 * toString are written by hand over the three channels, and toString ends with a suffix built by
 * the companion's decode.
 */
package br.com.daldadex.feature.vitrine.data.response.cardlist

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class Rgb(
    @SerializedName("red")
    private val red: Int,
    @SerializedName("green")
    private val green: Int,
    @SerializedName("blue")
    private val blue: Int
) : Parcelable {

    /**
     * Writes the ints in the order createFromParcel reads them back, so adding or reordering a
     * field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(red)
        parcel.writeInt(green)
        parcel.writeInt(blue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Rgb) return false
        return red == o.red &&
                green == o.green &&
                blue == o.blue
    }

    /**
     * Folds the channels with multiplier 31: red=1, green=2, blue=3 gives (1*31+2)*31+3 = 1026,
     * and objects equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = red
        result = 31 * result + green
        result = 31 * result + blue
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Rgb(red=")
            append(red)
            append(", green=")
            append(green)
            append(", blue=")
            append(blue)
            // decode's arguments are computed from platform calls each time toString runs, and
            // intern makes equal results share one String instance.
            append(
                decode(
                    -2110463898 - TextUtils.getCapsMode("", 0, 0),
                    -108 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                    (KeyEvent.getDeadChar(0, 0) - 50).toByte(),
                    -105460830 - (KeyEvent.getMaxKeyCode() shr 16)
                ).intern()
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<Rgb> {
        private const val CHAR_BASE = 105460871
        private const val LENGTH_OFFSET = 107
        private const val TABLE_BASE = 2110463898
        private val BYTE_TABLE: ByteArray? = byteArrayOf(-106)
        private val SHORT_TABLE: ShortArray? = null

        // Decodes an encoded string constant from the lookup tables.
        private fun decode(index: Int, offset: Int, shift: Short, mask: Byte, charBase: Int): String {
            val builder = StringBuilder()
            // A length of exactly -1 means the real length is read from the table at TABLE_BASE +
            // index instead of coming from offset.
            var length = offset + LENGTH_OFFSET
            val fromTable = length == -1
            if (fromTable) {
                val bytes = BYTE_TABLE
                length = if (bytes == null) {
                    (SHORT_TABLE!![TABLE_BASE + index] + LENGTH_OFFSET).toShort().toInt()
                } else {
                    (bytes[TABLE_BASE + index] + LENGTH_OFFSET).toByte().toInt()
                }
            }
            // A length of zero or less gives an empty string. Otherwise the first char comes from
            // charBase alone. Each later char adds to the previous one the table entry plus shift,
            // truncated to the table's element type and XORed with mask, while position walks the
            // table backwards.
            if (length > 0) {
                var position = index + length - 2 + TABLE_BASE + (if (fromTable) 1 else 0)
                var c = (charBase + CHAR_BASE).toChar()
                builder.append(c)
                for (i in 1 until length) {
                    val bytes = BYTE_TABLE
                    c = if (bytes != null) {
                        (c.code + ((bytes[position] + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        (c.code + ((SHORT_TABLE!![position] + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    position--
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        override fun createFromParcel(parcel: Parcel): Rgb {
            return Rgb(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Rgb?> {
            return arrayOfNulls(size)
        }
    }
}
