/*
 * Models one list row as five strings with value equality, hashing and text output. equals and
 * hashCode use the same five fields, so equal models hash alike; toString appends a suffix that
 * the private decoder builds from ints via BlockCipher.
 */
package o

import android.view.ViewConfiguration

public class AcmeCustomListModel(
	public val firstText: String = "",
	public val secondText: String = "",
	public val thirdText: String = "",
	public var leftIcon: String = "",
	public val rightIcon: String = ""
) {
	public override operator fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AcmeCustomListModel) return false
		return firstText == other.firstText &&
					secondText == other.secondText &&
						thirdText == other.thirdText &&
							leftIcon == other.leftIcon &&
								rightIcon == other.rightIcon
	}
	
	public override fun hashCode(): Int {
		var result = firstText.hashCode()
		result = 31 * result + secondText.hashCode()
		result = 31 * result + thirdText.hashCode()
		result = 31 * result + leftIcon.hashCode()
		result = 31 * result + rightIcon.hashCode()
		return result
	}
	
	public override fun toString(): String =
		"AcmeCustomListModel(" +
				"firstText=$firstText, " +
					"secondText=$secondText, " +
						"thirdText=$thirdText, " +
							"leftIcon=$leftIcon, " +
								"rightIcon=$rightIcon" +
			decodeText(intArrayOf(-593694501, 1469885072), 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()
	
	private companion object {
		// Unpacks each int into two chars and decodes them four at a time with the key table.
		private fun decodeText(words: IntArray, length: Int): String {
			val block = CharArray(4)
			val chars = CharArray(words.size shl 1)
			// Decoding uses a copy, so whatever process does to key leaves keyTable unchanged.
			val key = keyTable.copyOf()
			// Each pass consumes two ints, so words needs an even size; words of size 2 fill chars
			// 0 to 3 in one pass.
			for (index in 0..words.size - 1 step 2) {
				block[0] = (words[index] shr 16).toChar()
				block[1] = (words[index]).toChar()
				block[2] = (words[index + 1] shr 16).toChar()
				block[3] = (words[index + 1]).toChar()
				BlockCipher.process(block, key, false)
				chars[index shl 1] = block[0]
				chars[(index shl 1) + 1] = block[1]
				chars[(index shl 1) + 2] = block[2]
				chars[(index shl 1) + 3] = block[3]
			}
			return String(chars, 0, length)
		}
		
		private var keyTable = intArrayOf()
	}
}
