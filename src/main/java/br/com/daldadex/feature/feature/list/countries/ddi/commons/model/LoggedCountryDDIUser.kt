/*
 * Holds a user's agency, account, dac and segment, and passes them between Android components as a
 * Parcelable by writing and reading the four strings in one fixed order. Equality and hashing
 * cover all four fields. toString joins account and dac together and appends a string built by the
 * companion's decode routine.
 */
package br.com.daldadex.feature.feature.list.countries.ddi.commons.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import support.CharKeyStream

class LoggedCountryDDIUser(
    private val agency: String = "",
    private val account: String = "",
    private val dac: String = "",
    val segment: String = ""
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LoggedCountryDDIUser &&
                agency.contentEquals(other.agency) &&
                account.contentEquals(other.account) &&
                dac.contentEquals(other.dac) &&
                segment.contentEquals(other.segment)
    }

    /**
     * Combines the same four fields as equals, using the multiplier 31, so equal instances get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = agency.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + dac.hashCode()
        result = 31 * result + segment.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoggedCountryDDIUser(agency=$agency, account=$account$dac, segment=$segment" +
                decode(charArrayOf(), 1 - KeyEvent.keyCodeFromString("")).intern()
    }

    /**
     * This write order must match the read order in createFromParcel, because a Parcel is read
     * back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agency)
        dest.writeString(account)
        dest.writeString(dac)
        dest.writeString(segment)
    }

    class LoggedCountryDDIUserCreator : Parcelable.Creator<LoggedCountryDDIUser> {
        override fun createFromParcel(source: Parcel): LoggedCountryDDIUser? {
            return LoggedCountryDDIUser(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoggedCountryDDIUser?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val DECODE_KEY = 3262369903043698263L

         @JvmField
    val CREATOR: Parcelable.Creator<LoggedCountryDDIUser> = LoggedCountryDDIUserCreator()

        // Decodes an obfuscated string literal; the first four chars only seed the XOR
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = CharKeyStream.expand(DECODE_KEY, chars, offset)
            var index = 4
            // From index 4 onward, each char is XORed with one of the first four chars (index % 4)
            // and with (index - 4) times the key. At index 5, that means decoded[1] and 1 ×
            // DECODE_KEY.
            while (index < decoded.size) {
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                        ((index - 4) * DECODE_KEY)).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
