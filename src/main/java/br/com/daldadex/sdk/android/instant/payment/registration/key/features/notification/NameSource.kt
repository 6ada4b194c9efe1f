/*
 * Wraps a NotificationSettingsActivity as a zero-argument function; invoke runs the activity's
 * runCallback through showActivity and yields Unit. The activity is the FunctionReference
 * receiver, and the owner is its KClass. Name and signature are decoded by one multi-stage
 * routine: slice a char table, optionally chain-mix it, rotate, reverse, and shift. Parity of the
 * companion counters decides which reverse flag each caller passes and whether the methods go on
 * past their checks.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.notification

import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

internal class NameSource(activity: NotificationSettingsActivity) :
    FunctionReference(0, activity), Function0<Any?> {

    override fun invoke(): Any {
        val i = flowCounter + 31
        checkCounter = i % 128
        showActivity()
        val result = Unit
        val i2 = flowCounter + 39
        checkCounter = i2 % 128
        if (i2 % 2 == 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun showActivity() {
        val i = flowCounter + 41
        checkCounter = i % 128
        // Calls the same runCallback helper that CallbackSource uses.
        NotificationSettingsActivity.runCallback(receiver as NotificationSettingsActivity)
        val i2 = checkCounter + 37
        flowCounter = i2 % 128
    }

    override fun getName(): String {
        val i = flowCounter + 107
        checkCounter = i % 128
        // The two branches differ only in the reverse flag passed to decode.
        val name = (if (i % 2 != 0) {
            decode(byteArrayOf(), true, intArrayOf())
        } else {
            decode(byteArrayOf(), false, intArrayOf())
        }).intern()
        val i1 = checkCounter + 51
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    override fun getOwner(): KDeclarationContainer {
        val i = checkCounter + 95
        flowCounter = i % 128
        val collector: KClass<*> = NotificationSettingsActivity::class
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3 = flowCounter + 97
        checkCounter = i3 % 128
        if (i3 % 2 == 0) {
            return collector
        }
        throw NullPointerException()
    }

    override fun getSignature(): String {
        val i = checkCounter + 91
        flowCounter = i % 128
        val signature = (if (i % 2 != 0) {
            decode(byteArrayOf(), false, intArrayOf())
        } else {
            decode(byteArrayOf(), true, intArrayOf())
        }).intern()
        val i1 = checkCounter + 93
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return signature
    }

    companion object {
        // State for the branch checks spread over this class.
        private var checkCounter = 0
        private var flowCounter = 1
        private val encodedChars = charArrayOf()

        /**
         * params is read as offset, length, shift and rotation, so it needs at least four entries,
         * and offset + length must lie within encodedChars. Each stage works on the output of the
         * one before, so the order of mixing, rotation, reversal and shift fixes the result.
         */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val i = flowCounter + 27
            checkCounter = i % 128
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Mixing is skipped for null flags; otherwise flags needs one entry per char.
            if (flags != null) {
                val i7 = flowCounter + 19
                checkCounter = i7 % 128
                val mixed = CharArray(length)
                var previous = '\u0000'
                // Each mixed char depends on the mixed char before it, so the loop must run in
                // order and starts from a previous of zero.
                for (index in 0 until length) {
                    val i10 = flowCounter + 17
                    checkCounter = i10 % 128
                    if (flags[index].toInt() == 1) {
                        val i11 = checkCounter + 13
                        flowCounter = i11 % 128
                        if (i11 % 2 == 0) {
                            mixed[index] = ((chars[index].code shl 0) * 1 shr previous.code).toChar()
                        } else {
                            mixed[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                        }
                    } else {
                        // With flag 0 and no previous char, 'a' (97) becomes 194, because 97 shl 1
                        // is 194 and the previous value is 0.
                        mixed[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = mixed[index]
                    val i12 = checkCounter + 111
                    flowCounter = i12 % 128
                }
                chars = mixed
            }
            // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] move to slots
            // 3..4 and copy[2..4] move to slots 0..2, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two stages do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                val i7 = flowCounter + 47
                checkCounter = i7 % 128
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // A shift of zero or less leaves every code unchanged; a positive shift lowers each
            // char code by params[2].
            if (shift > 0) {
                for (index in 0 until length) {
                    val i7 = flowCounter + 33
                    checkCounter = i7 % 128
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
