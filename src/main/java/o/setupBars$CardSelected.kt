/*
 * A zero-argument lambda that resolves a Koin ViewModelOwner from the fragment's hosting activity.
 * invoke calls GradientDnsDTO, which fetches the activity and null-checks it with a message
 * produced by the companion's decode. It then wraps the activity through ViewModelOwner.from. The
 * methods share the companion counters CardSelected and GradientDnsDTO, advancing them modulo 128,
 * and the parity of these counters picks branches.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

public class `setupBars$CardSelected`(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

	override fun invoke(): Any? {
		val step = CardSelected + 81
		GradientDnsDTO = step % 128
		val codes = GradientDnsDTO()
		if (step % 2 != 0) {
			// Throws ArithmeticException on odd steps.
			val trap = 30 / 0
		}
		return codes
	}

	public fun GradientDnsDTO(): ViewModelOwner {
		val step = GradientDnsDTO + 13
		CardSelected = step % 128
		val data = ViewModelOwner
		// requireActivity throws IllegalStateException when the fragment is not attached to an
		// activity.
		val activity = fragment.requireActivity()
		val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
		// Reduces the global action key timeout to its sign, which is -1, 0 or 1. For example, a
		// 500 ms timeout gives 1, so the odd-step branch decodes with length 17.
		val sign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
		val text = if (step % 2 == 0) {
			decode(6 / sign, (4 - TextUtils.getTrimmedLength("")).toByte(), charArrayOf())
		} else {
			decode(sign + 16, (56 - TextUtils.getTrimmedLength("")).toByte(), charArrayOf())
		}
		Intrinsics.checkNotNullExpressionValue(activity, text.intern())
		return data.from(activity as ViewModelStoreOwner)
	}

	companion object {
		private var CardSelected = 1
		private var GradientDnsDTO = 0
		private var charTable = charArrayOf()
		private var keyChar = '\u0004'

		// Decodes an encrypted string literal pair by pair.
		private fun decode(length: Int, key: Byte, encoded: CharArray): String {
			val entry = CardSelected + 69
			GradientDnsDTO = entry % 128
			val table = charTable
			val keyValue = keyChar
			var count = length
			val decoded = CharArray(count)
			// An odd length decodes its last character alone by subtracting the key, which leaves
			// an even count for the pair loop. For example, length 5 handles index 4 here and
			// pairs 0–1 and 2–3 below.
			if (count % 2 != 0) {
				count--
				decoded[count] = (encoded[count].code - key).toChar()
			}
			if (count > 1) {
				var index = 0
				while (index < count) {
					val loopStep = CardSelected + 13
					GradientDnsDTO = loopStep % 128
					val first = encoded[index]
					val nextIndex = index + 1
					val second = encoded[nextIndex]
					if (first == second) {
						val pairStep = CardSelected + 65
						GradientDnsDTO = pairStep % 128
						if (pairStep % 2 != 0) {
							decoded[index] = (first.code / key).toChar()
							decoded[index / 0] = (second.code + key).toChar()
						} else {
							// On an even pairStep, an equal pair has the key subtracted from both
							// characters.
							decoded[index] = (first.code - key).toChar()
							decoded[nextIndex] = (second.code - key).toChar()
						}
					} else {
						// Distinct characters are located by row and column through CharGrid with
						// keyValue. The output characters are then read from the table at the
						// computed cells.
						val firstX = CharGrid.rowOf(first, keyValue)
						val firstY = CharGrid.columnOf(first, keyValue)
						val secondX = CharGrid.rowOf(second, keyValue)
						val secondY = CharGrid.columnOf(second, keyValue)
						// When the pair shares a column, both rows go through CharGrid.shift and
						// the column is kept.
						if (firstY == secondY) {
							val shiftedFirstX = CharGrid.shift(firstX, keyValue)
							val shiftedSecondX = CharGrid.shift(secondX, keyValue)
							val firstPosition = CharGrid.cellIndex(shiftedFirstX, firstY, keyValue)
							val secondPosition = CharGrid.cellIndex(shiftedSecondX, secondY, keyValue)
							decoded[index] = table[firstPosition]
							decoded[nextIndex] = table[secondPosition]
						} else if (firstX == secondX) {
							val shiftedFirstY = CharGrid.shift(firstY, keyValue)
							val shiftedSecondY = CharGrid.shift(secondY, keyValue)
							val firstPosition = CharGrid.cellIndex(firstX, shiftedFirstY, keyValue)
							val secondPosition = CharGrid.cellIndex(secondX, shiftedSecondY, keyValue)
							decoded[index] = table[firstPosition]
							decoded[nextIndex] = table[secondPosition]
						} else {
							// Otherwise the columns are swapped, so each character keeps its own
							// row and takes the other's column.
							val firstPosition = CharGrid.cellIndex(firstX, secondY, keyValue)
							val secondPosition = CharGrid.cellIndex(secondX, firstY, keyValue)
							decoded[index] = table[firstPosition]
							decoded[nextIndex] = table[secondPosition]
						}
					}
					index += 2
					val tailStep = GradientDnsDTO + 17
					CardSelected = tailStep % 128
				}
			}
			val result = String(decoded)
			val exitStep = GradientDnsDTO + 35
			CardSelected = exitStep % 128
			if (exitStep % 2 != 0) {
				return result
			}
			val trap = 43 / 0
			return result
		}
	}
}
