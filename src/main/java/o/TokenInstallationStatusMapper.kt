/*
 * Converts a status code string into a TokenInstallationStatus. statusFor first switches on the
 * string's hash code, then confirms the match with equals against text rebuilt by decode, and
 * falls back to INSTALLED. decode combines each character with its index, the seedx argument and
 * the 64-bit key. init sets key before any call can reach decode, and both methods rewrite seed
 * and counter modulo 128.
 */
package o

import app.TokenInstallationStatus
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.ViewConfiguration

object TokenInstallationStatusMapper {

    // Rolling state that steers the obfuscated branches below.
    private var seed = 1
    private var key: Long = 0
    private var counter = 0

    init {
        // key has to be set before decode runs, and object initialisation guarantees this happens
        // before statusFor's first call.
        setKey()
        val next = seed + 123
        counter = next % 128
    }

    // Maps a status code to the matching token state; unknown codes count as installed.
    fun statusFor(statusCode: String?): TokenInstallationStatus {
        if (statusCode != null) {
            // The hash only narrows the candidates, because different strings can share a hash;
            // each branch still checks equality with the decoded text.
            val hashCode = statusCode.hashCode()
            if (hashCode != 1545) {
                val next = seed + 7
                counter = next % 128
                // The parity of next decides which hash is tested: with seed 1, next is 8, which
                // is even, so the code is compared against 1568.
                if (if (next % 2 != 0) hashCode != 9237 else hashCode != 1568) {
                    val step = seed + 117
                    counter = step % 128
                    // A code whose hash matches one of these three values but whose text differs
                    // falls through to the INSTALLED default.
                    when (hashCode) {
                        1541 -> {
                            if (statusCode == decode(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 65408).intern()) {
                                return TokenInstallationStatus.INSTALLED
                            }
                        }
                        1542 -> {
                            if (statusCode == decode(charArrayOf(), 22961 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()) {
                                return TokenInstallationStatus.ANOTHER_CLIENT_TOKEN_INSTALLED
                            }
                        }
                        1543 -> {
                            if (statusCode == decode(charArrayOf(), 48371 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()) {
                                val after = counter + 29
                                seed = after % 128
                                return TokenInstallationStatus.INSTALL
                            }
                            val after = seed + 89
                            counter = after % 128
                        }
                    }
                } else if (statusCode == decode(charArrayOf(), 30816 - KeyEvent.getModifierMetaStateMask().toByte()).intern()) {
                    return TokenInstallationStatus.ANOTHER_CLIENT_TOKEN_INSTALLED
                }
            } else if (statusCode == decode(charArrayOf(), Drawable.resolveOpacity(0, 0) + 61381).intern()) {
                return TokenInstallationStatus.TOKEN_ASSOCIATED
            }
        }

        // Reached for a null code and for any code that matched no branch.
        return TokenInstallationStatus.INSTALLED
    }

    // Decodes an obfuscated string literal.
    private fun decode(chars: CharArray, seedx: Int): String {
        val first = counter + 77
        seed = first % 128
        val decodedBytes = CharArray(chars.size)
        var i = 0
        val second = counter + 101
        seed = second % 128
        // On an even step, each character is XORed with i * seedx and then with key; the toInt and
        // toChar conversions keep only the low 16 bits. An odd step instead applies AND and
        // addition and moves i forward by 113.
        while (i < chars.size) {
            val step = seed + 3
            counter = step % 128
            if (step % 2 == 0) {
                decodedBytes[i] = ((chars[i].code xor i * seedx).toLong() xor key).toInt().toChar()
                i++
            } else {
                decodedBytes[i] = ((chars[i].code and i - seedx).toLong() + key).toInt().toChar()
                i += 113
            }
        }

        return decodedBytes.joinToString(separator = "")
    }

    private fun setKey(): Unit = run {
        key = -8795495746063326736L
    }
}
