/*
 * Builds an ItauForeverIntegrationActivity through the injected factory's Data call. Three of its
 * text arguments come from the private decode routine, and the caller's two values are passed
 * last. decode copies its key and mask arrays and adjusts one entry of each from its char and int
 * arguments. It then XORs every input char with a rotating key entry and the three companion
 * fields.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.coroutineScope

class BasePointProgramContemplatedCard(private val activityFactoryOf: IntegrationActivityFactory) {

	companion object {

		/**
		 * These three values are XORed into every decoded char; nothing shown assigns them after
		 * initialization.
		 */
		private var keyLong: Long = 0
		private var keyInt: Int = 0
		private var keyChar: Char = '\u4454'

		// Decodes an obfuscated string literal.
		@JvmStatic
		private fun decode(readSegment: CharArray, dex: CharArray, baseCode: Char, baseOffset: Int, output: CharArray): String {
			val key = dex.clone()
			val mask = output.clone()
			key[0] = (baseCode.code xor key[0].code).toChar()
			mask[2] = (mask[2].code + baseOffset.toChar().code).toChar()
			val result = CharArray(readSegment.size)
			var index = 0

			while (index < readSegment.size) {
				KeyStream.advance(key, mask, index)
				// The key index rotates by (index + 3) % 4, so char 0 uses key[3], char 1 uses
				// key[0], and char 4 uses key[3] again.
				result[index] = (
						readSegment[index].code.toLong()
								xor key[(index + 3) % 4].code.toLong()
								xor keyLong
								xor keyInt.toLong()
								xor keyChar.code.toLong()
						).toInt().toChar()
				++index
			}
			return String(result)
		}
	}

	suspend fun fetchCard(firstValue: String, secondValue: String): ItauForeverIntegrationActivity = coroutineScope {
		val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)

		// Each decoded string is interned, so equal results share one String instance.
		activityFactoryOf.Data(
			"",
			decode(
				CharArray(0),
				CharArray(0),
				(if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1).toChar(),
				TextUtils.indexOf("", ""),
				CharArray(0)
			).intern(),
			decode(
				CharArray(0),
				CharArray(0),
				(View.resolveSize(0, 0) + 52526).toChar(),
				749926005 - (ViewConfiguration.getTouchSlop() shr 8),
				CharArray(0)
			).intern(),
			"",
			"",
			decode(
				CharArray(0),
				CharArray(0),
				(TextUtils.getOffsetBefore("", 0) + 28174).toChar(),
				AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 },
				CharArray(0)
			).intern(),
			"",
			"",
			firstValue,
			secondValue
		)
	}
}
