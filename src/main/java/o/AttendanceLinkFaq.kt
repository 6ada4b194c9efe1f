/*
 * A sealed type whose shown variant, ShortcutList, wraps a list of ShortcutModel values and gives
 * it value-style equality, hashing and a readable form. Each method also advances two companion
 * counters, each kept in 0..127 by mod 128, and their parity chooses a branch. toString builds its
 * prefix from encodedChars with decode, using a key and a length computed at runtime from
 * ViewConfiguration values. It then appends the list and a closing parenthesis.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.home.shortcuts.model.ShortcutModel

sealed class AttendanceLinkFaq {

    class ShortcutList(
        private val shortcuts: List<ShortcutModel>
    ) : AttendanceLinkFaq() {

        /**
         * Both branches assign the same wrapped list, so the branch taken changes only the
         * counters.
         */
        fun getShortcuts(): List<ShortcutModel> {
            val step = branchState + 29
            branchCounter = step % 128
            val list: List<ShortcutModel>
            if (step % 2 == 0) {
                list = shortcuts
                val length = (null as Array<Any?>?)!!.size
            } else {
                list = shortcuts
            }
            val nextStep = branchCounter + 61
            branchState = nextStep % 128
            return list
        }

        /**
         * Two instances are equal when both are ShortcutList and their lists are equal. The
         * identity check returns early for the same object.
         */
        override fun equals(other: Any?): Boolean {
            val step = branchState + 9
            branchCounter = step % 128
            if (step % 2 == 0) {
                (null as ShortcutList?)!!.hashCode()
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is ShortcutList) {
                val rejected = branchState + 125
                branchCounter = rejected % 128
                return false
            }
            // List equality compares size and elements in order, so two wrappers around distinct
            // lists with the same items in the same order are equal.
            if (shortcuts != other.shortcuts) {
                val differs = branchState + 85
                branchCounter = differs % 128
                return false
            }
            return true
        }

        /**
         * Delegates to the list's hash so that instances equal under equals also share a hash
         * code.
         */
        override fun hashCode(): Int {
            val step = branchState + 125
            branchCounter = step % 128
            val hashCode = shortcuts.hashCode()
            val nextStep = branchCounter + 55
            branchState = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as ShortcutList?)!!.hashCode()
                return hashCode
            }
            return hashCode
        }

        override fun toString(): String {
            val builder = StringBuilder()
            // A fade duration under 65536 shifts to 0, giving the key char code 28096. By the same
            // shift, a fling velocity under 65536 gives a decoded length of 27.
            val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28096).toChar()
            // intern makes repeated toString calls share one String instance for the decoded
            // prefix.
            val text = builder.append(decode(key, 27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                9 - TextUtils.getTrimmedLength("")).intern()).append(shortcuts).append(')').toString()
            val step = branchCounter + 53
            branchState = step % 128
            return text
        }

        companion object {
            // Counters that drive the branch predicates above
            private var branchCounter = 1
            private var branchState = 0
            private var encodedChars = charArrayOf()
            private var decodeKey = -1981054633809373114L

            /**
             * Returns a string of exactly length chars, starting at offset in encodedChars.
             */
            private fun decode(key: Char, length: Int, offset: Int): String {
                val start = branchCounter + 3
                branchState = start % 128
                val chars = CharArray(length)
                var index = 0
                val loopEntry = branchState + 35
                branchCounter = loopEntry % 128
                while (index < length) {
                    val step = branchCounter + 19
                    branchState = step % 128
                    if (step % 2 != 0) {
                        chars[index] = ((encodedChars[offset shr index].code - (index.toLong() or decodeKey)) % key.code)
                            .toInt().toChar()
                        index += 100
                        continue
                    }
                    // For each position, the char at offset + index is XORed with index times
                    // decodeKey and with the key code, then truncated to a char.
                    chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor key.code.toLong())
                        .toInt().toChar()
                    index++
                }
                return String(chars)
            }
        }
    }
}
