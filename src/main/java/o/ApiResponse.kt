/*
 * Models API results as a closed set of two cases: Details, which carries a bar code, and Error,
 * which carries a retry flag. Each case bases equality and its hash code on its single field, so
 * two instances with the same field compare equal. Each toString builds its text from that field
 * plus a suffix from a private decode helper in the case's companion. That helper runs characters
 * in pairs through CharPairCipher.decrypt with four fixed keys.
 */
package o

import android.view.View
import android.view.ViewConfiguration

/**
 * The private constructor means only the nested cases can extend this class, so a when over
 * ApiResponse can cover every case.
 */
public sealed class ApiResponse private constructor()  {
/**
 * Response carrying a bar code.
 */
    public class Details(public val barCode: String) : ApiResponse() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false
            return barCode == other.barCode
        }
        override fun hashCode(): Int = barCode.hashCode()
        override fun toString(): String = "RespApiDetails(barCode=$barCode${decode(CharArray(0), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1).intern()}"

        
        private companion object {
            private const val KEY_A = '\ud47e'
            private const val KEY_C = '\ud262'
            private const val KEY_B = '\u054c'
            private const val KEY_D = '\ua116'
            /**
             * Reads arr two characters at a time, so arr must have even length. Each pair is
             * decrypted in place, then copied into out, and the first len characters of out are
             * returned.
             */
            private fun decode(arr: CharArray, len: Int): String {
                val out = CharArray(arr.size)
                for (i in arr.indices step 2) {
                    val pair = charArrayOf(arr[i], arr[i+1])
                    CharPairCipher.decrypt(pair, KEY_B, KEY_C, KEY_A, KEY_D)
                    out[i] = pair[0]
                    out[i+1] = pair[1]
                }
                return String(out, 0, len)
            }
        }
    }

/**
 * Response indicating an error occurred.
 */
    public class Error(private val retry: Boolean) : ApiResponse() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            return retry == other.retry
        }
        override fun hashCode(): Int = if (retry) 1 else 0
        override fun toString(): String = "RespApiError(retry=$retry${decode(CharArray(0), View.resolveSizeAndState(0, 0, 0) + 1).intern()}"

        
        private companion object {
            private const val KEY_A = '\u0dac'
            private const val KEY_C = '\u64bc'
            private const val KEY_B = '\ude84'
            private const val KEY_D = '\u0e43'
            private fun decode(arr: CharArray, len: Int): String {
                val out = CharArray(arr.size)
                for (i in arr.indices step 2) {
                    val pair = charArrayOf(arr[i], arr[i+1])
                    CharPairCipher.decrypt(pair, KEY_A, KEY_B, KEY_C, KEY_D)
                    out[i] = pair[0]
                    out[i+1] = pair[1]
                }
                return String(out, 0, len)
            }
        }
    }

    }
