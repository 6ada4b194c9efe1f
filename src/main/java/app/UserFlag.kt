package app

import android.text.TextUtils
import android.view.ViewConfiguration

import br.com.daldadex.pf.CustomApplication_

/**
 * Per-user flag kept in the shared [FlagPreferences].
 */
class UserFlag : FlagStore {
    /**
     * Constructor initializer method
     */
    init {
        if (FlagStore.Shared.getPreferences() == null) {
            FlagStore.Shared.setPreferences(FlagPreferences(CustomApplication_.getInstance(), decodeChars(charArrayOf(), 42719 - TextUtils.getCapsMode("", 0, 0)).intern()))
            stateB = (stateA + 103) % 128
        }

        val value: Int = stateA + 61
        stateB = value % 128

        // An odd counter value fails with a division by zero.
        if (value % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Method to build the user key
     * @return Returned value: String
     */
    private fun buildKey(): String {
        stateA = (stateB + 17) % 128
        val value: String = userKey() + decodeChars(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21647).intern()
        stateB = (stateA + 11) % 128

        return value
    }

    /**
     * User key method
     * @return Returned value: String
     */
    private fun userKey(): String {
        val user = CustomApplication_.getInstance().getUser()
        val value: String = "${user.getPrimaryId()}_${user.getSecondaryId()}"

        val step: Int = stateA + 5
        stateB = step % 128
        // An odd counter value dereferences null and throws.
        if (step % 2 != 0) {
            (null as UserFlag?)!!.hashCode()
        }

        return value
    }

    /**
     * Reads the flag stored for the current user
     * @return Returned value: Boolean object
     */
    fun register(): Boolean {
        stateA = (stateB + 99) % 128

        val value: Boolean = FlagStore.Shared.getPreferences()!!.getFlag(buildKey())
        stateA = (stateB + 75) % 128

        return value
    }

    /**
     * Stores the flag for the current user
     */
    fun update() {
        val first: Int = stateA + 81
        stateB = first % 128

        FlagStore.Shared.getPreferences()!!.putFlag(buildKey(), first % 2 == 0)

        val second: Int = stateB + 67
        stateA = second % 128

        // An even counter value dereferences null and throws.
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * XOR key for decoding obfuscated strings
         */
        private var key: Long = -1322180986112834764L

        /**
         * Counters that steer the opaque branches.
         */
        private var stateA: Int = 1

        private var stateB: Int = 0

        /**
         * Method to deobfuscate the strings
         * @param encoded Encoded string
         * @param xor Key to decrypt the digit
         * @return Returned value: String
         */
        private fun decodeChars(encoded: CharArray, xor: Int): String {
            stateA = (stateB + 17) % 128
            val result: CharArray = CharArray(encoded.size)
            var index: Int = 0
            while (index < encoded.size) {
                stateB = (stateA + 83) % 128
                result[index] = (encoded[index].code.toLong() xor (index * xor).toLong() xor key).toInt().toChar()
                index += 1
            }

            return String(result)
        }
    }

}
