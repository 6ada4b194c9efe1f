/*
 * Supplies Koin with a MovementDate that wraps the scope's StatementCallback, so a
 * StatementCallback must be resolvable. Koin calls invoke, which forwards to createDate, and
 * createDate first interns the output of decode. decode passes each pair of input chars through
 * PairScrambler.scramble with the four keys that initChars sets during initialisation. It then
 * keeps the first length chars. The counters are shared by all methods and kept within 0..127.
 */
package app

import android.view.View
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MovementDateDefinition : Lambda<MovementDate>(2), Function2<Scope, ParametersHolder, MovementDate> {
    private var primaryCounter: Int = 1
    private var secondaryCounter: Int = 0
    private var thirdKey: Char = '\u0000'
    private var secondKey: Char = '\u0000'
    private var fourthKey: Char = '\u0000'
    private var firstKey: Char = '\u0000'
    init {
        initChars()
        primaryCounter = (secondaryCounter + 77) % 128
    }
    fun createDate(
        scope: Scope,
        parameters: ParametersHolder,
    ): MovementDate {
        decode(charArrayOf(), View.MeasureSpec.getSize(0) + 2).intern()
        val date = MovementDate(scope.get<StatementCallback>())
        secondaryCounter = (primaryCounter + 93) % 128
        return date
    }
    @JvmStatic
    private fun decode(encoded: CharArray, length: Int): String {
        secondaryCounter = (primaryCounter + 21) % 128
        val decoded = CharArray(encoded.size)
        // An odd counter allots a four-char buffer and starts at index 1. An even one uses two
        // chars from index 0. In both cases only pair[0] and pair[1] are read back.
        val pair = CharArray(if (secondaryCounter % 2 != 0) 4 else 2)
        var index = if (secondaryCounter % 2 != 0) 1 else 0
        // Characters are decoded two at a time
        while (index < encoded.size) {
            secondaryCounter = (primaryCounter + 37) % 128
            pair[0] = encoded[index]
            pair[1] = encoded[index + 1]
            PairScrambler.scramble(pair, firstKey, secondKey, thirdKey, fourthKey)
            decoded[index] = pair[0]
            decoded[index + 1] = pair[1]
            index += 2
        }
        // Only the first length chars are returned, so length must not exceed encoded.size.
        return String(decoded, 0, length)
    }
    internal fun initChars() {
        thirdKey = '\uc884'
        secondKey = '\u6a52'
        fourthKey = '\u51db'
        firstKey = '\u2500'
    }
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MovementDate {
        primaryCounter = (secondaryCounter + 33) % 128
        val result = this.createDate(
            scope,
            parameters,
        )
        primaryCounter = (secondaryCounter + 35) % 128
        if (primaryCounter % 2 == 0) {
            (null as Array<Any?>?)!!.size
            return result
        }
        return result
    }
}
