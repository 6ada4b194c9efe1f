/*
 * Holds a payment-method entry, a name and a type code, read from JSON through Gson's serialized
 * names and passed between Android components as a Parcelable. writeToParcel writes name then
 * accountType, and createFromParcel reads them back in that same order, so the two must stay in
 * step. Equality and hashing use both fields, and toString builds its text from decoded fragments
 * placed around them.
 */
package br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import support.CharBlockCipher
import com.google.gson.annotations.SerializedName

data class TorteTixDebitOriginPaymentsType(
    @SerializedName("nome")
    val name: String = "",
    @SerializedName("codigo_tipo_meio_pagamento")
    val accountType: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?) = other is TorteTixDebitOriginPaymentsType && name == other.name && accountType == other.accountType

    /**
     * Combines as name hash times 31 plus accountType hash, so hashes 2 and 3 give 65.
     */
    override fun hashCode() = name.hashCode() * 31 + accountType.hashCode()

    override fun toString() = "${decodeString(intArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 43).intern()}${name}${decodeString(intArrayOf(), TextUtils.getTrimmedLength("") + 14).intern()}${accountType}${decodeString(intArrayOf(), 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()}"

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(accountType)
    }

    companion object CREATOR : Parcelable.Creator<TorteTixDebitOriginPaymentsType> {
        private val cipherKey = intArrayOf()

        /**
         * The non-null assertions throw if a parcel holds a null string where a field is expected.
         */
        override fun createFromParcel(parcel: Parcel) =
            parcel.let { TorteTixDebitOriginPaymentsType(parcel.readString()!!, parcel.readString()!!) }

        override fun newArray(size: Int) = arrayOfNulls<TorteTixDebitOriginPaymentsType>(size)

        // Each int holds two chars; blocks of four chars are deciphered in place.
        private fun decodeString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so the result is twice as long as data.
            val result = CharArray(data.size shl 1)
            // Works on a copy, so the cipher call never changes the shared cipherKey.
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                // The high 16 bits give the first char and toChar keeps only the low 16 bits, so
                // 0x00010002 gives chars 1 and 2.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are returned.
            return String(result, 0, length)
        }
    }
}
