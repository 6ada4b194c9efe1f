/*
 * Holds a channel record (id, name, date and hour, all nullable strings) that Gson maps from the
 * JSON keys in the annotations, and lets Android components pass it around as a Parcelable.
 * writeToParcel and ChannelIntraCreator.createFromParcel must handle the four strings in the same
 * order, because a Parcel stores values by position, not by name. equals and hashCode compare the
 * same four fields. toString builds its text from strings produced by the companion's decode
 * helper.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelIntra (
    @SerializedName("id_canal") private val channelId: String? = null,
    @SerializedName("nome_canal") private val channelName: String? = null,
    @SerializedName("data") private val date: String? = null,
    @SerializedName("hora") private val hour: String? = null

):
    Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them; reordering either side would put
     * values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(date)
        parcel.writeString(hour)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelIntra) return false
        if (channelId != other.channelId) return false
        if (channelName != other.channelName) return false
        if (date != other.date) return false
        return hour == other.hour
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the usual 31 multiplier; a null field adds 0, consistent
        // with equals treating two nulls as equal.
        var result = channelId?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (hour?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves the four field values with separator strings from decode and interns each
     * separator; a null field is concatenated as the text null.
     */
    override fun toString(): String =
        decode(byteArrayOf(), true, intArrayOf()).intern() +
                channelId +
        decode(byteArrayOf(), true, intArrayOf()).intern() +
                channelName +
        decode(byteArrayOf(), true, intArrayOf()).intern() +
                date +
        decode(byteArrayOf(), false, intArrayOf()).intern() +
                hour +
        decode(byteArrayOf(), true, intArrayOf()).intern()

    class ChannelIntraCreator : Parcelable.Creator<ChannelIntra> {
        override fun createFromParcel(source: Parcel): ChannelIntra {
            return ChannelIntra(
                channelId = source.readString(),
                channelName = source.readString(),
                date = source.readString(),
                hour = source.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannelIntra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private val charTable: CharArray = charArrayOf()

        @JvmField
        val CREATOR = ChannelIntraCreator()

        // Rebuilds a string from a slice of the character table: optional bit-chained
        // decoding, rotation, reversal and a character offset.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds, in order, the start index in charTable, the length, the character
            // offset and the rotation count.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, start, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                // Each output char is twice the table char plus its bit, minus the previous output
                // char; for example, 'A' (65) with bit 0 in first position gives 130.
                for (i in 0 until length) {
                    if (bits[i] == 1.toByte()) {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end: length 5 with rotation 2 turns abcde into
            // cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Runs last, after reversal, and subtracts offset from every char code.
            if (offset > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - offset).toChar()
                }
            }
            return String(chars)
        }
    }
    /**
     * Gives outside code read access to the private channel name.
     */
    val name: String?
        get() = channelName;
}
