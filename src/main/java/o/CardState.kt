/*
 * Models the states a card view can be in as a sealed hierarchy, so a when over CardState must
 * handle Card, Empty, Closed, Selected and Unknown. Card carries a CardContent and takes its
 * equality and hash from that content, while Selected carries an optional card string that
 * defaults to the current selection from ITCategory. Empty, Closed and Unknown are singletons with
 * no data. Card and Selected each build part of their toString text through their own private
 * decode routine, kept in their companion objects.
 */
package o

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration

sealed class CardState {

	/**
	 * A Card equals another Card whenever their backing contents are equal, even when they are
	 * different instances.
	 */
	data class Card(private val backing: CardContent) : CardState() {

		/**
		 * Read-only view of backing; the getter returns the same instance it holds.
		 */
		val interactor: CardContent
			get() {
				return backing
			}

		override fun toString(): String {
			// The decoded prefix is interned, so repeated calls share one pooled String, and the
			// backing's own toString and a closing parenthesis follow it.
			return decode(intArrayOf(), 50 - Color.red(0)).intern() + backing + ")"
		}

		override fun hashCode(): Int {
			return backing.hashCode()
		}

		/**
		 * Checks identity first, then type, then compares backing with ==, which keeps equals
		 * consistent with hashCode.
		 */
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
			/**
			 * Key schedule for CharBlockCipher; decode clones it on each call, so whatever process
			 * does to its schedule argument never alters this array.
			 */
			private val keys = intArrayOf()

			// Each pair of ints holds four encrypted chars, which are deciphered block by block.
			private fun decode(data: IntArray, length: Int): String {
				val block = CharArray(4)
				// Each int packs two 16-bit chars, so the output holds twice as many chars as
				// there are ints; for example 0x00410042 gives the high char 0x0041 and the low
				// char 0x0042.
				val result = CharArray(data.size shl 1)
				val schedule = keys.clone()
				var i = 0
				// The loop steps two ints at a time and reads data[i + 1], so data.size must be
				// even or the last step goes out of bounds.
				while (i < data.size) {
					block[0] = (data[i] shr 16).toChar()
					block[1] = data[i].toChar()
					block[2] = (data[i + 1] shr 16).toChar()
					block[3] = data[i + 1].toChar()
					// The block is changed in place, and the four chars are read back out of it
					// after the call.
					CharBlockCipher.process(block, schedule, false)
					// Two ints give four chars, so the output offset is twice the input index:
					// when i is 2, the chars go to positions 4 to 7.
					val offset = i shl 1
					result[offset] = block[0]
					result[offset + 1] = block[1]
					result[offset + 2] = block[2]
					result[offset + 3] = block[3]
					i += 2
				}
				// Keeps only the first length chars, so length must not exceed twice data.size.
				return String(result, 0, length)
			}
		}
	}


    object Empty : CardState()

    object Closed : CardState()

    /**
     * The default is worked out again on every construction, and it is null when there is no
     * current selection or when that selection has no card.
     */
    class Selected(val currentCard: String? = ITCategory.currentSelection()?.currentCard) : CardState() {

        override fun equals(other: Any?) = this === other ||
                (other is Selected && currentCard == other.currentCard)

        /**
         * A null card hashes to 0, and two Selected with null cards are equal.
         */
        override fun hashCode() = currentCard?.hashCode() ?: 0

        override fun toString(): String {
            // Here decode gets a length of getSize(0) + 1, which is 1, so only its odd-length
            // branch runs on the single input char.
            return "OnCompleteRegisterNeeded(" +
                    "currentCard=$currentCard" +
                    decode(
                        View.MeasureSpec.getSize(0) + 1,
                        (64 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                        charArrayOf('i')
                    ).intern()
        }

        private companion object {
            private val KEY = '\u0001'
            /**
             * Output chars are looked up in this array by CharGrid.indexAt, so every index it
             * returns must fall inside it.
             */
            private val ALPHABET = charArrayOf(')')

            /**
             * Decodes a string stored as character pairs on a key-dependent grid;
             * an odd trailing character and equal pairs are only shifted back.
             */
            private fun decode(length: Int, shift: Byte, input: CharArray): String {
                val alphabet = ALPHABET
                val key = KEY
                var count = length
                val output = CharArray(length)
                // With an odd length, the last char is shifted back alone and count drops by one
                // so that pairs cover the rest; for example, length 5 handles index 4 here and
                // then the pairs (0,1) and (2,3).
                if (count % 2 != 0) {
                    count--
                    output[count] = input[count] - shift.toInt()
                }
                if (count > 1) {
                    var i = 0
                    while (i < count) {
                        val first = input[i]
                        val second = input[i + 1]
                        // An equal pair has no distinct grid cells to combine, so both chars are
                        // only shifted back.
                        if (first != second) {
                            val firstRow = CharGrid.rowOf(first, key)
                            val firstColumn = CharGrid.columnOf(first, key)
                            val secondRow = CharGrid.rowOf(second, key)
                            val secondColumn = CharGrid.columnOf(second, key)
                            // In the same column, each row is shifted and the column is kept.
                            if (firstColumn == secondColumn) {
                                val firstShifted = CharGrid.shift(firstRow, key)
                                val secondShifted = CharGrid.shift(secondRow, key)
                                output[i] = alphabet[CharGrid.indexAt(firstShifted, firstColumn, key)]
                                output[i + 1] = alphabet[CharGrid.indexAt(secondShifted, secondColumn, key)]
                            } else if (firstRow != secondRow) {
                                output[i] = alphabet[CharGrid.indexAt(firstRow, secondColumn, key)]
                                output[i + 1] = alphabet[CharGrid.indexAt(secondRow, firstColumn, key)]
                            } else {
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                output[i] = alphabet[CharGrid.indexAt(firstRow, firstShifted, key)]
                                output[i + 1] = alphabet[CharGrid.indexAt(secondRow, secondShifted, key)]
                            }
                        } else {
                            output[i] = first - shift.toInt()
                            output[i + 1] = second - shift.toInt()
                        }
                        i += 2
                    }
                }
                return String(output)
            }
        }
    }

    object Unknown : CardState()
}
