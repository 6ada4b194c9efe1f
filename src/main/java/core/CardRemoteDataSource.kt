/*
 * Implements CardDataSource by forwarding each call to CardApi on the background dispatcher
 * through CoroutineBuilders.switchContext, so callers can suspend from any context. The two
 * validation calls first build a string argument with one of the companion helpers, intern it, and
 * pass it to the API together with the request. The SMS call passes nothing extra. The helpers
 * only read the companion's constants and hold no mutable state.
 */
package core

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.SMSForgotCardPasswordResponse

class CardRemoteDataSource(private val api: CardApi) : CardDataSource {

    override suspend fun requestForgotCardPasswordSms(): SMSForgotCardPasswordResponse {
        return CoroutineBuilders.switchContext(CoroutineDispatchers.background) {
            api.requestForgotCardPasswordSms()
        }
    }

    /**
     * The response comes back from CardApi unchanged. The string argument is rebuilt on every call
     * from values computed at call time.
     */
    override suspend fun validateElectronicPassword(request: ElectronicPasswordRequest): ElectronicPasswordResponse {
        return CoroutineBuilders.switchContext(CoroutineDispatchers.background) {
            api.validateElectronicPassword(
                decodeShifted(
                    charArrayOf(),
                    Color.rgb(0, 0, 0) + 16777433,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 36,
                    19 - TextUtils.lastIndexOf("", '0', 0, 0),
                    true
                ).intern(),
                request
            )
        }
    }

    /**
     * Like validateElectronicPassword, but the string argument comes from decodeXor.
     */
    override suspend fun validateCard(request: CardValidationRequest): CardValidationResponse {
        return CoroutineBuilders.switchContext(CoroutineDispatchers.background) {
            api.validateCard(
                decodeXor(
                    (TextUtils.getOffsetAfter("", 0) + 55147).toChar(),
                    36 - (ViewConfiguration.getScrollBarSize() shr 8),
                    TextUtils.indexOf("", '0', 0) + 1
                ).intern(),
                request
            )
        }
    }

    private companion object {
        private val keyChars: CharArray = CharArray(0)
        private const val keyLong: Long = -4475710992030220514L
        private const val xorKey: Int = 153

        // Shifts every character, rotates the result and optionally reverses it.
        private fun decodeShifted(source: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each character is shifted by offset and then by minus xorKey, wrapping through Char.
            // For example, code 10 with offset 200 becomes 210 and then 57.
            var chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (source[index].code + offset).toChar()
                chars[index] = (chars[index].code - xorKey).toChar()
            }
            // This moves the first rotation characters to the end: with length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation larger than length makes split negative, and the
            // copies then throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }
            return String(chars)
        }

        // Reads characters from the table and unmasks them with a position-dependent key.
        private fun decodeXor(key: Char, length: Int, start: Int): String {
            // keyChars must hold at least start + length entries, or indexing throws.
            val chars = CharArray(length)
            for (index in 0 until length) {
                // The table character is XORed with index * keyLong and with the key's code, and
                // only the low 16 bits are kept. At index 0 the keyLong term is zero, so only key
                // masks that position.
                chars[index] = (keyChars[start + index].code.toLong() xor (index * keyLong) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
