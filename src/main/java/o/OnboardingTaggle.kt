/*
 * Loads more card data off the caller's thread: loadData builds a text argument with decodeString
 * and hands it, with the request, to activeSize.loadMore, returning that call's CardType.
 */
package o

import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingTaggle(
    private val activeSize: ActiveIndicatorSize
) {

    suspend fun loadData(
        request: TimeLineViewEvents.LoadMoreData
    ): CardType = withContext(Dispatchers.IO) {
        activeSize.loadMore(
            decodeString(
                (13750 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                Drawable.resolveOpacity(0, 0) + 36,
                ViewConfiguration.getPressedStateDuration() shr 16
            ),
            request
        )
    }

}

private val ENCODED_CHARS = charArrayOf()
private const val XOR_KEY = -5184793982687364277L

// Restores an obfuscated string literal from ENCODED_CHARS.
private fun decodeString(key: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    for (index in 0 until length) {
        // Each char is the stored char XOR (index times XOR_KEY) XOR the key's code, cut to 16
        // bits; at index 0 the product is zero, so only key applies.
        chars[index] = (ENCODED_CHARS[offset + index].code.toLong()
                xor (index * XOR_KEY)
                xor key.code.toLong()).toInt().toChar()
    }
    return String(chars)
}
