/*
 * Parcelable wrapper around a list of invoice summaries, read from JSON through the fatura field.
 * writeToParcel stores the list size and then each element, and Creator reads them back in the
 * same order, so the two must change together. Equality and hash depend only on the list.
 */
package br.com.daldadex.pf.api.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.CharCipher

class CardInvoicesResumeResponse(
    @SerializedName("fatura") val invoices: List<CardInvoiceResumeResponse> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInvoicesResumeResponse) return false

        return this.invoices == other.invoices
    }

    override fun hashCode(): Int {
        return invoices.hashCode()
    }

    override fun toString(): String =
        decode(charArrayOf(), 1 - TextUtils.getCapsMode("", 0, 0)).intern() + invoices + ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many elements follow; an empty list
        // writes just 0.
        parcel.writeInt(this.invoices.size)
        invoices.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<CardInvoicesResumeResponse> {
        override fun createFromParcel(parcel: Parcel): CardInvoicesResumeResponse {
            val size = parcel.readInt()
            val list = ArrayList<CardInvoiceResumeResponse>(size)
            // Each element reads its own bytes from the parcel in sequence, matching the write
            // order.
            for (index in 0 until size) {
                list.add(CardInvoiceResumeResponse.CREATOR.createFromParcel(parcel))
            }
            return CardInvoicesResumeResponse(list)
        }

        override fun newArray(size: Int): Array<CardInvoicesResumeResponse?> = arrayOfNulls(size)
    }

    companion object {
        private const val CIPHER_KEY = 9185557658654563879L

        @JvmField
        val CREATOR: Parcelable.Creator<CardInvoicesResumeResponse> = Creator()

        // Decodes an obfuscated string; the first four chars of the decoded block are the seed.
        private fun decode(chars: CharArray, offset: Int): String {
            val result = CharCipher.decode(CIPHER_KEY, chars, offset)
            // The first four decoded chars act as a repeating mask: for example, index 6 is XORed
            // with result[2] and with 2 * CIPHER_KEY, then truncated to a char.
            for (index in 4 until result.size) {
                val mixed = (result[index].code xor result[index % 4].code).toLong()
                result[index] = (mixed xor (index - 4).toLong() * CIPHER_KEY).toInt().toChar()
            }
            return String(result, 4, result.size - 4)
        }
    }

}
