/*
 * Subclass of setPurchase whose two constructor arguments are strings produced by the companion
 * unscramble when the object is built.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent

/**
 * getDeadChar(0, 0) returns 0 and indexOf on an empty string returns -1, so the counts passed are
 * 14321 and 51929.
 */
class QrCodeReceiptWithdrawalActivity : setPurchase(unscramble(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 14321).intern(), unscramble(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 51930).intern()) {

	companion object {
		private var counter = 0
		private var index = 1

		private var key = 6893627027522992055L


		// Decodes an obfuscated string
		private fun unscramble(unscrambled: CharArray, count: Int): String {
			val buff = CharArray(unscrambled.size)
			val start = counter + 41
			index = start % 128
			val parity = start % 2
			var i = 0
			while (i < unscrambled.size) {
				val step = counter + 33
				index = step % 128
				// counter is only read in this companion, so step stays 33 and the xor branch
				// runs, one char at a time.
				if (step % 2 == 0) {
					buff[i] = ((i + count or unscrambled[i].code).toLong() % key).toInt().toChar()
					i += 101
				} else {  buff[i] = ((i * count xor unscrambled[i].code).toLong() xor key).toInt().toChar(); i++ }
			}
			return String(buff)
		}
	}
}
