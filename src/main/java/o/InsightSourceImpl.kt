/*
 * Fetches an insight response by calling the injected API off the main thread. The call passes the
 * current session data twice, the caller's value, and two strings produced by a local
 * character-mixing routine.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

private const val MASK = 5128058495385093303L
private val maskInt = 0
private val maskChar = 0.toChar()

class InsightSourceImpl(
    private val api: InsightApi
) : InsightSource {
    // withContext(Dispatchers.IO) runs the API call on the IO dispatcher, and the suspend function
    // returns whatever getInsight returns.
    override suspend fun fetchInsight(value: String): InsightResponse = withContext(
        Dispatchers.IO
    ) {
        api.getInsight(
            SessionData.current(),
            SessionData.current(),
            decodeString(
                charArrayOf(),
                charArrayOf(),
                Color.red(0).toChar(),
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 1581934691,
                charArrayOf()
            ).intern(),
            value,
            decodeString(
                charArrayOf(),
                charArrayOf(),
                (61613 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                View.getDefaultSize(0, 0),
                charArrayOf()
            ).intern())
    }
}

// Decodes an obfuscated string constant.
private fun decodeString(data: CharArray, seed: CharArray, seedMask: Char, offset: Int, state: CharArray): String {
    // Both arrays are cloned, so the key stream mutates only local copies and the caller's seed
    // and state stay unchanged.
    val key = seed.clone()
    val keyState = state.clone()
    key[0] = (seedMask.code xor key[0].code).toChar()
    // Before the loop, seed needs at least one element and state at least three; with non-empty
    // data, seed also needs four, since every slot from 0 to 3 gets read.
    keyState[2] = keyState[2] + offset
    val result = CharArray(data.size)
    for (index in data.indices) {
        // KeyStream.advance updates key and keyState before each character, so each output depends
        // on all earlier steps. The character is then XORed with key slot (index + 3) % 4, so
        // index 0 uses slot 3 and index 1 uses slot 0, along with the constant masks.
        KeyStream.advance(key, keyState, index)
        result[index] = (data[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor MASK
                xor maskInt.toLong() xor maskChar.code.toLong()).toInt().toChar()
    }
    return String(result)
}
