/*
 * Wraps a CreditCardLimitResponse read from the JSON field "data" and makes it Parcelable. The
 * parcel holds only the response, so LimitDataCreator rebuilds the wrapper from
 * CreditCardLimitResponse.CREATOR. equals and hashCode depend only on data. toString gets its
 * prefix from decrypt, which runs pairs of ints through BlockCipher with a copy of the companion's
 * cipherKey.
 */
package br.com.daldadex.pf.api.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import o.BlockCipher

class CreditCardLimitData(
        @SerializedName("data") val data: CreditCardLimitResponse
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardLimitData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String =
            decrypt(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25).intern() + data + ")"

    /**
     * Must stay in step with createFromParcel, which reads back only the response.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    class LimitDataCreator : Parcelable.Creator<CreditCardLimitData> {

        override fun createFromParcel(parcel: Parcel): CreditCardLimitData =
                CreditCardLimitData(CreditCardLimitResponse.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<CreditCardLimitData?> = arrayOfNulls(size)
    }

    companion object {
        private lateinit var cipherKey: IntArray

        /**
         * Runs before CREATOR is set because companion initializers run in textual order, so
         * cipherKey is assigned before decrypt can use it.
         */
        init {
            initKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardLimitData> = LimitDataCreator()

        private fun initKey() {
            cipherKey = intArrayOf()
        }

        // Each pair of ints holds one four-char block that is run through the block cipher.
        private fun decrypt(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars; encoded.size must be even because every step also reads
            // encoded[index + 1].
            val chars = CharArray(encoded.size shl 1)
            // Passing a clone means nothing BlockCipher.process does to the array reaches
            // cipherKey.
            val key = cipherKey.clone()

            var index = 0
            while (index < encoded.size) {
                // The high 16 bits go in one char and toChar keeps the low 16 bits, so 0x00410042
                // gives chars 0x41 and 0x42.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                BlockCipher.process(block, key, false)
                // Ints at index and index + 1 map to chars from index * 2, so index 2 fills
                // chars[4] through chars[7].
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }

            return String(chars, 0, length)
        }
    }
}
