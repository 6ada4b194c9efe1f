/*
 * Accepts a password only when exactly eight characters remain after every occurrence of one
 * decoded substring is removed. Both the substring and the null-check message come from the
 * companion's decode, which rebuilds text from a character table that CardSelected fills in the
 * companion's initializer. validate and decode both advance the shared counters PasswordRecovery
 * and Phones modulo 128.
 */
package o

import android.os.Process
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

public class PasswordValidation : Validation {

	fun validate(password: String): Validation.Status {
		val step = PasswordRecovery + 29
		Phones = step % 128
		// Throws if password is null, using a decoded text as the exception message.
		Intrinsics.checkNotNull(password,
				decode(byteArrayOf(), null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127).intern())
		val selected: Validation.Status
		// The substring is removed before the length is measured. For example, a ten-character
		// input with two occurrences of a one-character substring leaves eight characters and is
		// VALID.
		if (password.replace(
						decode(byteArrayOf(), null, null, 127 - (Process.myTid() shr 22)).intern(), "", false
						).length == 8) {
			selected = Validation.Status.VALID
			val validStep = Phones + 85
			PasswordRecovery = validStep % 128
		} else {
			selected = Validation.Status.INVALID
		}
		return selected
	}

	public companion object Data {
		private lateinit var charTable: CharArray
		private var useCharInput = false
		private var charOffset = 0
		private var useByteInput = false
		private var PasswordRecovery = 0
		private var Phones = 1

		init {
			CardSelected()
			val step = PasswordRecovery + 101
			Phones = step % 128
		}

		// Decodes an encrypted string literal from one of the three input forms.
		private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
			val entry = Phones + 13
			PasswordRecovery = entry % 128
			val table = charTable
			val shift = charOffset
			var index = 0
			// The byte form reads the array from back to front. It indexes the table at byte plus
			// offset, then subtracts charOffset from each character.
			if (useByteInput) {
				val length = bytes!!.size
				val decoded = CharArray(length)
				for (position in 0 until length) {
					decoded[position] = table[bytes[length - 1 - position] + offset] - shift
				}
				return String(decoded)
			}
			if (useCharInput) {
				val branch = Phones + 69
				PasswordRecovery = branch % 128
				val length = chars!!.size
				val decoded = CharArray(length)
				// When the counter step is odd, position 0 is skipped and keeps the zero
				// character.
				if (branch % 2 != 0) {
					index = 1
				}
				while (index < length) {
					decoded[index] = table[chars[length - 1 - index].code - offset] - shift
					index++
				}
				return String(decoded)
			}
			// The int form is used only when neither flag is set. It indexes at value minus
			// offset, again reading from back to front.
			val length = ints!!.size
			val decoded = CharArray(length)
			val tail = PasswordRecovery + 25
			Phones = tail % 128
			while (index < length) {
				decoded[index] = table[ints[length - 1 - index] - offset] - shift
				index++
			}
			return String(decoded)
		}

		@JvmStatic
		fun CardSelected() {
			// Both flags are set here, and the byte flag is checked first, so decode takes the
			// byte path while these values hold.
			charTable = charArrayOf()
			useCharInput = true
			useByteInput = true
			charOffset = 276
		}
	}
}
