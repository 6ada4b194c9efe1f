/*
 * A Parcelable pair of two nullable strings, which Gson maps to the JSON names "key" and "value".
 * writeToParcel writes key and then value, and the Parcel constructor reads them back in that same
 * order. The two must change together. The companion's CREATOR rebuilds instances through that
 * constructor and creates null-filled arrays. Before each parcel read or write, a companion
 * decoder builds the message for the null check from tables set in initConstants. Small mod-128
 * counters in the companions are shared by every instance and advance on each call.
 */
package br.com.daldadex.sdk.android.network.data.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

class KeyValue : Parcelable {

	/**
	 * Nullable. writeString and readString carry null through a Parcel as null, so a pair with a
	 * missing key survives the round trip.
	 */
	@SerializedName("key")
	private var key: String? = null

	@SerializedName("value")
	private var value: String? = null

	/**
	 * Leaves both fields null until they are set, for example by Gson from "key" and "value".
	 */
	constructor() {
	}

	/**
	 * Reads key before value, mirroring writeToParcel. If only one side were reordered, the two
	 * fields would come back swapped.
	 */
	constructor(parcel: Parcel) {
		val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		// Throws with the decoded text as its message when parcel is null. The decoder's arguments
		// are computed from framework calls on fixed inputs.
		Intrinsics.checkNotNull(parcel, decodeC(-954013268 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTouchSlop() shr 8) - 75, (21 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toShort(), (-1 - TextUtils.indexOf("", '0', 0)).toByte(), -463721819 - Color.argb(0, 0, 0, 0)).intern())
		key = parcel.readString()
		value = parcel.readString()
	}

	constructor(key: String?, value: String?) {
		this.key = key
		this.value = value
	}

	/**
	 * Writes key then value. The counter updates around the writes do not touch the parcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		val before = stateP + 87
		stateA = before % 128
		Intrinsics.checkNotNull(dest, decodeC(-954013263 - (ViewConfiguration.getPressedStateDuration() shr 16), (ViewConfiguration.getWindowTouchSlop() shr 8) - 77, (View.MeasureSpec.makeMeasureSpec(0, 0) + 64).toShort(), TextUtils.getOffsetAfter("", 0).toByte(), -463721831 - KeyEvent.keyCodeFromString("")).intern())
		dest.writeString(key)
		dest.writeString(value)
		val after = stateA + 57
		stateP = after % 128
	}

	/**
	 * The result depends only on the parity of stateA + 91. With stateA at its initial 0, the sum
	 * is 91, which is odd, so 0 is returned.
	 */
	override fun describeContents(): Int {
		val step = stateA + 91
		stateP = step % 128
		return if (step % 2 == 0) 1 else 0
	}

	companion object {

		// Obfuscation state counters
		private var stateA: Int = 0

		private var stateP: Int = 1

		/**
		 * Set to an empty array by initConstants. It stays non-null, so decodeC reads bytes rather
		 * than shortKeys.
		 */
		private var keyBytes: ByteArray? = null

		private var shortKeys: ShortArray? = null

		/**
		 * Added to every index into the key tables in decodeC, so callers pass start values offset
		 * by its negative.
		 */
		private var offsetB: Int = 0

		/**
		 * Added to lengthSeed in decodeC to give the output length.
		 */
		private var seedC: Int = 0

		/**
		 * Added to decodeC's first argument to give the first output character.
		 */
		private var charBase: Int = 0

		/**
		 * Companion initializers run in declaration order: initConstants first, then CREATOR, then
		 * the counter step at the second init block.
		 */
		init {
			initConstants()
		}

		/**
		 * Android looks up a public static field named CREATOR to unparcel this type, and JvmField
		 * exposes it as one.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<KeyValue> = object : Parcelable.Creator<KeyValue> {

			private var stepA: Int = 1

			private var stepB: Int = 0

			private val table: CharArray = charArrayOf()

			private val useChars: Boolean = true

			private val useBytes: Boolean = true

			private val charShift: Int = 193

			// Delegates to decodeParcel, which returns a new KeyValue read through the Parcel
			// constructor.
			override fun createFromParcel(parcel: Parcel): KeyValue {
				val before = stepA + 21
				stepB = before % 128
				val value = decodeParcel(parcel)
				val after = stepA + 5
				stepB = after % 128
				return value
			}

			// Delegates to newKeyValueArray. Every slot of the result is null.
			override fun newArray(i: Int): Array<KeyValue?> {
				val before = stepA + 53
				stepB = before % 128
				val values = newKeyValueArray(i)
				val after = stepB + 57
				stepA = after % 128
				return values
			}

			fun decodeParcel(parcel: Parcel): KeyValue {
				Intrinsics.checkNotNull(parcel, decodeD(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern())
				val value = KeyValue(parcel)
				val after = stepB + 33
				stepA = after % 128
				return value
			}

			fun newKeyValueArray(i: Int): Array<KeyValue?> {
				val before = stepA + 61
				stepB = before % 128
				val values = arrayOfNulls<KeyValue>(i)
				val after = stepA + 7
				stepB = after % 128
				return values
			}

			// Decodes an obfuscated string from the character table
			private fun decodeD(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
				val source = table
				val shift = charShift
				var pos = 0
				if (useBytes) {
					val length = bytes!!.size
					val out = CharArray(length)
					for (index in 0 until length) {
						out[index] = (source[bytes[length - 1 - index] + offset].code - shift).toChar()
					}
					return String(out)
				}
				if (useChars) {
					val step = stepB + 81
					stepA = step % 128
					val length = chars!!.size
					val out = CharArray(length)
					while (pos < length) {
						out[pos] = (source[chars[length - 1 - pos].code - offset].code - shift).toChar()
						pos++
					}
					return String(out)
				}
				val length = ints!!.size
				val out = CharArray(length)
				while (pos < length) {
					val step = stepA + 119
					stepB = step % 128
					if (step % 2 != 0) {
						out[pos] = (source[ints[(length ushr 1) - pos] + offset].code ushr shift).toChar()
						pos += 61
						continue
					}
					out[pos] = (source[ints[length - 1 - pos] - offset].code - shift).toChar()
					pos++
				}
				val result = String(out)
				val after = stepA + 29
				stepB = after % 128
				return result
			}
		}

		init {
			val step = stateA + 35
			stateP = step % 128
		}

		/**
		 * Must run before any decodeC call, because decodeC reads all four values.
		 */
		private fun initConstants() {
			charBase = 463721931
			seedC = 81
			keyBytes = byteArrayOf()
			offsetB = 954013268
		}

		// Decodes an obfuscated string from the key tables
		private fun decodeC(start: Int, lengthSeed: Int, add: Short, mask: Byte, first: Int): String {
			val stringBuilder = StringBuilder()
			var length = lengthSeed + seedC
			// A computed length of exactly -1 switches to taking the length from the key tables
			// themselves.
			val fromTable = length == -1
			if (fromTable) {
				if (keyBytes != null) {
					val step = stateA + 55
					stateP = step % 128
					length = (if (step % 2 == 0) keyBytes!![start shl offsetB].toInt() shl seedC else keyBytes!![offsetB + start] + seedC).toByte().toInt()
				} else {
					length = (shortKeys!![offsetB + start] + seedC).toShort().toInt()
					val step = stateP + 89
					stateA = step % 128
				}
			}
			if (length > 0) {
				// Starts at the highest position and walks downward one slot per character, so the
				// table is read back to front.
				var index = start + length - 2 + offsetB + (if (fromTable) 1 else 0)
				var c = (first + charBase).toChar()
				stringBuilder.append(c)
				for (count in 1 until length) {
					val step = stateA + 113
					stateP = step % 128
					val useShorts: Boolean
					if (step % 2 == 0) {
						val bytes = keyBytes
						// Always throws ArithmeticException
						val trap = 24 / 0
						useShorts = bytes == null
					} else {
						useShorts = keyBytes == null
					}
					val next = index - 1
					if (useShorts) {
						c = (c.code + ((shortKeys!![index] + add).toShort().toInt() xor mask.toInt())).toChar()
					} else {
						// The table entry plus add is cut to a signed byte before the xor, so it
						// wraps within -128..127.
						c = (c.code + ((keyBytes!![index] + add).toByte().toInt() xor mask.toInt())).toChar()
						val after = stateP + 1
						stateA = after % 128
					}
					index = next
					stringBuilder.append(c)
				}
			}
			return stringBuilder.toString()
		}
	}
}
