/*
 * Acts as a Koin definition lambda: given a Scope and a ParametersHolder, it resolves an
 * InjectedDependency from the scope and wraps it in a LoadComponent. invoke casts both arguments
 * and delegates to load. decode produces the messages that load passes to Intrinsics.checkNotNull.
 * counter and slot are shared mutable state, updated modulo 128 by every method, and the parity of
 * the value computed in invoke or load decides whether that call throws before returning.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LoadMapper : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    private var counter: Int = 1

    private var chars: CharArray = charArrayOf()

    private var slot: Int = 0

    init {
        slot = (counter + 51) % 128
    }

    override fun invoke(o: Any?, o2: Any?): Any {
        slot = (counter + 101) % 128
        val result = load(
            o as Scope,
            o2 as ParametersHolder
        )
        val i = counter + 17
        slot = i % 128
        // An odd counter value aborts here.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Checks that both arguments are non-null, then asks the scope for InjectedDependency with no
     * qualifier and no parameter supplier.
     */
    fun load(scope: Scope, parameters: ParametersHolder): LoadComponent {
        Intrinsics.checkNotNull(scope, decode(byteArrayOf(), true, intArrayOf()).intern())
        Intrinsics.checkNotNull(parameters, decode(byteArrayOf(), false, intArrayOf()).intern())
        val recordFactory = Reflection.getOrCreateKotlinClass(InjectedDependency::class.java)
        val issueType: FenceUpdateRequest.Builder? = null
        val onLoadListener: Function0<*>? = null
        val result = LoadComponent(
            scope.get<InjectedDependency>(recordFactory, issueType, onLoadListener)
        )
        val i = counter + 101
        slot = i % 128
        // An odd counter value aborts here.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    // Decodes a slice of the embedded characters described by params (start, length, shift, rotation).
    private fun decode(
        byteArray: ByteArray?,
        getPositionTop: Boolean,
        params: IntArray
    ): String {
        // The steps run in a fixed order: copy length characters of chars from start, optionally
        // unpack them with byteArray, rotate, optionally reverse, and then subtract shift.
        counter = (slot + 43) % 128
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var result = CharArray(length)
        System.arraycopy(chars, start, result, 0, length)
        if (byteArray != null) {
            val unpacked = CharArray(length)
            var previous = 0
            for (index in 0 until length) {
                if (byteArray[index].toInt() == 1) {
                    // Each output char is twice the input, plus the flag bit, minus the previous
                    // output. For example, input 5 with flag 1 and previous 3 gives 10 + 1 - 3 =
                    // 8.
                    unpacked[index] = ((result[index].code shl 1) + 1 - previous).toChar()
                } else {
                    unpacked[index] = ((result[index].code shl 1) - previous).toChar()
                }
                // The chain makes each character depend on the one decoded before it.
                previous = unpacked[index].code
            }
            result = unpacked
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            // This is a left rotation by rotation places. For length 5 and rotation 2, "abcde"
            // becomes "cdeab": the first two characters move to the end.
            val rest = length - rotation
            System.arraycopy(copy, 0, result, rest, rotation)
            System.arraycopy(copy, rotation, result, 0, rest)
            slot = (counter + 85) % 128
        }
        if (getPositionTop) {
            val reversed = CharArray(length)
            var index = 0
            while (index < length) {
                val i8 = slot + 37
                counter = i8 % 128
                if (i8 % 2 == 0) {
                    reversed[index] = result[length / index - 1]
                    index += 72
                    continue
                }
                // This builds the array in reverse order, so the last character comes first.
                reversed[index] = result[length - index - 1]
                index++
            }
            result = reversed
        }
        if (shift > 0) {
            counter = (slot + 59) % 128
            for (index in 0 until length) {
                // This subtracts shift from every character, for example 'd' with shift 3 gives
                // 'a'.
                result[index] = result[index] - params[2]
            }
        }
        return String(result)
    }
}
