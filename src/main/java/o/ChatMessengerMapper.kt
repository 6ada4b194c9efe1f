/*
 * Represents the outcome of a chat-related call and builds chat profiles. create copies identity,
 * agency, account and segment fields from a User into a ChatProfile and resolves the status string
 * through TokenInstallationStatusMapper. The result is either the Success object or a Failure that
 * wraps a BackendException, and Failure compares and hashes by that exception alone. Every Failure
 * method also rewrites the seed and lastSeed values in its companion, each modulo 128.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException

sealed class ChatMessengerMapper private constructor() {

    companion object {
        // Builds the chat profile for the given user and status code.
        fun create(pick: String?, user: User, str3: String?): ChatProfile {
            // statusFor is never null here: a null or unrecognised code falls back to INSTALLED.
            val interest = TokenInstallationStatusMapper.statusFor(str3)
            val id: String = user.id
            val parser: String? = user.name
            val parser1: String = user.agency
            val enableApnServiceUri: String = user.account
            val fastCheckoutActive: String = user.accountDigit
            val gender: String? = user.gender
            // If gender is null or empty, firstOrNull yields null and toString() gives the text
            // "null"; for "F" the result is "F".
            val ParseCallback: Char? = if (gender == null) null else gender.firstOrNull()
            val obj7 = ParseCallback.toString()
            val animator: String? = user.segment

            // The arguments are positional, so their order must match the ChatProfile constructor.
            return ChatProfile(
                id,
                parser,
                parser1,
                enableApnServiceUri,
                fastCheckoutActive,
                obj7,
                animator,
                pick,
                interest
            )
        }
    }

    object Success : ChatMessengerMapper()

    class Failure(private val backendException: BackendException) : ChatMessengerMapper() {

        /**
         * The seed updates do not change the result: the wrapped exception is returned as it is.
         */
        fun getexception(): BackendException {
            val first = lastSeed + 87
            seed = first % 128
            val exception = backendException
            val second = seed + 39
            lastSeed = second % 128
            return exception
        }

        // Decodes an obfuscated string literal two chars at a time.
        private fun decode(encoded: CharArray, i: Int): String {
            // Each pair of the input is copied into a two-element array, passed to
            // CharPairCipher.decrypt with the keys in the order keyD, keyB, keyC, keyA, and read
            // back into the same positions. The input size must therefore be even, and only the
            // first i characters are kept.
            val first = lastSeed + 69
            seed = first % 128

            val decodedBytes = CharArray(encoded.size)
            val second = seed + 91
            lastSeed = second % 128

            (encoded.indices step 2)
                .map { idx ->

                    val highest = charArrayOf(encoded[idx], encoded[idx + 1])

                    CharPairCipher.decrypt(highest, keyD, keyB, keyC, keyA)

                    decodedBytes[idx] = highest[0]
                    decodedBytes[idx + 1] = highest[1]
                }

            val text = String(decodedBytes, 0, i)
            val last = seed + 109
            lastSeed = last % 128
            return text
        }

        /**
         * Two failures are equal when they are the same instance, or when both are Failure and
         * their exceptions are equal.
         */
        override fun equals(other: Any?): Boolean {
            val first = lastSeed + 111
            seed = first % 128
            if (this === other) {
                val next = seed + 39
                lastSeed = next % 128
                return true
            }
            if (other is Failure) {
                if (backendException != other.backendException) {
                    val next = seed + 73
                    lastSeed = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Hashes only backendException, matching equals, so equal failures give equal hash codes.
         */
        override fun hashCode(): Int {
            val first = lastSeed + 65
            seed = first % 128
            val result = backendException.hashCode()
            val next = lastSeed + 73
            seed = next % 128
            return result
        }

        override fun toString(): String {
            // For any touch slop below 256 the shift is 0, so 16 decoded characters come before
            // the exception text.
            val text = "${decode(charArrayOf(), 16 - (ViewConfiguration.getTouchSlop() shr 8)).intern()}$backendException)"
            val next = lastSeed + 87
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        companion object {
            // Rolling state that steers the obfuscated branches above.
            private var lastSeed = 0
            private var seed = 1
            /**
             * These four characters are the keys that decode passes to CharPairCipher.decrypt.
             */
            private var keyA = '\u4ba1'
            private var keyB = '\u357f'
            private var keyC = '\u3b2f'
            private var keyD = '\u52d1'
        }
    }
}
