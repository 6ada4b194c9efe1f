/*
 * Decides whether a cheque questions fragment builder is enabled by asking it about a name that
 * decodeString builds from packed ints through CharBlockCipher.
 */
package o

import android.view.KeyEvent

object ChequeQuestionsBuilders {
    private var key: IntArray = intArrayOf()

	@JvmStatic
	fun validate(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
		return builder.isEnabled(decodeString(
			intArrayOf(),
			28 - KeyEvent.keyCodeFromString("")
		).intern())
	}

	// Each int holds two chars; blocks of four chars run through the cipher with a copy of the key
	private fun decodeString(encoded: IntArray, length: Int): String {
		// Each round reads two ints, so encoded needs an even size; the result holds two chars per
		// int and is cut to length at the end.
		val block = CharArray(4)
		val result = CharArray(encoded.size shl 1)
		val roundKey = key.clone()
		var index = 0
		while (index < encoded.size) {
			// The high 16 bits give the first char and the low 16 bits the second.
			block[0] = (encoded[index] shr 16).toChar()
			block[1] = encoded[index].toChar()
			val next = index + 1
			block[2] = (encoded[next] shr 16).toChar()
			block[3] = encoded[next].toChar()
			CharBlockCipher.process(block, roundKey, false)
			val offset = index shl 1
			result[offset] = block[0]
			result[offset + 1] = block[1]
			result[offset + 2] = block[2]
			result[offset + 3] = block[3]
			index += 2
		}
		return String(result, 0, length)
	}
}
