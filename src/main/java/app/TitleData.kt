/*
 * Models a title as a sealed type whose one subclass, Titled, wraps an int and exposes it as
 * title. Titled compares and hashes by that int. Its string form is a decoded prefix, then the
 * value, then a closing parenthesis.
 */
package app

import android.view.View
import o.CharPairCipher

sealed class TitleData {

    @Suppress("VariableNaming", "VariableMaxLength")
    class Titled(private val value: Int) : TitleData() {
        val title: Int
            get() = value

        override fun equals(other: Any?): Boolean {
            // The same reference is always equal. Otherwise, only another Titled holding the same
            // value is equal.
            if (this !== other) {
                if (other is Titled) {
                    if (this.value != other.value) {
                        return false
                    }
                } else {
                    return false
                }
            }

            return true
        }

        override fun hashCode(): Int {
            // The wrapped int is the hash itself, so equal instances always hash equally.
            return this.value
        }

        override fun toString(): String {
            return firstOrNull(CharArray(0), 21 - View.resolveSizeAndState(0, 0, 0)).intern() + this.value + ")"
        }

        companion object {

            /**
             * These keys take their values straight from their initializers, with no separate init
             * step.
             */
            @Suppress("VariableNaming", "VariableMaxLength")
            private var keyA: Char = '\udfb4'

            @Suppress("VariableNaming", "VariableMaxLength")
            private var keyB: Char = '\ua54a'

            @Suppress("VariableNaming", "VariableMaxLength")
            private var keyC: Char = '\udeda'

            @Suppress("VariableNaming", "VariableMaxLength")
            private var keyD: Char = '\u0760'

            /**
             * Decodes [original] two chars at a time with the key chars and keeps the first [length] chars.
             */
            @Suppress("VariableNaming")
            @JvmStatic
            private fun firstOrNull(original: CharArray, length: Int): String {
                val decryptedBytes = CharArray(original.size)
                var idx = 0
                val b = CharArray(2)
                while (idx < original.size) {
                    b[0] = original[idx]
                    b[1] = original[idx + 1]
                    // The keys go in the order A, C, D, B. original must have an even length, and
                    // length must not exceed its size.
                    CharPairCipher.decrypt(b, keyA, keyC, keyD, keyB)
                    decryptedBytes[idx] = b[0]
                    decryptedBytes[idx + 1] = b[1]
                    idx += 2
                }

                return String(decryptedBytes, 0, length)
            }
        }
    }
}
