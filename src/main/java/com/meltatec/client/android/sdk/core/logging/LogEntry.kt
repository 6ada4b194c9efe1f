/*
 * Builds one JSON log record per construction. Each record holds a sequence number from a counter
 * shared by all entries, the message, the extra text and the level's severity. The key for the
 * extra text is decoded from a fixed int array when the record is built, and how long that key is
 * depends on the device's minimum audio volume.
 */
package com.meltatec.client.android.sdk.core.logging

import android.media.AudioTrack
import org.json.JSONObject
import support.CharBlockCipher

internal class LogEntry (val level: Log.Level, msg: String, extra: String) : JSONObject() {

	companion object {
		private var id: Long = 0
		private var cipherKey: IntArray? = null

		init {
			LogEntry.id = 0
			initCodes()
		}

		private fun initCodes() {
			cipherKey = intArrayOf()
		}

		// Decodes pairs of ints into blocks of four chars and keeps the first `length` chars
		private fun decode(encoded: IntArray?, length: Int): String {
			val result: CharArray = CharArray(encoded!!.size shl 1)
			var i = 0
			val block: CharArray = CharArray(4)
			// Each decode call works on its own copy of the key, so the shared key stays
			// unchanged.
			val key: IntArray? = cipherKey!!.clone()
			val size: Int = encoded!!.size
			var i2 = 0
			while (i2 < size) {
				block[0] = (encoded!![i2] ushr 16).toChar()
				block[1] = encoded!![i2].toChar()
				block[2] = (encoded!![i2 + 1] ushr 16).toChar()
				block[3] = encoded!![i2 + 1].toChar()
				CharBlockCipher.process(block, key, false)
				result[i] = block[0]
				result[i + 1] = block[1]
				result[i + 2] = block[2]
				result[i + 3] = block[3]
				i += 4
				i2 = i2 + 2
			}
			return String(result, 0, length)
		}
	}

	init {
		put("", ++id);
		put("msg", msg)
		val minVolume = AudioTrack.getMinVolume()
		// The length is 3 minus the sign of minVolume, all taken from one four-char block: a
		// positive volume gives 2 chars, zero gives 3 and a negative volume gives 4.
		put(decode(intArrayOf(1964746028, -1441679111), 3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern(), extra)
		put("level", level.severity)
	}
}
