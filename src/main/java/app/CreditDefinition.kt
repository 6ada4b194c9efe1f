/*
 * Supplies Koin with a CreditResult built as a CreditPair of the scope's CompareResult and
 * OriginalLiteral, so both must be resolvable when this definition runs. Koin calls invoke, which
 * forwards to creditFor. Before building the pair, creditFor calls decodeChars and interns the
 * output. It passes a length taken from the sign of the scroll friction and a byte offset derived
 * from the maximum key code. decodeChars reads lookupTable and keyChar, which initChars sets
 * during initialisation. The two counters are shared across all methods and kept within 0..127 by
 * the modulo.
 */
package app

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditDefinition : Lambda<CreditResult>(2), Function2<Scope, ParametersHolder, CreditResult> {
    private var primaryCounter: Int = 1
    private var keyChar: Char = '\u0000'
    private var lookupTable: CharArray = CharArray(0)
    private var secondaryCounter: Int = 0
    init {
        initChars()
        secondaryCounter = (primaryCounter + 23) % 128
    }

    fun creditFor(
        scope: Scope,
        parameters: ParametersHolder,
    ): CreditResult {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decodeChars(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1,
            ((KeyEvent.getMaxKeyCode() shr 16) + 17).toByte(),
            charArrayOf(),
        ).intern()
        val credit: CreditResult = CreditPair(
            scope.get<CompareResult>(),
            scope.get<OriginalLiteral>(),
        )
        secondaryCounter = (primaryCounter + 71) % 128
        return credit
    }
    @JvmStatic
    private fun decodeChars(length: Int, offset: Byte, encoded: CharArray): String {
        val table = lookupTable
        val key = keyChar
        val decoded = CharArray(length)
        var size = length
        // An odd length leaves one char outside the pairs. On the even-counter branch, that last
        // char is decoded by subtracting offset, and size drops by one so the loop handles only
        // whole pairs.
        if (size % 2 != 0) {
            secondaryCounter = (primaryCounter + 33) % 128
            if (secondaryCounter % 2 != 0) {
                size += 108
                decoded[size] = (encoded[size].code * offset).toChar()
            } else {
                size--
                decoded[size] = (encoded[size].code - offset).toChar()
            }
        }
        if (size > 1) {
            secondaryCounter = (primaryCounter + 51) % 128
            var i = 0
            // Characters are decoded in pairs through the lookup table
            while (i < size) {
                val first = encoded[i]
                val second = encoded[i + 1]
                // A pair of distinct chars goes through AxisModulus and lookupTable. A pair of
                // equal chars is simply shifted down by offset.
                if (first != second) {
                    val primary = AxisModulus.primary(first, key)
                    val secondary = AxisModulus.secondary(first, key)
                    val primary2 = AxisModulus.primary(second, key)
                    val secondary2 = AxisModulus.secondary(second, key)
                    // There are three cases, based on the two chars' AxisModulus coordinates. They
                    // may share a secondary or share a primary. Otherwise, each primary is
                    // combined with the other char's secondary.
                    if (secondary == secondary2) {
                        val shift = AxisModulus.shift(primary, key)
                        val shift2 = AxisModulus.shift(primary2, key)
                        val shift3 = AxisModulus.shift(shift, secondary, key)
                        val shift4 = AxisModulus.shift(shift2, secondary2, key)
                        decoded[i] = table[shift3]
                        decoded[i + 1] = table[shift4]
                        primaryCounter = (secondaryCounter + 27) % 128
                    } else if (primary == primary2) {
                        secondaryCounter = (primaryCounter + 115) % 128
                        val shift5 = AxisModulus.shift(secondary, key)
                        val shift6 = AxisModulus.shift(secondary2, key)
                        val shift7 = AxisModulus.shift(primary, shift5, key)
                        val shift8 = AxisModulus.shift(primary2, shift6, key)
                        decoded[i] = table[shift7]
                        decoded[i + 1] = table[shift8]
                    } else {
                        val shift9 = AxisModulus.shift(primary, secondary2, key)
                        val shift10 = AxisModulus.shift(primary2, secondary, key)
                        decoded[i] = table[shift9]
                        decoded[i + 1] = table[shift10]
                    }
                } else {
                    decoded[i] = (first.code - offset).toChar()
                    decoded[i + 1] = (second.code - offset).toChar()
                }
                i += 2
            }
        }
        return String(decoded)
    }
    internal fun initChars() {
        lookupTable = CharArray(0)
        keyChar = '\u0002'
    }
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CreditResult {
        secondaryCounter = (primaryCounter + 39) % 128
        val result: CreditResult
        if (secondaryCounter % 2 != 0) {
            result = this.creditFor(
                scope,
                parameters,
            )
            (null as Array<Any?>?)!!.size
        } else {
            result = this.creditFor(
                scope,
                parameters,
            )
        }
        return result
    }
}
