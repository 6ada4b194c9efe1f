/*
 * Supplies a Koin definition lambda that builds a ReceiptCodeProvider. invoke forwards to provide,
 * which null-checks both arguments, resolves a ReceiptDataSource from the calling scope by class
 * with no qualifier or parameters, and wraps it in a new provider. The null-check messages come
 * from decodeString, which copies slices out of the setup table. That table is filled by
 * initialize() from the init block, so it is set before any call. The cursor and position counters
 * are shared by every method, and each update sets one from the other modulo 128.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object ReceiptCodeListener : Lambda<ReceiptCodeProvider>(2), Function2<Scope, ParametersHolder, ReceiptCodeProvider> {
    /**
     * Character table that decodeString slices from. Only initialize() assigns it.
     */
    private var setup: CharArray? = null
    private var cursor: Int = 0
    private var position: Int = 1

    init {
        initialize()
        val step = cursor + 15
        position = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun provide(host: Scope, state: ParametersHolder): ReceiptCodeProvider {
        Intrinsics.checkNotNull(host,
                decodeString(byteArrayOf(), false, intArrayOf()).intern())
        Intrinsics.checkNotNull(state, decodeString(byteArrayOf(), false, intArrayOf()).intern())
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        // Koin's get throws if no ReceiptDataSource definition is reachable from this scope, and
        // in that case no provider is built.
        val source = host.get(Reflection.getOrCreateKotlinClass(ReceiptDataSource::class.java),
                qualifier, parameters) as ReceiptDataSource
        val code = ReceiptCodeProvider(source)
        val next = cursor + 109
        position = next % 128
        val parity = next % 2
        return code
    }

    override fun invoke(host: Scope, state: ParametersHolder): ReceiptCodeProvider {
        val step = cursor + 31
        position = step % 128
        val even = step % 2 == 0
        val code = provide(host, state)
        if (even) {
            (null as Any?)!!.hashCode()
        }
        return code
    }

    // Decodes an encoded string from the character table filled in initialize().
    private fun decodeString(flags: ByteArray?, reverse: Boolean, layout: IntArray): String {
        val step = cursor + 83
        position = step % 128
        val parity = step % 2
        var n = 0
        // layout packs four ints in a fixed order: start offset in setup, char count, a value
        // subtracted from each char, and a rotation amount.
        val start = layout[0]
        val length = layout[1]
        val subtrahend = layout[2]
        val rotation = layout[3]
        val source = setup
        var chars = CharArray(length)
        // start + length must fit inside setup, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, start, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                if (flags[i].toInt() != 1) {
                    // Each output char is twice the input minus the previous output, plus one when
                    // its flag is 1. For example, input 50 after a previous 0 gives 100, or 101
                    // when flagged. That output then becomes previous for the next char.
                    decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                } else {
                    val next = position + 1
                    cursor = next % 128
                    val nextParity = next % 2
                    decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                }
                previous = decoded[i]
            }
            chars = decoded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Rotates left by rotation, which must not exceed length. With length 5 and rotation
            // 2, "abcde" becomes "cdeab".
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        // The subtraction runs last, after flag decoding, rotation and reversal, so changing this
        // order changes the result.
        if (subtrahend > 0) {
            while (n < length) {
                chars[n] = (chars[n].code - layout[2]).toChar()
                n++
                val next = cursor + 83
                position = next % 128
                val nextParity = next % 2
            }
        }
        return String(chars)
    }

    private fun initialize() {
        setup = charArrayOf()
    }
}
