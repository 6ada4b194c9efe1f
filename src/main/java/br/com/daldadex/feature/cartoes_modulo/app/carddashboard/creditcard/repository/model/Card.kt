/*
 * Describes a card from the repository, holding ids, number, names, product code, flag, the best
 * day to buy and two more strings, and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must agree on order: six strings, a presence int with the optional
 * BestDayToBuy, then dn and idCardInvoice. The companion also keeps three key fields, which its
 * init block sets once, and a decodeString routine that mixes them with ScrambleHelper output.
 * toString appends that routine's result to the field listing.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.BestDayToBuy
import util.ScrambleHelper

data class Card(
    val cardId: String?,
    val cardNumber: String?,
    val cardName: String?,
    val clientName: String?,
    val productCode: String?,
    val flagCard: String?,
    val bestDateToBuy: BestDayToBuy?,
    val dn: String?,
    val idCardInvoice: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardNumber)
        parcel.writeString(cardName)
        parcel.writeString(clientName)
        parcel.writeString(productCode)
        parcel.writeString(flagCard)

        // A 1 or 0 flag comes before the nested object, so the reader knows whether to call
        // BestDayToBuy.CREATOR. A null value is written as the 0 flag alone.
        if (bestDateToBuy != null) {
            parcel.writeInt(1)
            bestDateToBuy.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(dn)
        parcel.writeString(idCardInvoice)
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        init {
            initKeys()
        }

        override fun createFromParcel(parcel: Parcel): Card {
            // Kotlin evaluates arguments left to right, so these sequential reads line up with the
            // write order. The readInt result chooses between reading a BestDayToBuy and null.
            return Card(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) BestDayToBuy.CREATOR.createFromParcel(parcel)
                else null,
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }

        private fun initKeys() {
            keyLong = 0L
            keyInt = 0
            keyChar = '\u4e52'
        }

        // Decodes an obfuscated string from its cipher arrays and keys
        private fun decodeString(input: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // Works on clones so the caller's arrays stay unchanged. The first key char is XORed
            // with seed, and the state char at index 2 is shifted by offset.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            // For each index, ScrambleHelper first updates the copies. The output char is then the
            // input char XORed with the key char at (index + 3) % 4 and with the three companion
            // keys. For example, index 1 uses key position 0.
            for (index in 0 until length) {
                ScrambleHelper.scramble(keyCopy, stateCopy, index)
                output[index] = (input[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor keyLong
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(output)
        }
    }

    override fun toString(): String {
        return "Card(cardId=$cardId, cardNumber=$cardNumber, cardName=$cardName, clientName=$clientName, productCode=$productCode, flagCard=$flagCard, bestDateToBuy=$bestDateToBuy" + "" + "$dn, idCardInvoice=$idCardInvoice" +
                decodeString(
                    charArrayOf(), charArrayOf(),
                    (Color.blue(0) + 39057).toChar(), TextUtils.indexOf("", '0') + 450206483,
                    charArrayOf()
                ).intern()

    }
}
