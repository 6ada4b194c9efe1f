/*
 * Supplies a VoucherMailInnerResponse to Koin: invoke casts its arguments and calls resolve, which
 * fetches the primary and secondary voucher mail sources from the scope. Calls step stateA and
 * stateB modulo 128, with parity checks that can throw. A private decode XORs characters with a
 * rolling key.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResponseMapper : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var keyIndex: Int = 0
    private var keyLong: Long = 0
    private var keyChar: Char = '\u0000'
    private var stateA: Int = 1
    private var stateB: Int = 0

    private fun initKeys() {
        keyLong = 4632787112160021558L
        keyIndex = 3 xor 3
        keyChar = (0 xor 0).toChar()
    }

    init {
        initKeys()
        // From a fresh object, stateB is 24 and invoke sets stateA to 41. resolve gets 166 and
        // sets stateB to 38, which is even, so it does not throw. invoke then gets 163 and sets
        // stateA to 35, which is odd, so it returns.
        stateB = (stateA + 23) % 128
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        stateA = (stateB + 17) % 128
        val voucherResponse = resolve(p1 as Scope, p2 as ParametersHolder)
        val next = stateB + 125
        stateA = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return voucherResponse
    }

    fun resolve(event: Scope, state: ParametersHolder): VoucherMailInnerResponse {
        val accountEvent = event.get<VoucherMailPrimarySource>(
            VoucherMailPrimarySource::class, null, null
        ) as VoucherMailPrimarySource
        val currencyEvent = event.get<VoucherMailSecondarySource>(
            VoucherMailSecondarySource::class, null, null
        ) as VoucherMailSecondarySource
        val voucherResponse = VoucherMailInnerResponse(accountEvent, currencyEvent)
        val next = stateA + 125
        stateB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return voucherResponse
    }

    /**
     * Decodes [data] with a rolling key derived from [key] and [state].
     */
    private fun decode(data: CharArray, key: CharArray, keyMask: Char, shift: Int, state: CharArray): String {
        // Both key arrays are cloned, so the caller's arrays stay unchanged while the key
        // advances.
        val key1 = key.clone()
        val key2 = state.clone()
        key1[0] = (keyMask.code xor key1[0].code).toChar()
        key2[2] = key2[2] + shift.toChar().code
        val result = CharArray(data.size)
        stateA = (stateB + 99) % 128
        var j: Int = 0
        while (j < data.size) {
            stateB = (stateA + 113) % 128
            // KeyStream.advance updates the cloned arrays for position j before they are used. key
            // needs at least four entries and state at least three.
            KeyStream.advance(key1, key2, j)
            // The XOR result is cut to its low 16 bits by toInt().toChar().
            result[j] = (data[j].code.toLong() xor key1[(j + 3) % 4].code.toLong() xor keyLong
                    xor keyIndex.toLong() xor keyChar.code.toLong()).toInt().toChar()
            j++
        }
        return String(result)
    }
}
