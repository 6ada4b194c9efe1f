/*
 * Wraps an optional card invoice payload so it can be parcelled. writeToParcel stores an int
 * presence flag and then the nested payload, and CREATOR.createFromParcel reads them back in that
 * same order, so both sides must stay in step. toString appends text built by the companion's
 * decode helper.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardDetailsResponse

import com.google.gson.annotations.SerializedName

import app.StringCipher

/**
 * Representa a resposta da requisicao de dados da fatura de um cartao
 * @property data representa os dados da fatura do cartao
 * */
data class CardInvoiceDataResponse(
    @SerializedName("data")
    val data: CardDetailsResponse? = null
) : Parcelable {

    override fun toString(): String {
        return "CardInvoiceDataResponse(data=" + data +
            decode(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte()).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null payload is written as the flag 0 alone, so the reader skips the nested read.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardInvoiceDataResponse> {
        /**
         * Key passed to StringCipher and reused in the per-character mix inside decode.
         */
        private const val STRING_KEY = 5379532083817413659L

        override fun createFromParcel(parcel: Parcel): CardInvoiceDataResponse {
            // Um inteiro indica se os dados foram gravados
            val data = if (parcel.readInt() != 0) CardDetailsResponse.CREATOR.createFromParcel(parcel) else null
            return CardInvoiceDataResponse(data)
        }

        override fun newArray(size: Int): Array<CardInvoiceDataResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Decodifica uma string ofuscada; os quatro primeiros caracteres servem de chave
         * */
        private fun decode(encoded: CharArray, seed: Int): String {
            val chars = StringCipher.decode(STRING_KEY, encoded, seed)
            var index = 4
            // From index 4 on, each char is XORed with one of the first four chars, cycling, and
            // with (index - 4) times the key; index 5, for example, uses chars[1] and 1 * key.
            while (index < chars.size) {
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor
                    ((index - 4).toLong() * STRING_KEY)).toInt().toChar()
                index++
            }
            // The first four chars are left out of the returned string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
