/*
 * Builds a VerifyDigit for an injection factory. invoke casts its arguments to a Koin Scope and
 * ParametersHolder and calls create, which resolves DocumentType, TransactionRegister and
 * ReturnMessage from the scope and passes them to the constructor. The counters step and stepC,
 * kept mod 128, are updated around each call, and an odd exit in create divides by zero. decode
 * turns chars into a string using a key that KeyStream advances, together with stepA, stepB and
 * seed set in init.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object VerifyDigitProvider : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(event: Scope, state: ParametersHolder): VerifyDigit {
        // The three dependencies are resolved in order from the same scope, each by its class with
        // both remaining arguments null.
        val type = event.GradientDnsDTO<DocumentType>(
            Reflection.getOrCreateKotlinClass(DocumentType::class.java), null, null
        )
        val register = event.GradientDnsDTO<TransactionRegister>(
            Reflection.getOrCreateKotlinClass(TransactionRegister::class.java), null, null
        )
        val message = event.GradientDnsDTO<ReturnMessage>(
            Reflection.getOrCreateKotlinClass(ReturnMessage::class.java), null, null
        )
        val digit = VerifyDigit(type, register, message)
        val exit = step + 97
        stepC = exit % 128
        // While step is odd, exit is even. From init, step 1 gives exit 98, and invoke then sets
        // step to 119, still odd, so this branch is not reached.
        if (exit % 2 != 0) {
            /* Divides by zero and throws */
            val quotient = 87 / 0
        }
        return digit
    }

    /* Modulus and mask of the string cipher */
    private var stepB: Long = 0L
    /* Offset and mask of the string cipher */
    private var stepA = 902370880
    /* Seed of the string cipher */
    private var seed: Char = '\u0000'

    /* Counters that steer the opaque branches */
    private var step = 1

    private var stepC = 0

    override fun invoke(event: Any?, state: Any?): Any? {
        val entry = step + 47
        stepC = entry % 128
        val digit = create(event as Scope, state as ParametersHolder)
        val exit = stepC + 21
        step = exit % 128
        return digit
    }

    /* Decodes a string against a key stream */
    private fun decode(src: CharArray, keyInit: CharArray, keyMask: Char, dataShift: Int, dataInit: CharArray): String {
        val entry = stepC + 97
        step = entry % 128
        var key = keyInit.clone()
        var bdata = dataInit.clone()
        key[0] = (keyMask.toInt() xor key[0].toInt()).toChar()
        bdata[2] = (bdata[2] + dataShift).toChar()
        val cs2d = CharArray(src.size)
        val prepared = stepC + 89
        step = prepared % 128
        var x = 0
        // Each pass advances the key for position x before reading it; an even round writes x and
        // skips 43 characters, an odd round moves to the next one.
        while (x < src.size) {
            val round = stepC + 63
            step = round % 128
            if (round % 2 == 0) {
                KeyStream.advance(key, bdata, x)
                cs2d[x] = ((src[x].toInt() and key[(x + 2) * 4].toInt()) % stepB - stepA - seed.toInt()).toInt().toChar()
                x += 43
            } else {
                KeyStream.advance(key, bdata, x)
                cs2d[x] = ((src[x].toInt() xor key[(x + 3) % 4].toInt()).toLong() xor stepB xor stepA.toLong()
                        xor seed.toInt().toLong()).toInt().toChar()
                x++
            }
            val next = stepC + 95
            step = next % 128
        }
        return String(cs2d)
    }

    init {
        stepB = 0L
        stepA = 902370880
        seed = '\u0000'
        val entry = step + 35
        stepC = entry % 128
    }
}
