/*
 * A runtime exception that carries only a message. Its companion decodes int arrays into strings
 * with CharBlockCipher, splitting each int into two chars and trimming the output to the requested
 * length.
 */
package br.com.daldadex.sdk.android.network.exception

import support.CharBlockCipher

class CloudAuthException (message: String): RuntimeException(message) {
	companion object{
		private var cipherKey: IntArray = IntArray(0)
		private var counterA: Int = 1
		private var counterB: Int = 0

		/**
		 * Each pair of ints becomes a four-char block of high 16 bits then low 16 bits, processed
		 * in place with a copy of cipherKey; n must have an even size.
		 */
		private fun unscrambleInts(n: IntArray, length: Int) : String{
			counterA = (counterB + 81) % 128
			val block = CharArray(4)
			val decrypted = CharArray(n.size shl 1)
			val keys = cipherKey.copyOf()
			var loop = 0
			while(loop < n.size){
				counterB = (counterA + 81) % 128
				block[0] = (n[loop] shr 16).toChar()
				block[1] = n[loop].toChar()
				block[2] = (n[loop + 1] shr 16).toChar()
				block[3] = n[loop + 1].toChar()
				CharBlockCipher.process(block, keys, false)
				decrypted[loop shl 1] = block[0]
				decrypted[(loop shl 1) + 1] = block[1]
				decrypted[(loop shl 1) + 2] = block[2]
				decrypted[(loop shl 1) + 3] = block[3]
				loop += 2
			}
			return String(decrypted, 0, length)
		}
	}
}
