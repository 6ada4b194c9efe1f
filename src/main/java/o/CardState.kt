package o

import android.graphics.Color

sealed class CardState {

	data class Card(private val backing: CardContent) : CardState() {

		val interactor: CardContent
			get() {
				return backing
			}

		override fun toString(): String {
			return decode(intArrayOf(), 50 - Color.red(0)).intern() + backing + ")"
		}

		override fun hashCode(): Int {
			return backing.hashCode()
		}

		override fun equals(anyInt: Any?): Boolean {
			var z: Boolean

			if (this !== anyInt) {

				if (anyInt !is Card) {
					z = false;
				} else {
					if (backing == (anyInt as Card).backing) {
						z = true;
					} else {
						z = false;
					}
				}
			} else {
				z = true;
			}
			return z;


		}

		companion object {
			private val keys = intArrayOf()

			// Each pair of ints holds four encrypted chars, which are deciphered block by block.
			private fun decode(data: IntArray, length: Int): String {
				val block = CharArray(4)
				val result = CharArray(data.size shl 1)
				val schedule = keys.clone()
				var i = 0
				while (i < data.size) {
					block[0] = (data[i] shr 16).toChar()
					block[1] = data[i].toChar()
					block[2] = (data[i + 1] shr 16).toChar()
					block[3] = data[i + 1].toChar()
					BlockCipher.transform(block, schedule, false)
					val offset = i shl 1
					result[offset] = block[0]
					result[offset + 1] = block[1]
					result[offset + 2] = block[2]
					result[offset + 3] = block[3]
					i += 2
				}
				return String(result, 0, length)
			}
		}
	}


}
