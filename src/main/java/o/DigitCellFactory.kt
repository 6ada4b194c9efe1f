/*
 * A Koin-style definition factory that supplies the default credit card digit. The typed invoke
 * checks its scope and its parameters, and it builds the parameters' null-check message with
 * decode. It then returns CreditCardDigits.DEFAULT without reading the parameters. The
 * two-argument invoke only casts its arguments and forwards them.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal object DigitCellFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Source table for decode; each call reads length entries starting at offset.
     */
    private val encodedChars = charArrayOf('\u586f', '\ufb39')
    private const val SEED = 4647566235877090123L

    fun invoke(scope: InstanceScope, parameters: ParametersHolder): CreditCardDigit {
        Intrinsics.checkNotNull(scope, "\$receiver")
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The key is 22535 minus the sign of the thread time, so it is 22534 for any positive
        // reading. The offset is zero whenever the key repeat delay is below 65536 ms.
        Intrinsics.checkNotNull(
            parameters,
            decode(
                (22535 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                TextUtils.indexOf("", "") + 2,
                ViewConfiguration.getKeyRepeatDelay() shr 16
            ).intern()
        )
        return CreditCardDigits.DEFAULT as CreditCardDigit
    }

    // XORs each stored character with its position times the seed and with the key
    private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            // For i = 0 the seed term is zero, so the first char is only XORed with the key.
            // Larger products wrap in Long, and toChar keeps only the low 16 bits.
            chars[i] = (encodedChars[offset + i].code.toLong() xor (i * SEED) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as InstanceScope, p2 as ParametersHolder)
    }
}
