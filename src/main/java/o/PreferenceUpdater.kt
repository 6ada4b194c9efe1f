/*
 * Sends a preference update through the injected service on the IO dispatcher and returns its
 * response. The first argument is a string chosen by the value of AppEnvironment.current; each
 * branch builds it with decode from values read at runtime and interns it. decode combines its
 * inputs with the companion's three fields, so every branch's string depends on that shared state.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateRequest
import br.com.daldadex.pf.feature.pfm.model.PreferenceUpdateResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PreferenceUpdater(private val renavam: PreferenceService) {

    suspend fun requestUpdate(
        allTrade: String,
        ownerEntry: String,
        request: PreferenceUpdateRequest
    ): PreferenceUpdateResponse {

        // Runs the service call off the caller's thread; the suspended caller gets
        // updatePreference's result.
        return withContext(Dispatchers.IO) {
            // Value 1, value 3 and values 4 to 11 each pick a branch; 2 and any other value fall
            // through to else.
            when (AppEnvironment.current) {
                1 -> renavam.updatePreference(
                    decode(
                        charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        ViewConfiguration.getTapTimeout() shr 16,
                        charArrayOf()
                    ).intern(), allTrade, ownerEntry, request
                )
                3 -> renavam.updatePreference(
                    decode(
                        charArrayOf(), charArrayOf(),
                        (android.os.Process.myPid() shr 22).toChar(),
                        Color.green(0),
                        charArrayOf()
                    ).intern(), allTrade, ownerEntry, request
                )
                4, 5, 6, 7, 8, 9, 10, 11 -> renavam.updatePreference(
                    decode(
                        charArrayOf(), charArrayOf(),
                        (android.os.Process.getThreadPriority(0) + 20 shr 6).toChar(),
                        Color.red(0),
                        charArrayOf()
                    ).intern(), allTrade, ownerEntry, request
                )
                else -> renavam.updatePreference(
                    decode(
                        charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        ViewConfiguration.getKeyRepeatDelay() shr 16,
                        charArrayOf()
                    ).intern(), allTrade, ownerEntry, request
                )
            }
        }
    }

    companion object {

        /**
         * These three values are XORed into every decoded character.
         */
        private var keyStream: Long = 6677527945452445764L
        private var keyOffset: Int = 0
        private var keyPad: Char = '\u0000'

        // Decodes an obfuscated string literal.
        private fun decode(data: CharArray, key: CharArray, keyMask: Char, shift: Int, state: CharArray): String {
            // Works on copies so the edits below and KeyStream.advance leave the caller's arrays
            // unchanged.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + shift
            val result = CharArray(data.size)
            // Output length equals data length; empty data returns an empty string without calling
            // advance.
            for (index in data.indices) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // The key index is (index + 3) % 4: index 0 reads keyCopy[3], index 1 reads
                // keyCopy[0], so key needs at least four elements.
                val mixed = (data[index].code xor keyCopy[(index + 3) % 4].code).toLong()
                // Converting through Int to Char keeps only the low 16 bits of the Long mix.
                result[index] = (mixed xor keyStream xor keyOffset.toLong() xor keyPad.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }

}
