/*
 * Wraps an optional Card so Gson can fill it from the "cartao" JSON key and Android can pass it
 * between components as a Parcelable. writeToParcel writes a presence flag and then the card's own
 * fields. CardCreator reads that flag back in the same order to rebuild the wrapper. Equality and
 * hashing depend only on the wrapped card.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.view.ViewConfiguration
import support.KeyStream
import com.google.gson.annotations.SerializedName

class CardWithColorInformation(
        @SerializedName(value = "cartao") val card: Card? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is CardWithColorInformation) {
			if (card == other.card) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		// A null card hashes to 0, which agrees with equals treating two wrappers that both hold
		// null cards as equal.
		return card?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "CardWithColorInformation(card=" + card + decode(charArrayOf(), charArrayOf(),
				(26876 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
				Process.getGidForName("") + 1638986557, charArrayOf()).intern()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The int flag must come before the card data so that fromParcel knows whether a Card
		// follows: 1 means present and 0 means null.
		if (card == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			card.writeToParcel(parcel, 0)
		}
	}

	class CardCreator : Parcelable.Creator<CardWithColorInformation> {
		override fun createFromParcel(parcel: Parcel): CardWithColorInformation {
			return fromParcel(parcel)
		}

		override fun newArray(size: Int): Array<CardWithColorInformation?> {
			return arrayOfNulls(size)
		}

		private fun fromParcel(parcel: Parcel): CardWithColorInformation {

			val card =
					if ( parcel . readInt ( ) != 0 )
						Card.CREATOR.createFromParcel(parcel)
					else
						null
					return CardWithColorInformation(card)
				}

		}

	companion object {

		private var keyLong = 0L
		private var keyInt = 0
		private var keyChar = '\u0000'

		/**
		 * The init block runs initKeys when the companion is first loaded, before CREATOR is built
		 * or decode is called.
		 */
		init {
			initKeys()
		}

		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<CardWithColorInformation> = CardCreator()

		private fun initKeys() {
			keyLong = 0L
			keyInt = 0
			keyChar = '\u0707'
		}

		// Decodes an obfuscated string literal.
		private fun decode(input: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
			// decode works on copies, so the caller's key and state arrays stay unchanged while
			// KeyStream.advance mutates them on each index.
			val keyCopy = key.clone()
			val stateCopy = state.clone()
			keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
			stateCopy[2] = stateCopy[2] + shift
			val length = input.size
			val result = CharArray(length)
			var index = 0
			while (index < length) {
				KeyStream.advance(keyCopy, stateCopy, index)
				val mixed = (input[index].code xor keyCopy[(index + 3) % 4].code).toLong() xor keyLong
				result[index] = (mixed xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
				index++
			}
			return String(result)
		}
	}

}
