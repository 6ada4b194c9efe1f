/*
 * Holds four nullable balance amounts mapped from JSON keys through Gson's SerializedName and
 * passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one layout: for each field in declaration order, an int presence
 * flag, followed by the double only when the flag is 1. toString lists the four values and appends
 * text built by the private decodeString helper.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.balance

import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.CharCipher

/**
 * Every field defaults to null, and a parcel flag of 0 reads back as null, so a missing amount
 * stays distinct from 0.0.
 */
data class BalanceAccountInnerResponse(
    @SerializedName(value = "saldo_disponivel_saque")
    val balanceValue: Double? = null,

    @SerializedName(value = "disponivel_saque")
    val totalBalanceValue: Double? = null,

    @SerializedName(value = "saldo_disponivel_lis")
    val lisAvailableByBalanceAPI: Double? = null,

    @SerializedName(value = "valor_limite_utilizado")
    val lisUsedValue: Double? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int
    ) {
        // Example: balanceValue = 12.5 writes 1 then 12.5, while null writes only 0, so the reader
        // must check the flag before reading a double.
        balanceValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        totalBalanceValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        lisAvailableByBalanceAPI?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        lisUsedValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        private const val STRING_KEY = -2588690653289310172L

        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceAccountInnerResponse> {
            // The reads must follow the write order exactly; swapping two fields here would put
            // values into the wrong properties without any error.
            override fun createFromParcel(parcel: android.os.Parcel) = BalanceAccountInnerResponse(
                balanceValue = if (parcel.readInt() != 0) parcel.readDouble() else null,
                totalBalanceValue = if (parcel.readInt() != 0) parcel.readDouble() else null,
                lisAvailableByBalanceAPI = if (parcel.readInt() != 0) parcel.readDouble() else null,
                lisUsedValue = if (parcel.readInt() != 0) parcel.readDouble() else null,
            )

            override fun newArray(size: Int) = arrayOfNulls<BalanceAccountInnerResponse>(size)
        }

        // Decodes an obfuscated string constant; the first four chars act as the key block.
        private fun decodeString(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(STRING_KEY, chars, offset)
            // From index 4 on, each char is XORed with one of the first four chars, chosen by i %
            // 4, and with (i - 4) * STRING_KEY, then cut to a char.
            for (i in 4 until decoded.size) {
                decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor ((i - 4) * STRING_KEY))
                    .toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override fun toString(): String {
        // The text after lisUsedValue comes from decodeString and is interned, so equal results
        // share one String instance.
        return "BalanceAccountInnerResponse(" +
            "balanceValue=$balanceValue, " +
            "totalBalanceValue=$totalBalanceValue, " +
            "lisAvailableByBalanceAPI=$lisAvailableByBalanceAPI, " +
            "lisUsedValue=$lisUsedValue" +
            decodeString(charArrayOf(), -1 - ImageFormat.getBitsPerPixel(0)).intern()
    }
}
