/*
 * Holds one ISPB identifier string, which Gson serializes under the key
 * id_sistema_pagamento_brasileiro, and moves it across Android Parcels. writeToParcel writes that
 * single string and LiquidationRequestCreator.createFromParcel reads it back, so both sides must
 * keep the same one-field layout. Equality and hashing depend only on that string. Most methods
 * also advance shared companion counters modulo 128, and some throw when a counter sum has a given
 * parity.
 */
@file:Suppress("DIVISION_BY_ZERO")

package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.request

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName
import support.PairCipher

class QrCodeLiquidationRequest @JvmOverloads constructor(
	@field:SerializedName("id_sistema_pagamento_brasileiro")
	private val idISPB: String = ""
) : Parcelable {

	override fun describeContents(): Int {
		val i = seedB + 103
		seedA = i % 128
		val i4 = seedA + 33
		seedB = i4 % 128
		// An odd i4 dereferences null and throws NullPointerException; otherwise the result is
		// always 0.
		if (i4 % 2 != 0) (null as QrCodeLiquidationRequest?)!!.hashCode()
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val i = seedA + 121
		seedB = i % 128
		// This is the only value written, so createFromParcel must read exactly one string to
		// match.
		parcel.writeString(idISPB)
		val i2 = seedB + 83
		seedA = i2 % 128
		if (i2 % 2 == 0) (null as Array<Any>?)!!.size
	}

	override fun hashCode(): Int {
		val i = seedA + 31
		seedB = i % 128
		val hashCode = idISPB.hashCode()
		if (i % 2 != 0) (null as QrCodeLiquidationRequest?)!!.hashCode()
		val i3 = seedA + 81
		seedB = i3 % 128
		return hashCode
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			val i = seedB + 49
			seedA = i % 128
			val i2 = seedA + 103
			seedB = i2 % 128
			if (i2 % 2 != 0) (null as Array<Any>?)!!.size
			return true
		}
		if (other !is QrCodeLiquidationRequest) {
			val i3 = seedA + 43
			seedB = i3 % 128
			return false
		}
		val body = other
		// Two requests are equal exactly when their idISPB strings are equal, which keeps equals
		// consistent with hashCode.
		val z = idISPB == body.idISPB
		// This early return skips the counter update that the unequal path performs.
		if (z) return true
		val i5 = seedB + 99
		val i6 = i5 % 128
		seedA = i6
		return false
	}

	override fun toString(): String {
		// normalizeMetaState(0) returns 0, so the prefix comes from get with a length of 32; the
		// id and a closing parenthesis follow it.
		val sb = StringBuilder(get(charArrayOf(), KeyEvent.normalizeMetaState(0) + 32).intern())
		sb.append(idISPB)
		sb.append(")")
		val i = seedA + 23
		seedB = i % 128
		return sb.toString()
	}

	class LiquidationRequestCreator : Parcelable.Creator<QrCodeLiquidationRequest> {

		override fun createFromParcel(parcel: Parcel): QrCodeLiquidationRequest {
			val i = counterB + 119
			counterA = i % 128
			// The !! makes a null string in the parcel throw NullPointerException instead of
			// building a request.
			val idISPB = QrCodeLiquidationRequest(parcel.readString()!!)
			val i4 = counterB + 3
			counterA = i4 % 128
			val i5 = counterB + 97
			counterA = i5 % 128
			// An odd i5 divides by zero and throws ArithmeticException before the request is
			// returned.
			if (i5 % 2 != 0) 82 / 0
			return idISPB
		}

		override fun newArray(size: Int): Array<QrCodeLiquidationRequest?> {
			val i = counterA + 117
			counterB = i % 128
			// Delegates to createArray, which returns an array of nulls of the requested size.
			val requests = createArray(size)
			val i2 = counterA + 123
			counterB = i2 % 128
			return requests
		}

		fun createArray(i: Int): Array<QrCodeLiquidationRequest?> {
			val i4 = counterB + 39
			val i5 = i4 % 128
			counterA = i5
			val newArray = arrayOfNulls<QrCodeLiquidationRequest>(i)
			val i6 = counterB + 91
			counterA = i6 % 128
			if (i6 % 2 != 0) (null as LiquidationRequestCreator?)!!.hashCode()
			return newArray
		}

		companion object {

			/**
			 * Both counters live in the companion, so every creator instance shares them.
			 */
			private var counterA = 0

			private var counterB = 1
		}
	}

	companion object {

		private var keyA = '\u0000'

		private var keyB = '\u0000'

		private var keyC = '\u0000'

		private var keyD = '\u0000'

		private var seedA = 0

		private var seedB = 0

		@JvmField
		val CREATOR: Parcelable.Creator<QrCodeLiquidationRequest>

		/**
		 * initKeys runs before CREATOR is assigned, so the cipher keys are set before any creator
		 * exists.
		 */
		init {
			seedA = 1
			initKeys()
			CREATOR = LiquidationRequestCreator()
			val i = seedB + 111
			val i2 = i % 128
			seedA = i2
			if (i % 2 == 0) 87 / 0
		}

		private fun initKeys() {
			keyA = '\uc325'
			keyB = '\ue3f5'
			keyD = '\u96c6'
			keyC = '\u2995'
		}

		// Decodes the chars two at a time with the cipher keys and keeps the first [length] chars.
		private fun get(source: CharArray, length: Int): String {
			val i = seedB + 61
			seedA = i % 128
			val chars = CharArray(source.size)
			val pair = CharArray(2)
			var i2 = 0
			while (i2 < source.size) {
				pair[0] = source[i2]
				val i3 = i2 + 1
				pair[1] = source[i3]
				// Each pair is decrypted in place with the keys passed in the order C, B, A, D,
				// and the source size must be even so that source[i3] stays in bounds.
				PairCipher.decrypt(pair, keyC, keyB, keyA, keyD)
				chars[i2] = pair[0]
				chars[i3] = pair[1]
				i2 += 2
			}
			val result = String(chars, 0, length)
			val i4 = seedA + 77
			seedB = i4 % 128
			if (i4 % 2 != 0) 0 / 0
			return result
		}
	}
}
