/*
 * Builds a ViewModelImpl for a Koin factory: invoke takes a Scope and a ParametersHolder, casts
 * them, and hands them to createResponse. createResponse checks both arguments for null, resolves
 * five collaborators from the scope, and passes them to the constructor. The private decode
 * rebuilds the null-check messages from a slice of cardChars. The object is a singleton, so
 * counterA and counterB carry over between calls, and each method steps them before choosing a
 * branch by their parity.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection

internal object ResponseBuilderListener : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Source table for decode, which copies layout[1] chars from it starting at layout[0].
     */
    private var cardChars: CharArray = CharArray(0)
    /**
     * counterA and counterB stay in 0..127 because every update takes the sum mod 128. Only their
     * parity is read, and only to choose a branch.
     */
    private var counterA: Int = 1
    private var counterB: Int = 0
    init {
        cardChars = CharArray(0)
        counterB = (counterA + 97) % 128
    }

    /**
     * Each call resolves OptinUseCase, OptinStatusProvider, OptinErrorHandler, OptinPreferences
     * and CallbackHolder from the given scope, with no qualifier and no parameters. They are
     * passed to ViewModelImpl in that order, so the order must match the constructor. A failed
     * resolution throws before any view model is built.
     */
    fun createResponse(scope: Scope, parameters: ParametersHolder): ViewModelImpl {
        Intrinsics.checkNotNull(scope, decode(byteArrayOf(), true, intArrayOf()).intern())
        Intrinsics.checkNotNull(parameters, decode(byteArrayOf(), true, intArrayOf()).intern())
        val viewModel = ViewModelImpl(scope.resolve<OptinUseCase>(Reflection.getOrCreateKotlinClass(OptinUseCase::class.java), null, null), scope.resolve<OptinStatusProvider>(Reflection.getOrCreateKotlinClass(OptinStatusProvider::class.java), null, null), scope.resolve<OptinErrorHandler>(Reflection.getOrCreateKotlinClass(OptinErrorHandler::class.java), null, null), scope.resolve<OptinPreferences>(Reflection.getOrCreateKotlinClass(OptinPreferences::class.java), null, null), scope.resolve<CallbackHolder>(Reflection.getOrCreateKotlinClass(CallbackHolder::class.java), null, null))
        counterA = (counterB + 19) % 128
        return viewModel
    }

    /**
     * Both branches call createResponse with the same casts. A null or wrongly typed argument
     * fails at the cast before any resolution.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val next = counterA + 29
        counterB = next % 128
        val viewModel: ViewModelImpl
        if (next % 2 == 0) {
            viewModel = createResponse(p1 as Scope, p2 as ParametersHolder)
        } else {
            viewModel = createResponse(p1 as Scope, p2 as ParametersHolder)
            val missing = null as Array<Any>
            val size: Int = missing.size
        }
        val after = counterA + 93
        counterB = after % 128
        if (after % 2 == 0) {
            return viewModel
        }
        val absent = null as Array<Any>
        val absentSize: Int = absent.size
        return viewModel
    }

    // Rebuilds a string from a slice of the char table: layout holds start, length, shift and rotation.
    private fun decode(bytes: ByteArray?, reverse: Boolean, layout: IntArray): String {
        counterB = (counterA + 69) % 128
        // The layout must hold at least four entries, and a fifth when the shift loop takes its
        // even path. start + length must lie within cardChars.
        val start: Int = layout[0]
        val length: Int = layout[1]
        val shift: Int = layout[2]
        val rotation: Int = layout[3]
        var chars: CharArray = CharArray(length)
        cardChars.copyInto(chars, destinationOffset = 0, startIndex = start, endIndex = start + length)
        // When bytes is given, each output char is twice the input char minus the previous output
        // char, plus one where the byte is 1. For example, 50 with bit 0 and previous 0 gives 100,
        // then 60 with bit 1 and previous 100 gives 121. bytes needs at least length entries.
        if (bytes != null) {
            val decoded: CharArray = CharArray(length)
            var previous: Char = 0.toChar()
            for (index in 0 until length) {
                if (bytes[index].toInt() == 1) {
                    decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                } else {
                    decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                }
                previous = decoded[index]
            }
            chars = decoded
        }
        if (rotation > 0) {
            val step = counterB + 97
            counterA = step % 128
            if (step % 2 == 0) {
                val copy: CharArray = CharArray(length)
                chars.copyInto(copy, destinationOffset = 0, startIndex = 0, endIndex = length)
                copy.copyInto(chars, length ushr rotation, 1, 1 + rotation)
                copy.copyInto(chars, 1, rotation, length)
            } else {
                // On this path the first rotation chars move to the end: "abcde" with rotation 2
                // becomes "cdeab".
                val copy: CharArray = CharArray(length)
                chars.copyInto(copy, destinationOffset = 0, startIndex = 0, endIndex = length)
                copy.copyInto(chars, length - rotation, 0, rotation)
                copy.copyInto(chars, 0, rotation, length)
            }
        }
        // Reversal runs after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed: CharArray = CharArray(length)
            for (index: Int in 0 until length) {
                reversed[index] = chars[(length - index) - 1]
            }
            chars = reversed
        }
        // On the odd-check path each char code is lowered by shift and the index advances by one.
        // The even-check path adds layout[4] instead and jumps the index by 123.
        if (shift > 0) {
            counterB = (counterA + 125) % 128
            counterA = (counterB + 125) % 128
            var index: Int = 0
            while (index < length) {
                val check = counterB + 23
                counterA = check % 128
                if (check % 2 == 0) {
                    chars[index] = (chars[index].code + layout[4]).toChar()
                    index += 123
                    continue
                }
                chars[index] = (chars[index].code - shift).toChar()
                index++
            }
        }
        return String(chars)
    }
}
