/*
 * Fetches cards through cardApi on the dispatcher from DispatcherProvider, choosing one of three
 * argument sets by the value of AppEnvironment.current. In every branch, channel, usage and source
 * come from the companion's decode, given a char array and an integer offset. cardType passes
 * through unchanged, and cardKey is sent as isConsumerCard.
 */
package support

import o.DispatcherProvider
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

class CardRepository(private val cardApi: CardApi) {

    /**
     * The function's value is whatever navigate yields for the block, and that block ends in the
     * chosen requestCards call.
     */
    suspend fun loadCards(
        cardType: String,
        cardKey: String
    ) = navigate(DispatcherProvider.dispatcher()) {
        // The request parameters depend on the configured environment
        when (AppEnvironment.current) {
            // Values 1 to 3 match here and 4 through 11 match the next branch; any other value,
            // including 0 or negatives, falls to else.
            1, 2, 3 -> {
                // The sign of this float (1, 0 or -1) is added to 21101, so a zero result gives
                // the offset 21101.
                val complexToFloat = TypedValue.complexToFloat(0)
                cardApi.requestCards(
                    channel = decode(charArrayOf(), 5381 - View.combineMeasuredStates(0, 0)),
                    cardUsage = decode(charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21101),
                    cardSource = decode(charArrayOf(), 32173 - (ViewConfiguration.getDoubleTapTimeout() shr 16)),
                    cardType = cardType,
                    isConsumerCard = cardKey,
                )
            }
            in 4..11 -> cardApi.requestCards(
                channel = decode(charArrayOf(), View.getDefaultSize(0, 0) + 15269),
                cardUsage = decode(charArrayOf(), 21101 - View.resolveSize(0, 0)),
                cardSource = decode(charArrayOf(), 32173 - TextUtils.indexOf("", "", 0, 0)),
                cardType = cardType,
                isConsumerCard = cardKey,
            )
            else -> {
                // The sign of this float (1, 0 or -1) is subtracted from 21101 to form the usage
                // offset.
                val minVolume = AudioTrack.getMinVolume()
                cardApi.requestCards(
                    channel = decode(charArrayOf(), 55337 - Color.alpha(0)),
                    cardUsage = decode(charArrayOf(), 21101 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)),
                    cardSource = decode(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 32173),
                    cardType = cardType,
                    isConsumerCard = cardKey,
                )
            }
        }
    }

    companion object {
        private const val KEY = 4100894994092258467L

        // Decodes an encoded string by xor-ing each char with its index times x and the key
        private fun decode(encoded: CharArray, x: Int): String {
            val chars = CharArray(encoded.size)
            for (i in encoded.indices) {
                // Index 0 contributes nothing, since 0 * x is 0. Only the low 16 bits of KEY
                // survive the toInt().toChar() narrowing.
                chars[i] = (((encoded[i].code xor (i * x)).toLong() xor KEY).toInt()).toChar()
            }
            // The result always has the same length as the encoded input.
            return String(chars)
        }
    }
}
