/*
 * Builds the content of a payment effectuation screen from a remote api. fetchEffectuate turns the
 * PaymentSession into ScreenData, sends it to api.render on the IO dispatcher, and maps the reply
 * through PaymentMapper and PaymentLabels. fetchDisplayData calls api.lookup with the user's three
 * parts and turns the first result into a title and subtitle pair. Both methods pass string
 * arguments that the companion's private decoders build at run time from Android system values.
 */
package core

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.feature.barcode.payment.app.effectuate.model.DisplayEffectuateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair
import o.ElementEventObserver
import support.KeyStream

class EffectuateRepository(private val api: PaymentView) : EffectuateDataSource {

    override suspend fun fetchEffectuate(user: NorraRioUser, paymentSession: PaymentSession):
        ElementEventObserver<DisplayEffectuateModel, String, String> {
        // These are declared outside withContext so that the block can assign them and the results
        // can be returned after it. If the block throws, the exception propagates and these
        // defaults are never returned.
        var displayEffectuate = DisplayEffectuateModel()
        var titleEffectuate = ""
        var subTitleEffectuate = ""
        withContext(Dispatchers.IO) {
            val screenData = ScreenDataBuilder().build(paymentSession)
            val reference = paymentSession.reference()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Each sign expression maps a float to 1, 0 or -1. For example, a positive scroll
            // friction gives a shift of 141, and a zero fraction gives a length of 36.
            val result = api.render(
                screenData,
                decodeShifted(
                    charArrayOf(),
                    142 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 36,
                    15 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    false
                ).intern(),
                reference
            )
            // The mapper reads only result.value(), while the title is built from the whole
            // result.
            displayEffectuate = PaymentMapper().map(user, result.value())
            titleEffectuate = PaymentLabels.effectuateTitle(user, result)
            subTitleEffectuate = PaymentLabels.effectuateSubtitle(result)
        }
        // The model, title and subtitle are wrapped in that order, matching the order of the
        // declared type parameters.
        return ElementEventObserver(displayEffectuate, titleEffectuate, subTitleEffectuate)
    }

    override suspend fun fetchDisplayData(user: NorraRioUser): Pair<String, String> {
        // The eighth argument joins user.part1, part2 and part3 with no separator. The other
        // user-derived arguments pass each part separately.
        val result = api.lookup(decodeKeyed(charArrayOf(), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), Color.argb(0, 0, 0, 0), charArrayOf()).intern(), decodeKeyed(charArrayOf(), charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), -1 - TextUtils.indexOf("", '0'), charArrayOf()).intern(), user.part1(), user.part2(), user.part3(), PaymentLabels.placeholder(), PaymentLabels.placeholder(), user.part1() + user.part2() + user.part3(), PaymentLabels.placeholder(), PaymentLabels.placeholder())
        // Only the first result's key feeds the labels. An empty result list yields a pair of
        // empty strings.
        return if (result.results().isNotEmpty()) {
            return Pair(
                PaymentLabels.title(user, result.results().first().key()),
                PaymentLabels.subtitle(result.results().first().key())
            )
        } else {
            Pair("", "")
        }
    }

    companion object {
        private const val KEY_CHAR: Char = '\u0000'
        private const val KEY_INT: Int = 934245768
        private const val KEY_LONG: Long = 0L
        private const val CHAR_OFFSET: Int = 77

        // Decodes an obfuscated string literal with a rolling key.
        private fun decodeKeyed(source: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // The arrays are cloned so that KeyStream.advance and the seed and offset changes
            // below mutate only local copies, not the caller's arrays.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            // key needs at least one element, and state needs at least three, or these writes
            // throw.
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            val result = CharArray(source.size)
            for (index in source.indices) {
                // The key stream is advanced once per index before each character is read. Reading
                // position (index + 3) % 4 requires key to hold four chars.
                KeyStream.advance(keyCopy, stateCopy, index)
                // Converting through Int to Char keeps only the low 16 bits of the xor result.
                result[index] = (source[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                    KEY_LONG xor KEY_INT.toLong() xor KEY_CHAR.code.toLong()).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(source: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each output char equals the source char plus shift minus CHAR_OFFSET, so a shift of
            // 141 adds 64 overall. source must hold at least length chars.
            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = source[index] + shift
                result[index] = result[index] - CHAR_OFFSET
            }
            // This rotates left by rotation. For example, length 5 with rotation 2 turns "abcde"
            // into "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, tail)
            }
            // Reversal is applied after rotation, so the order of these two steps changes the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
