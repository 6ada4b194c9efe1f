/*
 * PFMPeriod holds a period as a start and end Calendar, passes it between Android components as a
 * Parcelable, and turns it into text. writeToParcel writes start then end, and the secondary
 * constructor must read them back in that same order. The description methods format both dates
 * through DateHelper with patterns decoded by the companion helpers, then place them into a
 * template with String.format, start first.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.os.Parcel
import android.os.Parcelable
import support.DateHelper
import support.PairCipher
import java.util.Calendar

class PFMPeriod(val periodStart: Calendar, val periodEnd: Calendar) : Parcelable {

    /**
     * Reads in the order writeToParcel wrote; the cast fails if the parcel holds something other
     * than a Calendar at either slot.
     */
    constructor(parcel: Parcel) : this(
        periodStart = parcel.readSerializable() as Calendar,
        periodEnd = parcel.readSerializable() as Calendar
    )

    companion object CREATOR : Parcelable.Creator<PFMPeriod> {
        private val pairKey0 = '\u38ca'
        private val pairKey1 = '\u5859'
        private val pairKey2 = '\u81d4'
        private val pairKey3 = '\u10b8'
        private val xorKey = 7802056579549861537L

        override fun createFromParcel(parcel: Parcel): PFMPeriod = PFMPeriod(parcel)

        override fun newArray(size: Int): Array<PFMPeriod?> {
            return arrayOfNulls(size)
        }

        // Decodes an encoded string two chars at a time and keeps the first `length` chars.
        private fun decryptPairs(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                // Reads index + 1, so the loop expects an even-length array.
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, pairKey0, pairKey1, pairKey2, pairKey3)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }

        // Decodes an encoded string by xor-ing each char with its position times `key` and a fixed key.
        private fun decryptXor(encoded: CharArray, key: Int): String {
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                // index * key is multiplied as Int before widening, and the result is cut back to
                // one 16-bit char.
                decoded[index] = (encoded[index].code.toLong() xor (index * key).toLong() xor xorKey).toInt().toChar()
            }
            return String(decoded)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PFMPeriod

        // Calendar.equals also compares calendar settings such as time zone, so equal instants in
        // different zones are not equal periods.
        if (periodStart != other.periodStart) return false
        if (periodEnd != other.periodEnd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = periodStart.hashCode()
        result = 31 * result + periodEnd.hashCode()
        return result
    }

    /**
     * Counts both ends: normalized dates two days apart give 2 + 1 = 3, and the same day gives 1;
     * a partial day is dropped by the integer division.
     */
    fun getNumberOfDays(): Int = (DateHelper.normalize(periodEnd.time).time - DateHelper.normalize(periodStart.time).time).div(86_400_000L).toInt().plus(1)

    fun getDescription(): String = getDescription(decryptPairs(charArrayOf(), 7).intern())

    fun getDescription(template: String): String {
        val start = DateHelper.format(decryptXor(charArrayOf(), 32603).intern(), periodStart.time)
        val end = DateHelper.format(decryptXor(charArrayOf(), 32603).intern(), periodEnd.time)

        return String.format(template, start, end)
    }

    /**
     * Gives Java callers a no-argument overload that uses the default template.
     */
    @JvmOverloads
    fun getAccessibilityDescription(template: String = decryptPairs(charArrayOf(), 7).intern()): String {
        val start = DateHelper.format(decryptPairs(charArrayOf(), 11).intern(), periodStart.time)
        val end = DateHelper.format(decryptPairs(charArrayOf(), 11).intern(), periodEnd.time)

        return String.format(template, start, end)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(periodStart)
            writeSerializable(periodEnd)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel carries no file descriptors.
        return 0
    }
}
