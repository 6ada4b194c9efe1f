/*
 * Wraps a list of ProtectedCardOffer items as a Parcelable value whose equality and hash depend
 * only on that list. writeToParcel writes the count and then each offer in order, and Creator
 * reads the count and rebuilds that many offers in the same order, so the two sides must change
 * together. CREATOR exposes Creator as the static field Android looks up when unparcelling.
 */
package br.com.daldadex.pf.feature.setup.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import o.CharCipher

class VerifyProtectedCardResult(
    @SerializedName("data") val data: List<ProtectedCardOffer>
) : Parcelable {

    override fun describeContents(): Int =    0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VerifyProtectedCardResult) {
            return false
        }

        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String =
        decodeString(charArrayOf(), 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() + data + ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the items, because createFromParcel reads it to know how many
        // offers follow.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<VerifyProtectedCardResult> {
        override fun createFromParcel(parcel: Parcel): VerifyProtectedCardResult {
            val dataSize = parcel.readInt()
            // For three offers, the reader gets 3 and calls ProtectedCardOffer.CREATOR three
            // times.
            val data = ArrayList<ProtectedCardOffer>(dataSize)
            repeat(dataSize) {
                data.add(ProtectedCardOffer.CREATOR.createFromParcel(parcel))
            }

            return VerifyProtectedCardResult(data)
        }

        override fun newArray(size: Int): Array<VerifyProtectedCardResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyProtectedCardResult> = Creator()

        private const val STRING_KEY = -5872971144237226681L

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer are key material.
        private fun decodeString(encoded: CharArray, offset: Int): String {
            val chars = CharCipher.decode(STRING_KEY, encoded, offset)
            // Each char from index 4 on is XORed with one of the first four chars (index mod 4)
            // and with the key times (index - 4), and the returned string skips those first four.
            for (index in 4 until chars.size) {
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                chars[index] = ((index - 4) * STRING_KEY xor mixed).toInt().toChar()
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
