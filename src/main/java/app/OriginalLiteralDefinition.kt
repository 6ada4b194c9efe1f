/*
 * Supplies Koin with IconStatement as its OriginalLiteral, after createLiteral runs decode and
 * interns the result. decode expands keyMask over the input through KeyExpander. From index 4 on,
 * it XORs each char with one of the first four chars and with the index times keyMask. keyMask is
 * set by initKey during initialisation.
 */
package app

import android.text.TextUtils
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OriginalLiteralDefinition : Lambda<OriginalLiteral>(2), Function2<Scope, ParametersHolder, OriginalLiteral> {
    private var primaryCounter: Int = 1
    private var keyMask: Long = 0L
    private var secondaryCounter: Int = 0
    init {
        initKey()
        primaryCounter = (secondaryCounter + 61) % 128
    }

    fun createLiteral(
        scope: Scope,
        parameters: ParametersHolder,
    ): OriginalLiteral {
        primaryCounter = (secondaryCounter + 5) % 128
        // The counter's parity picks which TextUtils.indexOf expression supplies the length.
        if (primaryCounter % 2 != 0) {
            decode(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)).intern()
        } else {
            decode(charArrayOf(), TextUtils.indexOf("", "", 1, 0) + 0).intern()
        }
        return IconStatement
    }
    @JvmStatic
    private fun decode(encoded: CharArray, length: Int): String {
        val decoded = KeyExpander.expand(keyMask, encoded, length)
        secondaryCounter = (primaryCounter + 125) % 128
        // The first four characters seed the key stream and are not part of the result
        for (index in 4 until decoded.size) {
            secondaryCounter = (primaryCounter + 125) % 128
            // At index 6, the char is XORed with char 2 and with 2 times keyMask, then cut to its
            // low 16 bits by toChar.
            decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor ((index - 4).toLong() * keyMask)).toInt().toChar()
        }
        return String(decoded, 4, decoded.size - 4)
    }
    internal fun initKey() {
        keyMask = -5076807797189797953L
    }
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OriginalLiteral {
        secondaryCounter = (primaryCounter + 123) % 128
        val result = this.createLiteral(
            scope,
            parameters,
        )
        secondaryCounter = (primaryCounter + 17) % 128
        return result
    }
}
