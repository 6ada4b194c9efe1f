/*
 * A view model that checks a string and publishes OpBStandardPreferences.Invalid through LiveData
 * when the check fails. updatePreferences calls isValid, which passes only if InputChecks.check
 * accepts the string and it also equals a constant string built by the companion decode. A passing
 * string posts nothing. Observers read the state through the read-only preferences property. The
 * shared companion counters flowState and flowStep advance on each call, and on some parities a
 * call throws instead of returning.
 */
package o

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class OpBCreditCardAuthorization : BaseViewModel() {
    /**
     * This is the only writable handle; emailAddress exposes the same object as read-only LiveData
     * for preferences.
     */
    private val mutableState = MutableLiveData<OpBStandardPreferences>()

    private val emailAddress: LiveData<OpBStandardPreferences> = mutableState

    fun isValid(str: String): Boolean {
        var next = flowStep + 61
        flowState = next % 128
        var isEmailValid = true
        if (InputChecks.check(str)) {
            next = flowStep + 31
            flowState = next % 128
            if (str != decode(charArrayOf(), 125 - View.resolveSize(0, 0), View.resolveSize(0, 0) + 10,
                    4 - TextUtils.indexOf("", "", 0, 0), false).intern()) {
                isEmailValid = false
            }
        } else {
            isEmailValid = false
        }
        next = flowState + 73
        flowStep = next % 128
        // Whether isValid returns or throws depends on the parity left by earlier calls, because
        // every method here updates these counters.
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return isEmailValid
    }

    fun updatePreferences(str: String) {
        var next = flowState + 71
        flowStep = next % 128
        if (!isValid(str)) {
            next = flowStep + 89
            flowState = next % 128
            // setValue delivers to observers at once and must run on the main thread.
            mutableState.setValue(OpBStandardPreferences.Invalid)
            // The state is already posted before this parity check, so observers see Invalid even
            // when the call then throws.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    val preferences: LiveData<OpBStandardPreferences>
        get() {
            val next = flowState + 5
            flowStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return emailAddress
        }

    companion object {
        // Branch counters; some parities end in a deliberate exception.
        private var shiftKey = 0
        private var flowState = 1
        private var flowStep = 0

        init {
            // initKey must run before any decode, because shiftKey starts at 0 and every decoded
            // char subtracts it.
            initKey()
            val next = flowState + 115
            flowStep = next % 128
        }

        // Shifts each char, then rotates the result left by `rotation` and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var next = flowStep + 61
            flowState = next % 128
            var result = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the input char plus offset, minus shiftKey: for example 65
                // with offset 120 and shiftKey 54 gives 131.
                result[index] = (chars[index].code + offset).toChar()
                result[index] = (result[index].code - shiftKey).toChar()
                next = flowState + 59
                flowStep = next % 128
            }
            if (rotation > 0) {
                next = flowStep + 103
                flowState = next % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This is a left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
                // rotation must not exceed length, or split goes negative and arraycopy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                next = flowStep + 95
                flowState = next % 128
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    next = flowState + 73
                    flowStep = next % 128
                    // Mirrors the indices, so the char at index 0 takes the last char.
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }

        fun initKey() {
            shiftKey = 54
        }
    }
}
