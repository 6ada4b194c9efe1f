/*
 * Validates a biometry request on the IO dispatcher. It first builds a string argument at call
 * time from XOR-masked character data, then hands that string and the request to the injected API.
 */
package o

import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.feature.jornada.partida.app.model.request.BiometryValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.BiometryValidationResponse
import kotlin.math.sign
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BiometryValidatorImpl(private val api: BiometryApi) : BiometryValidator {

    override suspend fun validate(request: BiometryValidationRequest?): BiometryValidationResponse {
        return withContext(Dispatchers.IO) {
            // Mask, length and offset are derived from runtime values
            val uptimeMillis = SystemClock.uptimeMillis()
            // The mask is the scroll bar size shifted right by 8. The length is 36 minus the max
            // key code shifted right by 16. The offset is the sign of uptime minus one, so a
            // positive uptime gives offset 0.
            val decoded: String = decode(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                36 - (KeyEvent.getMaxKeyCode() shr 16),
                uptimeMillis.sign - 1,
            ).intern()
            api.validate(decoded, request)
        }
    }

    private fun decode(mask: Char, length: Int, offset: Int): String {
        val h = CharArray(length)
        var j = 0
        while (j < length) {
            // Each char is DATA[offset + j] XORed with the low 32 bits of j times KEY_MULTIPLIER
            // and with the mask; the Long product wraps on overflow before toInt truncates it.
            h[j] = (DATA[offset + j].code xor (j * KEY_MULTIPLIER).toInt() xor mask.code).toChar()
            j++
        }
        return String(h)
    }

    private companion object {
        val DATA = charArrayOf()
        const val KEY_MULTIPLIER = 9175179984370675682L
    }
}
