/*
 * Wraps a zero-argument callable bound to a RegisterNewEmailActivity, so that invoking it calls
 * the activity's accessRefreshEmail through refreshEmail. The reflective properties supply the
 * reference metadata: signature and name build interned strings with decodeString, and owner
 * reports the activity's KClass. Every member first updates the companion's shared counters stateB
 * and counterB. The parity of each sum picks which branch runs, so results depend on the order of
 * earlier calls across all instances.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.registerNewEmail

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass

/**
 * Arity 0 matches Function0, and the activity passed in becomes the bound receiver that
 * refreshEmail later casts back.
 */
internal class RegisterNewEmailReference(activity: RegisterNewEmailActivity?) : FunctionReferenceImpl(0, activity), Function0<Any?> {
    override val signature: String
        get() {
            val next = counterB + 95
            stateB = next % 128
            // An even sum takes the first call, and the two branches pass different offsets. For
            // example, from counterB 0 the sum is 95, stateB becomes 95 and the second branch
            // runs.
            val result = (if (next % 2 == 0) {
                decodeString(byteArrayOf(), null, null, 10 shr TextUtils.indexOf("", "", 0))
            } else {
                decodeString(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0))
            }).intern()
            stateB = (counterB + 13) % 128
            return result
        }
    override val name: String
        get() {
            val next = counterB + 1
            stateB = next % 128
            val result = (if (next % 2 == 0) {
                decodeString(byteArrayOf(), null, null, 107 shl (ViewConfiguration.getFadingEdgeLength() shr 112))
            } else {
                decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16))
            }).intern()
            val check = counterB + 65
            stateB = check % 128
            if (check % 2 != 0) {
                return result
            }
            throw NullPointerException()
        }
    override val owner: KDeclarationContainer
        get() {
            stateB = (counterB + 51) % 128
            // The owner is the activity class itself, not the bound receiver instance.
            val screenTracker: KClass<*> = RegisterNewEmailActivity::class
            val next = counterB + 45
            stateB = next % 128
            if (next % 2 == 0) {
                94 / 0
            }
            return screenTracker
        }
    override fun invoke(): Any {
        stateB = (counterB + 35) % 128
        // The real work is delegated here, and the value handed back is always Unit.
        refreshEmail()
        val result = Unit
        val next = stateB + 67
        counterB = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    public fun refreshEmail() {
        val next = stateB + 15
        counterB = next % 128
        if (next % 2 != 0) {
            // The receiver is the activity given to the constructor, so a non-null activity is
            // required for this cast.
            RegisterNewEmailActivity.accessRefreshEmail(receiver as RegisterNewEmailActivity)
            15 / 0
        } else {
            RegisterNewEmailActivity.accessRefreshEmail(receiver as RegisterNewEmailActivity)
        }
    }

    companion object {
        /**
         * decodeString indexes into this table, so every input value combined with the offset must
         * fall within its bounds.
         */
        private var table = charArrayOf()
        // Counters that drive the opaque branch checks
        private var stateB = 1
        private var counterB = 0
        private var counterA = true
        private var flagA = true
        /**
         * decodeString subtracts this base (17 unless changed) from every looked-up character
         * code.
         */
        private var flagB = 17

        // Rebuilds an obfuscated string from the character table
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
            val next = stateB + 103
            counterB = next % 128
            var index = 0
            val source = table
            val base = flagB
            if (next % 2 != 0) {
                82 / 0
            }
            // The mode is chosen in order: flagA uses bytes, otherwise counterA uses chars,
            // otherwise codes. The chosen array must be non-null because of the !! calls.
            if (flagA) {
                val length = bytes!!.size
                val decoded = CharArray(length)
                counterB = (stateB + 111) % 128
                // Input is read back to front. For length 3, position 0 reads bytes[2] and
                // position 2 reads bytes[0], and each output char is table[byte + offset] minus
                // flagB.
                for (position in 0 until length) {
                    decoded[position] = (source[bytes[length - 1 - position] + offset].code - base).toChar()
                }
                return String(decoded)
            }
            if (counterA) {
                stateB = (counterB + 89) % 128
                val length = chars!!.size
                val decoded = CharArray(length)
                while (index < length) {
                    counterB = (stateB + 95) % 128
                    // In this mode the offset is subtracted from the char code rather than added.
                    decoded[index] = (source[chars[length - 1 - index].code - offset].code - base).toChar()
                    index++
                }
                return String(decoded)
            }
            // This fallback mode for integer codes uses the same reversed order and offset
            // subtraction as the chars path.
            val length = codes!!.size
            val decoded = CharArray(length)
            while (index < length) {
                decoded[index] = (source[codes[length - 1 - index] - offset].code - base).toChar()
                index++
            }
            val result = String(decoded)
            counterB = (stateB + 121) % 128
            return result
        }
    }

}
