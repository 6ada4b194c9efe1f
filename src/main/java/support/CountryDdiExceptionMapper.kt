/*
 * Turns a BackendException into a CountryDDIException that carries the first message text from the
 * backend's JSON error body. map hands off to parseBackendError. That method falls back to
 * defaultException when the error, its body, the parsed response or its message list is missing or
 * empty, or when the JSON is malformed.
 */
package support

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.feature.feature.list.countries.ddi.commons.exception.CountryDDIException
import br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response.WireTransferErrorResponse
import br.com.daldadex.sdk.android.core.exception.BackendException

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

object CountryDdiExceptionMapper {

    private val encodedChars: CharArray = charArrayOf()
    private const val decodeKey: Long = 2545171053019180186L

    fun map(e: BackendException): CountryDDIException {
        return parseBackendError(e)
    }

    private fun parseBackendError(e: BackendException): CountryDDIException {
        val error = e.error ?: return defaultException()

        return try {
            val errorBody = error.body ?: return defaultException()
            // Gson maps the body element onto WireTransferErrorResponse; only JsonSyntaxException
            // is caught below.
            val response = Gson().fromJson(errorBody as JsonElement, WireTransferErrorResponse::class.java)
                ?: return defaultException()

            val messages = response.messages
            if (messages.isNullOrEmpty()) {
                defaultException()
            } else {
                // Only the first message's text is kept; any later messages are dropped.
                CountryDDIException(messages.first().text)
            }
        } catch (parseException: JsonSyntaxException) {
            defaultException()
        }
    }

    /**
     * The seed, length and offset passed to decode come from framework helper calls rather than
     * literals.
     */
    private fun defaultException() = CountryDDIException(
        decode(
            View.resolveSizeAndState(0, 0, 0).toChar(),
            40 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            ExpandableListView.getPackedPositionGroup(0L),
        ).intern(),
    )

    // Each char is XOR-ed with its index times the key and with the seed.
    private fun decode(seed: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (index in 0 until length) {
            // For index 0 the key term is zero, so the char is just the table char XOR the seed.
            // toInt then toChar keeps only the low 16 bits of the Long result.
            chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor seed.code.toLong())
                .toInt()
                .toChar()
        }
        return String(chars)
    }
}
