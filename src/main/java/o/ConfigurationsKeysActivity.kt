/*
 * Wraps a PixKeyApi so that each request runs on the IO dispatcher while the calling coroutine
 * suspends. The key list, element and exclusion fetches return the API result unchanged. The two
 * send paths first read values from ScheduleErrorActivity.current or PinView.instance and build
 * one argument with the companion's XOR decoders. No state is kept between calls apart from the
 * injected api.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.widget.ExpandableListView
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.sdk.android.instant.payment.exclusion.key.model.ResponseOfExclusion
import com.google.gson.JsonElement
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ConfigurationsKeysActivity(private val pixKeyApi: PixKeyApi) {

    /**
     * Exceptions thrown by requestKeyList cross withContext and reach the caller unchanged.
     */
    suspend fun fetchKeyList(): KeyListResponse {
        val model = withContext(Dispatchers.IO) {
            pixKeyApi.requestKeyList()
        }
        return model
    }

    suspend fun fetchElement(): JsonElement {
        val model = withContext(Dispatchers.IO) {
            pixKeyApi.requestElement()
        }
        return model

    }

    /**
     * The sendKey result is the block's value but is discarded, so callers get Unit.
     */
    suspend fun fetchCardSelected(data: String, selectedCard: String, cardGradient: String, dnsDto: String, flag: Boolean) {
        withContext(Dispatchers.IO) {
            var activity = pixKeyApi
            var card_category = ScheduleErrorActivity.current.firstValue()
            var one = ScheduleErrorActivity.current.secondValue().toString()
            // The key character, length and offset for decodeA are computed at runtime from
            // platform calls, not written as constants.
            val symbol = (46006 - TextUtils.indexOf("", "", 0)).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The argument order differs from this method's parameter order: selectedCard comes
            // before data, and the second value, as a string, sits just before flag.
            var cardSelected = activity.sendKey(
                card_category,
                decodeA(
                    symbol,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                    9 - ExpandableListView.getPackedPositionChild(0L)
                ),
                selectedCard, data, cardGradient, dnsDto, one, flag
            )
            cardSelected
        }
    }

    suspend fun fetchResponse(flag: Boolean, s: String, s1: String): ResponseOfExclusion {
        val model = withContext(Dispatchers.IO) {
            pixKeyApi.requestExclusion(flag, s, s1)
        }
        return model

    }

    suspend fun fetchExclusionElement(exclusion: ResponseOfExclusion, dnsDto: String): JsonElement {
        return withContext(Dispatchers.IO) {
            var activity = pixKeyApi
            var card_category = PinView.instance.settings.baseValue()
            // The decoded prefix is joined in front of dnsDto to form the second sendExclusion
            // argument.
            var ca = decodeB(charArrayOf(), 37962 - TextUtils.indexOf("", '0', 0)) + dnsDto
            var cardSelected = activity.sendExclusion(card_category, ca, exclusion.data().value())
            cardSelected
        }

    }

    companion object {
        private val cardListChars = charArrayOf()
        private const val phonesKey = 4864524168626916184L
        private const val dataKey = 3117015111161272307L

        // Decodes an encoded string from the character table at the given offset.
        private fun decodeA(symbol: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            // Each result character is the table character XOR i times phonesKey XOR the symbol's
            // code. For i = 0 only the symbol applies, and toInt().toChar() keeps the low 16 bits.
            for (i in 0 until length) {
                chars[i] = (cardListChars[offset + i].code.toLong() xor (i * phonesKey) xor
                        symbol.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        // Decodes an encoded string using the position-dependent key.
        private fun decodeB(array: CharArray, offset: Int): String {
            var array1 = CharArray(array.size)
            for (i in array.indices) {
                // At i = 0 the index term is zero, so the first character depends only on dataKey.
                array1[i] = (array[i].code.toLong() xor (i * offset).toLong() xor dataKey).toInt().toChar()
            }
            return String(array1)
        }
    }


}
