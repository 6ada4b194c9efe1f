/*
 * Carries a receipt id and a template id as a Parcelable request, compared and hashed by both
 * fields. writeToParcel writes idReceipt and then idTemplate. Creator reads the two strings back
 * in that order straight into the constructor. toString builds a readable form, with a suffix
 * produced by the companion's decrypt.
 */
package br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import support.CharCipher

class ReceiptDetailRequest(
    val idReceipt: String,
    val idTemplate: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(idReceipt)
        writeString(idTemplate)
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is ReceiptDetailRequest) return false
        return this.idReceipt == other.idReceipt && this.idTemplate == other.idTemplate
    }

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31, matching the fields equals compares; so
        // swapping idReceipt and idTemplate usually gives a different hash.
        var result = this.idReceipt.hashCode()
        result = 31 * result + this.idTemplate.hashCode()
        return result
    }

    override fun toString() = "ReceiptDetailRequest(idReceipt=" + idReceipt + ", idTemplate=" + idTemplate +
            decrypt(charArrayOf(), Color.green(0)).intern()

    class Creator : Parcelable.Creator<ReceiptDetailRequest> {
        // Kotlin evaluates arguments left to right, so the first readString fills idReceipt,
        // matching the write order. A null string makes !! throw.
        override fun createFromParcel(parcel: Parcel): ReceiptDetailRequest =
            ReceiptDetailRequest(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ReceiptDetailRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptDetailRequest> = Creator()

        private val KEY = 4500982985003797706L

        // Decodes an obfuscated string constant; the first four chars of the decoded array are the mask.
        private fun decrypt(
            chars: CharArray,
            seed: Int
        ): String {
            val decoded = CharCipher.decode(KEY, chars, seed)
            // Starting at 4 leaves the mask chars as they are. Each later char is XORed with mask
            // char index%4 and with (index-4)*KEY; index 4 uses mask char 0 and no KEY term, since
            // (4-4)*KEY is 0.
            for (index in 4 until decoded.size) {
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor ((index - 4) * KEY)).toInt().toChar()
            }
            // Returns only the chars after the four mask chars.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
