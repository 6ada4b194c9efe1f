/*
 * A Parcelable.Creator for TokenAppActionDTO values. fromParcel reads one int and uses it as a
 * position in TokenAppActionDTO.values(), so the parcel must hold a position in 0 until
 * values().size. Any other int makes the lookup throw ArrayIndexOutOfBoundsException. Reordering
 * the constants changes which value a stored int names. createFromParcel and newArray delegate to
 * fromParcel and newDtoArray. The companion counters are shared by every instance and advance on
 * each call.
 */
package br.com.daldadex.sdk.android.network.data.model.token

import android.os.Parcel
import br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class TokenAppActionDTOCreator internal constructor() : Parcelable.Creator<TokenAppActionDTO> {

	override fun createFromParcel(parcel: Parcel): TokenAppActionDTO {
		val before = counterA + 105
		counterB = before % 128
		val values = fromParcel(parcel)
		val after = counterA + 15
		counterB = after % 128
		if (after % 2 != 0) {
			// Always throws NullPointerException
			(null as Any?)!!.hashCode()
			return values
		}
		return values
	}

	override fun newArray(i: Int): Array<TokenAppActionDTO?> {
		val before = counterA + 63
		counterB = before % 128
		val values = newDtoArray(i)
		val after = counterA + 113
		counterB = after % 128
		return values
	}

	/**
	 * Throws with a decoded message if parcel is null, then maps the read int to a value by
	 * position.
	 */
	fun fromParcel(parcel: Parcel): TokenAppActionDTO {
		val before = counterA + 27
		counterB = before % 128
		Intrinsics.checkNotNull(parcel, decodeE(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 253, 1 - TextUtils.indexOf("", '0', 0), 1 - TextUtils.indexOf("", "", 0, 0), true).intern())
		val values = TokenAppActionDTO.values()[parcel.readInt()]
		val after = counterA + 99
		counterB = after % 128
		if (after % 2 != 0) {
			// Always throws NullPointerException
			(null as Array<Any>?)!!.size
		}
		return values
	}

	/**
	 * Every slot of the returned array is null.
	 */
	fun newDtoArray(i: Int): Array<TokenAppActionDTO?> {
		val before = counterA + 49
		counterB = before % 128
		val values = arrayOfNulls<TokenAppActionDTO>(i)
		val after = counterA + 107
		counterB = after % 128
		if (after % 2 != 0) {
			// Always throws ArithmeticException
			val trap = 42 / 0
		}
		return values
	}

	companion object {
		// Obfuscation state counters
		private var counterB: Int = 0
		private var counterA: Int = 1
		/**
		 * Subtracted from each character in decodeE after shift is added, so each character moves
		 * by shift - 146.
		 */
		private var charOffset: Int = 146
	}

	// Decodes an obfuscated string by shifting, rotating and reversing its characters
	private fun decodeE(data: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
		val before = counterA + 11
		counterB = before % 128
		var decoded = CharArray(length)
		for (index in 0 until length) {
			decoded[index] = (data[index].code + shift).toChar()
			decoded[index] = (decoded[index].code - charOffset).toChar()
		}
		if (rotation > 0) {
			val step = counterB + 113
			counterA = step % 128
			val copy = CharArray(length)
			System.arraycopy(decoded, 0, copy, 0, length)
			// rotation must not exceed length, or rest goes negative and arraycopy throws.
			val rest = length - rotation
			System.arraycopy(copy, 0, decoded, rest, rotation)
			System.arraycopy(copy, rotation, decoded, 0, rest)
		}
		if (reverse) {
			val reversed = CharArray(length)
			for (index in 0 until length) {
				val step = counterA + 57
				counterB = step % 128
				reversed[index] = decoded[length - index - 1]
			}
			decoded = reversed
		}
		return String(decoded)
	}
}
