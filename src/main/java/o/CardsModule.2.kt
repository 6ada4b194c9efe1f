/*
 * Defines the dependency module for the card feature and exposes it through getCardsModule.
 * declare registers BarColors and DecorationView as factories built by ColorBuilder and
 * ViewFactory, and CardComponent as a view model built by CardFactory. As factories, each resolve
 * of those types runs the builder again and yields a new instance. invoke casts its argument to
 * Module and calls declare. counterA and counterB are rewritten on each call, modulo 128, and
 * their parity chooses the branch taken.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * The declaration lambda runs once, when this top-level property is initialized, so every caller
 * of getCardsModule shares the same Module instance.
 */
private val cardsModule = module(false) { CardsModuleDeclaration.invoke(this) }

fun getCardsModule(): Module = cardsModule

/**
 * Registers the factory definitions for the card components on a module.
 */
internal object CardsModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var charTable: CharArray = charArrayOf()
    private var counterA = 1
    private var counterB = 0

    init {
        counterB = (counterA + 15) % 128
    }

    override fun invoke(o1: Any?): Any? {
        val step = counterA + 91
        counterB = step % 128
        val result: Unit
        if (step % 2 == 0) {
            declare(o1 as Module)
            result = Unit
        } else {
            declare(o1 as Module)
            result = Unit
            // Fails on purpose on this path
            (null as CardsModuleDeclaration?)!!.hashCode()
        }
        val nextStep = counterB + 91
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            return result
        }
        // Fails on purpose on this path
        val zero = 87 / 0
        return result
    }

    fun declare(module: Module) {
        // The null check comes before any registration, so a null module gets nothing registered.
        // Its message comes from decode.
        Intrinsics.checkNotNullParameter(module, decode(byteArrayOf(), false, intArrayOf()).intern())
        module.factory<BarColors>(null, ColorBuilder)
        module.factory<DecorationView>(null, ViewFactory)
        // viewModel from the androidx DSL ties each CardComponent to the view-model lifecycle,
        // while the two factory registrations above do not.
        module.viewModel<CardComponent>(null, CardFactory)

        val step = counterA + 43
        counterB = step % 128
        if (step % 2 == 0) {
            return
        }
        // Fails on purpose on this path
        val zero = 78 / 0
    }

    /**
     * ints must hold at least four entries: offset and length select a slice of charTable, then
     * shift and rotation control the later steps. The slice is transformed in a fixed order: the
     * bytes pass, then rotation, then reversal, then shift.
     */
    private fun decode(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
        val offset = ints[0]
        val length = ints[1]
        val shift = ints[2]
        val rotation = ints[3]
        var chars = CharArray(length)
        System.arraycopy(charTable, offset, chars, 0, length)
        if (bytes != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                counterB = (counterA + 89) % 128
                if (bytes[i].toInt() == 1) {
                    // Each output char is twice the input char minus the previous output char,
                    // plus one where the byte is 1. For example, input 65 with previous 0 and byte
                    // 0 gives 130.
                    decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = decoded[i]
                counterB = (counterA + 51) % 128
            }
            chars = decoded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two chars move to the end.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            counterB = (counterA + 105) % 128
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[(length - i) - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            counterA = (counterB + 51) % 128
            for (i in 0 until length) {
                // Lowers every char code by shift. With shift 3, code 100 becomes 97.
                chars[i] = (chars[i].code - ints[2]).toChar()
            }
        }
        return String(chars)
    }
}
