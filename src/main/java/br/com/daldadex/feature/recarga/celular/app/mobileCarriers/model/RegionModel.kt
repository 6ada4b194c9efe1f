/*
 * A Parcelable value object that holds one region name and compares, hashes and parcels itself by
 * that name alone. It writes the name as a single string and reads it back through CREATOR.
 * toString adds a closing suffix that decodeString builds at runtime by taking a slice of
 * encodedChars and transforming it in steps.
 */
package br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model

import android.os.Parcel
import android.os.Parcelable

class RegionModel(
    private val name: String
) : Parcelable {

    fun getName(): String {
        return name
    }

    /**
     * This writes only the name, so createFromParcel must read exactly one string to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances with equal names are equal even when they are distinct objects, and hashCode
     * uses the same field, so the two stay consistent in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionModel) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // The suffix is rebuilt on every call and interned, so repeated calls share one pooled
        // instance of it.
        return "RegionModel(name=" + name + decodeString(byteArrayOf(0), false, intArrayOf(4, 1, 157, 0)).intern()
    }

    class Creator : Parcelable.Creator<RegionModel> {
        override fun createFromParcel(parcel: Parcel): RegionModel {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            return RegionModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegionModel> = Creator()

        private val encodedChars = charArrayOf('2', 'i', 'g', 'g', 'c')

        // Rebuilds an obfuscated string from a slice of encodedChars: params holds offset, length, shift and rotation.
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // This throws if offset plus length goes past the five entries of encodedChars.
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    // Each output char depends on the one decoded before it: for example, a code
                    // of 40 with mask 0 after a previous code of 30 gives 80 - 30 = 50.
                    decoded[i] = if (mask[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = decoded[i].code
                }
                chars = decoded
            }
            // This rotates left by rotation positions: with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // Char minus Int yields a Char, so every code is lowered by shift in place.
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }
    }
}
