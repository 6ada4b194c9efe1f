/*
 * Answers yes/no capability questions for FeatureFlagSource, either from an optional constructor
 * value or from DeviceCapabilities, NameSearch, ReleaseAuthorization and ActivationCheck. Each
 * override also updates two companion counters, modulo 128, that are shared by every instance. The
 * companion init assigns the four cipher keys, so decodeString runs with them set.
 */
package app

import android.widget.ExpandableListView
import o.CharPairCipher

class FeatureFlags(private val isSchedulingAvailable: Boolean?) : FeatureFlagSource {

    /**
     * The no-argument constructor passes null from defaultSchedulingAvailable, which sends
     * isScheduled down its counter-based branch.
     */
    constructor() : this(defaultSchedulingAvailable())

    /**
     * Returns true in every state. The only effect is setting secondaryCounter to (primaryCounter
     * + 117) mod 128, so a primaryCounter of 1 gives 118.
     */
    override fun isActive(): Boolean {
        val next = primaryCounter + 117
        secondaryCounter = next % 128
        return true
    }

    override fun isScheduled(): Boolean {
        val scheduling = isSchedulingAvailable
        val result: Boolean
        // A non-null constructor value wins outright. In the null branch, a primaryCounter of 1
        // gives a step of 10, which is even, so the result is false.
        if (scheduling != null) {
            result = scheduling
        } else {
            val step = primaryCounter + 9
            secondaryCounter = step % 128
            // Without a given value the result follows the counter's parity
            result = step % 2 != 0
        }
        val next = primaryCounter + 37
        secondaryCounter = next % 128
        return result
    }

    /**
     * hasBitmap, hasDescription and hasSize pass the DeviceCapabilities results through unchanged.
     * The counter steps around each call only change shared state.
     */
    override fun hasBitmap(): Boolean {
        val step = primaryCounter + 55
        secondaryCounter = step % 128
        val bitmap = DeviceCapabilities.bitmapAvailable()
        val next = primaryCounter + 37
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return bitmap
    }

    override fun hasDescription(): Boolean {
        val step = secondaryCounter + 17
        // Here primaryCounter is driven from secondaryCounter, the reverse of most other methods,
        // so calls to different methods interleave on the same two values.
        primaryCounter = step % 128
        val description = DeviceCapabilities.descriptionAvailable()
        val next = primaryCounter + 109
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return description
    }

    override fun hasSize(): Boolean {
        val step = secondaryCounter + 95
        primaryCounter = step % 128
        val size = DeviceCapabilities.sizeAvailable()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = secondaryCounter + 53
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return size
    }

    override fun isNameFound(): Boolean {
        // A new NameSearch is built on every call, so isNameFound and isSearchable keep no search
        // state between calls.
        val nameFound = NameSearch().hasName()
        val next = primaryCounter + 95
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return nameFound
    }

    override fun isSearchable(): Boolean {
        val searchable = NameSearch().canSearch()
        val next = primaryCounter + 35
        secondaryCounter = next % 128
        return searchable
    }

    override fun isAuthorized(): Boolean {
        val step = primaryCounter + 119
        secondaryCounter = step % 128
        // ReleaseAuthorization.current is read on every call, so a change to it shows up on the
        // next call.
        val authorized = ReleaseAuthorization.current.isGranted()
        val next = secondaryCounter + 47
        primaryCounter = next % 128
        return authorized
    }

    override fun isDecryptedMatch(): Boolean {
        val step = primaryCounter + 23
        secondaryCounter = step % 128
        // The argument comes from decodeString over a fixed array, and intern() passes
        // ActivationCheck the pooled instance of that string.
        val z = ActivationCheck.current.isEnabled(
            decodeString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 30).intern()
        )
        val next = secondaryCounter + 39
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return z
    }

    companion object {
        // Rolling counters; for some parities a call throws
        private var secondaryCounter: Int = 0
        private var primaryCounter: Int = 1
        /**
         * The key characters start at zero and hold their real values only after initKeys runs in
         * the companion init.
         */
        private var cipherKey1: Char = '\u0000'
        private var cipherKey2: Char = '\u0000'
        private var cipherKey3: Char = '\u0000'
        private var cipherKey4: Char = '\u0000'

        init {
            initKeys()
            val next = secondaryCounter + 43
            primaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            cipherKey3 = '\u7891'
            cipherKey2 = '\u5c8f'
            cipherKey4 = '\u634f'
            cipherKey1 = '\u2a15'
        }

        private fun defaultSchedulingAvailable(): Boolean? {
            val next = secondaryCounter + 15
            primaryCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        // Decodes the characters two at a time and keeps the first `length` of them
        private fun decodeString(data: CharArray, length: Int): String {
            val step = primaryCounter + 73
            secondaryCounter = step % 128
            val result = CharArray(data.size)
            val pair = CharArray(2)
            var index = 0
            // Each pass copies two characters into pair, decrypts them in place with the four
            // keys, and writes them back at the same index. The output keeps the input's order,
            // and the loop expects an even-length array.
            while (index < data.size) {
                pair[0] = data[index]
                pair[1] = data[index + 1]
                CharPairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
                val next = secondaryCounter + 111
                primaryCounter = next % 128
            }
            return String(result, 0, length)
        }
    }
}
