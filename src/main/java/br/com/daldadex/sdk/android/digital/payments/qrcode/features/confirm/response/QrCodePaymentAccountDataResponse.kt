/*
 * Holds the bank account details returned by a QR code payment confirmation, read from JSON
 * through Gson field names and passed between Android components as a Parcelable. Equality and
 * hashing cover all seven fields, including the two private ones. writeToParcel and
 * Creator.fromParcel must handle the fields in the same order. toString puts a label from
 * decodeString before each field, and decodeString reads the companion's key, which the companion
 * sets up before CREATOR is ready.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.response

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

class QrCodePaymentAccountDataResponse(
    @field:SerializedName("id_sistema_pagamento_brasileiro")
    val ispb: String?  = null,
    @field:SerializedName("nome_banco")
    val bankName: String?  = null,
    @field:SerializedName("agencia")
    val agency: String?  = null,
    @field:SerializedName("conta")
    val account: String?  = null,
    @field:SerializedName("digito_verificador")
    private val digit: String?  = null,
    @field:SerializedName("complemento")
    val complement: String?  = null,
    @field:SerializedName("codigo_titular")
    private val code: String?  = null
) : Parcelable {

    /**
     * Compares all seven fields, so two responses that differ only in the private digit or code
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is QrCodePaymentAccountDataResponse) return false

        return ispb == other.ispb && bankName == other.bankName && agency == other.agency && account == other.account && digit == other.digit && complement == other.complement && code == other.code
    }

    /**
     * Null fields count as 0. For example, if only ispb is set and its hash is h, the result is h
     * times 31 to the sixth power. With every field null, the result is 0.
     */
    override fun hashCode(): Int {
        var result: Int = ispb?.hashCode() ?: 0
        result = (31 * result) + (bankName?.hashCode() ?: 0)
        result = (31 * result) + (agency?.hashCode() ?: 0)
        result = (31 * result) + (account?.hashCode() ?: 0)
        result = (31 * result) + (digit?.hashCode() ?: 0)
        result = (31 * result) + (complement?.hashCode() ?: 0)
        result = (31 * result) + (code?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field is appended after a label from decodeString, whose length argument comes from a
     * platform call plus a constant. A closing parenthesis is added at the end.
     */
    override fun toString(): String {
        var result: String = ""
        result += decodeString(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 38).intern() + ispb
        result += decodeString(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 11).intern() + bankName
        result += decodeString(intArrayOf(), TextUtils.indexOf("", '0', 0) + 10).intern() + agency
        result += decodeString(intArrayOf(), View.getDefaultSize(0, 0) + 10).intern() + account
        result += decodeString(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 8).intern() + digit
        result += decodeString(intArrayOf(), 13 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() + complement
        result += decodeString(intArrayOf(), 55 - AndroidCharacter.getMirror('0').code).intern() + code
        return "$result)"
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the constructor order used in fromParcel. Swapping two
     * writes would put values into the wrong fields, with no error.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {parcel.writeString(ispb)
        parcel.writeString(bankName)
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(digit)
        parcel.writeString(complement)
        parcel.writeString(code)
    }

    class Creator : Parcelable.Creator<QrCodePaymentAccountDataResponse> {
        override fun createFromParcel(parcel: Parcel): QrCodePaymentAccountDataResponse = fromParcel(parcel)

        /**
         * Reads the seven strings back in the order writeToParcel wrote them: ispb, bankName,
         * agency, account, digit, complement, code.
         */
        fun fromParcel(parcel: Parcel): QrCodePaymentAccountDataResponse {
            return QrCodePaymentAccountDataResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QrCodePaymentAccountDataResponse?> = arrayOfNulls(size)
    }

    companion object {
        private lateinit var decodeKey: IntArray

        /**
         * Runs the first time the companion is used, so decodeKey is set before any toString call
         * reaches decodeString. Without it, reading the lateinit field would throw.
         */
        init {
            initDecodeKey()
        }

        @JvmField val CREATOR: Parcelable.Creator<QrCodePaymentAccountDataResponse> = Creator()

        @JvmStatic
        private fun initDecodeKey() {
            decodeKey = intArrayOf()
        }

        // Deciphers an obfuscated string: each pair of ints carries four chars, cut to the given length.
        @JvmStatic
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(encoded.size shl 1)
            // Works on a copy, so anything CharBlockCipher.process does to the key array never
            // reaches the shared decodeKey.
            val key = decodeKey.clone()
            var i = 0
            while (i < encoded.size) {
                // The high 16 bits of each int become the first char and the low 16 bits the
                // second, so each pair of ints makes one four-char block.
                block[0] = (encoded[i] shr 16).toChar()
                block[1] = encoded[i].toChar()
                block[2] = (encoded[i + 1] shr 16).toChar()
                block[3] = encoded[i + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Output position is twice the int index. For example, the pair at i = 2 fills
                // out[4] to out[7].
                val j = i shl 1
                out[j] = block[0]
                out[j + 1] = block[1]
                out[j + 2] = block[2]
                out[j + 3] = block[3]
                i += 2
            }
            return String(out, 0, length)
        }
    }
}
