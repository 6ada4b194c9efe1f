/*
 * Holds five nullable strings (feature, type, titularidade, expand, userCpf) as an immutable
 * Parcelable value with field-wise equality. writeToParcel and RequestCreator.fromParcel must
 * handle the fields in the same order, because a Parcel is read by position. equals and hashCode
 * both cover all five fields and are null-safe.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.request

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

class CreditCardListRequest(
	val feature: String?,
	val type: String?,
	val titularidade: String?,
	val expand: String?,
	val userCpf: String?
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * This field order is the contract with fromParcel. Reordering or adding a field on only one
	 * side shifts every later read onto the wrong field.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(feature)
		parcel.writeString(type)
		parcel.writeString(titularidade)
		parcel.writeString(expand)
		parcel.writeString(userCpf)
	}

	class RequestCreator : Parcelable.Creator<CreditCardListRequest> {
		override fun createFromParcel(parcel: Parcel): CreditCardListRequest {
			return fromParcel(parcel)
		}

		override fun newArray(size: Int): Array<CreditCardListRequest?> {
			return arrayOfNulls(size)
		}

		private fun fromParcel(parcel: Parcel): CreditCardListRequest {
			return CreditCardListRequest(
				feature = parcel.readString(),
				type = parcel.readString(),
				titularidade = parcel.readString(),
				expand = parcel.readString(),
				userCpf = parcel.readString()
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is CreditCardListRequest) {
			if (feature == other.feature &&
				type == other.type &&
				titularidade == other.titularidade &&
				expand == other.expand &&
				userCpf == other.userCpf
			) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		// This is the usual 31-multiplier fold: each null field adds 0, so an all-null request
		// hashes to 0.
		var result = feature?.hashCode() ?: 0
		result = 31 * result + (type?.hashCode() ?: 0)
		result = 31 * result + (titularidade?.hashCode() ?: 0)
		result = 31 * result + (expand?.hashCode() ?: 0)
		result = 31 * result + (userCpf?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CreditCardListRequest(feature=" + feature + ", type=" + type + ", titularidade=" + titularidade +
			", expand=" + expand + "" + userCpf + decode(-206191016 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
			-117 - (ViewConfiguration.getTapTimeout() shr 16), (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
			(-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
			AndroidCharacter.getMirror('0').code - 716628717).intern()
	}

	companion object {

		private var base = 0
		private var shorts: ShortArray? = null
		private var charBase = 0
		private var bytes: ByteArray? = null
		private var offset = 0

		init {
			initKeys()
		}

		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<CreditCardListRequest> = RequestCreator()

		private fun initKeys() {
			charBase = 716628710
			base = 118
			bytes = byteArrayOf(0)
			offset = 206191016
		}

		// Decodes an obfuscated string literal.
		private fun decode(index: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
			val builder = StringBuilder()
			var count = lengthSeed + base
			val fromTable = count == -1
			if (fromTable) {
				val table = bytes
				count = if (table != null) {
					(table[offset + index] + base).toByte().toInt()
				} else {
					(shorts!![offset + index] + base).toShort().toInt()
				}
			}
			// A count of zero or less gives an empty string. Otherwise the first char is firstChar
			// + charBase, and each later char is the previous one plus a table entry (adjusted by
			// delta, then xored with mask).
			if (count > 0) {
				// Entries are read backwards from here, one step down per appended char. When the
				// length came from the table, the extra 1 skips past that length entry. For
				// example, count 3 reads offset+index+2, then offset+index+1.
				var position = index + count - 2 + offset + (if (fromTable) 1 else 0)
				var c = (firstChar + charBase).toChar()
				builder.append(c)
				var appended = 1
				while (appended < count) {
					val table = bytes
					val step: Int
					if (table != null) {
						step = (table[position] + delta).toByte().toInt()
					} else {
						step = (shorts!![position] + delta).toShort().toInt()
					}
					position--
					c += step xor mask.toInt()
					builder.append(c)
					appended++
				}
			}
			return builder.toString()
		}
	}
}
