/*
 * Wraps a TargetActivity in one of two state kinds, Primary or Secondary, so callers can branch on
 * the sealed type and get the activity back through activity(). Each kind bases equality and
 * hashing only on its wrapped activity. Two states of the same kind around equal activities are
 * therefore equal, while a Primary and a Secondary never are. Each toString decodes a char array
 * in its companion, then appends the activity and a closing parenthesis.
 */
package common

import android.os.Process
import android.text.TextUtils
import support.PairCipher

sealed class ActivityState {
    class Primary(private val holder: TargetActivity) : ActivityState() {

        fun activity(): TargetActivity = holder

        /**
         * Matches only another Primary with an equal holder; a Secondary around the same activity
         * is not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Primary) return false

            return holder == other.holder
        }

        /**
         * Hashes by holder alone, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = holder.hashCode()

        override fun toString(): String = transformPairs(charArrayOf(),
            TextUtils.getOffsetBefore("", 0) + 27).intern() + holder + ")"

        companion object {
            /**
             * These keys live in the companion, so every Primary shares them; the cipher receives
             * them in the order A, C, D, B.
             */
            private var keyA = 0xa81d.toChar()
            private var keyB = 0x90cc.toChar()
            private var keyC = 0x92b2.toChar()
            private var keyD = 0x5212.toChar()

            // Decodes the chars two at a time, passing each pair through the cipher with the four keys
            private fun transformPairs(cs: CharArray, i: Int): String {
                val outArray = CharArray(cs.size)
                val parts = CharArray(2)
                var offset = 0
                // Each step reads cs[offset + 1], so the array must have an even length.
                while (offset < cs.size) {
                    parts[0] = cs[offset]
                    parts[1] = cs[offset + 1]

                    PairCipher.decrypt(
                        parts,
                        keyA,
                        keyC,
                        keyD,
                        keyB
                    )

                    outArray[offset] = parts[0]
                    outArray[offset + 1] = parts[1]

                    offset += 2
                }

                // Only the first i chars are kept, so i must not exceed the array length.
                return String(outArray, 0, i)
            }
        }
    }

    class Secondary(private val holder: TargetActivity) : ActivityState() {

        fun activity(): TargetActivity = holder

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Follows the same rule as Primary: the type must match, and then the holder decides.
            if (other !is Secondary) {
                return false
            }

            if (holder != other.holder) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            val result = holder.hashCode()
            return result
        }

        override fun toString(): String {
            // The length argument is (thread priority + 20) shr 6, plus 17971; for priority 0, 20
            // shr 6 is 0, giving 17971.
            return mixChars(
                charArrayOf(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 17971
            ).intern() + holder + ")"
        }

        companion object {
            private var seed = -3886774070760884613L

            // Decodes each char by xor with its index times the step and the seed
            private fun mixChars(cs: CharArray, i: Int): String {
                val transformed = CharArray(cs.size)
                var index = 0
                while (index < cs.size) {
                    // Each char is xored with index times i and with the low 32 bits of seed, so
                    // at index 0 only the seed applies.
                    transformed[index] = (cs[index].toInt() xor (index * i) xor seed.toInt()).toChar()
                    index++
                }
                return transformed.concatToString()
            }
        }
    }
}
