/*
 * Wraps a message string in DisplayErrorMessage, a subtype of the sealed ErrorMessage, with
 * equals, hashCode and toString based on the message. Instances share the companion counters
 * counter and tally, which most methods update. getMessage, toString, defaultMessage and decode
 * check the parity of a derived value and throw on one branch, so their outcome depends on which
 * calls ran earlier anywhere in the class.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

object DescriptionCodeResponse {

    sealed class ErrorMessage {

        class DisplayErrorMessage(private val message: String) : ErrorMessage() {

            init {
                // Fails with decode's result as the exception text if message is null, which the
                // non-null String type already rules out for Kotlin callers.
                Intrinsics.checkNotNull(
                    message,
                    decode(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 6197).intern()
                )
            }

            constructor() : this(defaultMessage())

            fun getMessage(): String {
                val next = counter + 77
                tally = next % 128
                val value = message
                // Throws ArithmeticException when counter + 77 is odd; from the starting counter 1
                // the sum is 78, so the message is returned.
                if (next % 2 != 0) {
                    6 / 0
                }
                counter = (tally + 91) % 128
                return value
            }

            override fun equals(other: Any?): Boolean {
                tally = (counter + 99) % 128
                // For the same reference the answer is the parity of tally + 71: from counter 1,
                // tally becomes 100 and 171 is odd, giving true.
                if (this === other) {
                    val next = tally + 71
                    counter = next % 128
                    return next % 2 != 0
                }
                if (other is DisplayErrorMessage) {
                    if (Intrinsics.areEqual(message, other.message)) {
                        return true
                    }
                }
                return false
            }

            override fun hashCode(): Int {
                tally = (counter + 123) % 128
                val hashCode = message.hashCode()
                tally = (counter + 93) % 128
                return hashCode
            }

            override fun toString(): String {
                val value = "DisplayErrorMessage(message=" + message + ")"
                val next = counter + 27
                tally = next % 128
                // Throws when counter + 27 is odd, so this only returns while counter is odd.
                if (next % 2 != 0) {
                    22 / 0
                }
                return value
            }

            private fun superHashCode(): Int {
                return super.hashCode()
            }

            companion object {
                // State for the parity checks spread over this class; an unexpected parity ends in an exception.
                private var counter = 1
                private var KEY = 8270704851924935809L
                private var tally = 0

                // Message used by the no-argument constructor.
                private fun defaultMessage(): String {
                    val next = tally + 101
                    counter = next % 128
                    // An even tally + 101 dereferences null with !!, throwing NullPointerException
                    // before superHashCode runs; from tally 0 the sum is 101, so it returns.
                    if (next % 2 == 0) {
                        (null as DisplayErrorMessage?)!!.superHashCode()
                    }
                    return ""
                }

                // Undoes the XOR masking of each character with its index, the step and KEY.
                private fun decode(charArray: CharArray, data: Int): String {
                    counter = (tally + 3) % 128
                    val cs = CharArray(charArray.size)
                    counter = (tally + 41) % 128
                    for (i in charArray.indices) {
                        // The conversion to Char keeps only the low 16 bits, so only that part of
                        // KEY affects the output.
                        cs[i] = ((charArray[i].code xor (i * data)).toLong() xor KEY).toInt().toChar()
                        counter = (tally + 79) % 128
                    }
                    val value = String(cs)
                    val next = tally + 25
                    counter = next % 128
                    if (next % 2 == 0) {
                        69 / 0
                    }
                    return value
                }
            }
        }
    }
}
