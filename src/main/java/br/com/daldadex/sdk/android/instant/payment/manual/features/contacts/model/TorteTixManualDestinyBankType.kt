/*
 * Carries a bank-type code and description, mapped from JSON fields, and passes them between
 * Android components as a Parcelable. BankTypeCreator rebuilds an instance by reading the two
 * strings back in the order writeToParcel wrote them.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.contacts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.CharCipher

data class TorteTixManualDestinyBankType(
    @SerializedName("codigo") private val code: String,
    @SerializedName("descricao") val keyDescription: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, code then description, must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(keyDescription)
    }

    override fun toString(): String =
        decode(charArrayOf(), 1).intern() + code + decode(charArrayOf(), 1).intern() + keyDescription +
            decode(charArrayOf(), 1).intern()

    class BankTypeCreator : Parcelable.Creator<TorteTixManualDestinyBankType> {
        override fun createFromParcel(source: Parcel): TorteTixManualDestinyBankType = with(source) {
            // The non-null assertions throw if either string was written as null.
            TorteTixManualDestinyBankType(readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<TorteTixManualDestinyBankType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixManualDestinyBankType> = BankTypeCreator()

        /**
         * One value shared by every decode call; it seeds CharCipher.decode and scales each
         * per-index mask.
         */
        private var key = 5542377854860495035L

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer act as the XOR mask.
        private fun decode(encoded: CharArray, offset: Int): String {
            val chars = CharCipher.decode(key, encoded, offset)
            // Indices 0 to 3 stay as the mask, so the result starts at index 4, and a four-char
            // buffer gives an empty string.
            for (index in 4 until chars.size) {
                chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor ((index - 4) * key))
                    .toInt().toChar()
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
