/*
 * A Koin definition lambda that resolves a PerfilService from the calling scope and builds a
 * PerfilRepository around it. Koin calls the erased two-argument invoke, which casts its arguments
 * and delegates to the typed overload. Calls advance the phase and cycle counters modulo 128.
 * decode runs CharPairCipher with four key characters that initCipher sets from init.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StateProvider : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private var key0 = '\u0000'
    private var key2 = '\u0000'
    private var key1 = '\u0000'
    private var key3 = '\u0000'
    private var phase = 1
    private var cycle = 0

    init {
        initCipher()
        val step = phase + 31
        cycle = step % 128
    }

    /**
     * PerfilService must be resolvable in the scope, otherwise Koin's get throws. The params
     * argument is not read.
     */
    fun invoke(scope: Scope, params: ParametersHolder): PerfilRepository {
        val service = scope.get<PerfilService>(Reflection.getOrCreateKotlinClass(PerfilService::class.java), null, null)
        val repository = PerfilRepository(service)
        val step = cycle + 49
        phase = step % 128
        return repository
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = phase + 99
        cycle = step % 128
        val odd = step % 2 != 0
        val repository = invoke(p1 as Scope, p2 as ParametersHolder)
        if (odd) {
            (null as StateProvider?)!!.superHashCode()
        }
        val next = cycle + 95
        phase = next % 128
        if (next % 2 == 0) {
            (null as StateProvider?)!!.superHashCode()
        }
        return repository
    }

    // Decrypts the input two characters at a time and keeps the first `length` characters.
    private fun decode(chars: CharArray, length: Int): String {
        val step = cycle + 121
        phase = step % 128
        val out = CharArray(chars.size)
        val pair = CharArray(2)
        // The start index depends on the parity of the counter, so decoding begins at pair offset
        // 0 or 1.
        var index = if (step % 2 != 0) 0 else 1
        while (index < chars.size) {
            val next = phase + 115
            cycle = next % 128
            pair[0] = chars[index]
            val second = index + 1
            pair[1] = chars[second]
            // Each pair is decrypted in place in the shared two-char buffer and then copied back
            // to the same positions in out.
            CharPairCipher.decrypt(pair, key0, key1, key2, key3)
            out[index] = pair[0]
            out[second] = pair[1]
            index += 2
            val after = cycle + 111
            phase = after % 128
        }
        // Only the first length characters are kept. For example, 6 input chars with length 5 drop
        // the final character, so length must not exceed chars.size.
        return String(out, 0, length)
    }

    /**
     * These four keys feed every CharPairCipher.decrypt call, and init sets them before any decode
     * can run.
     */
    internal fun initCipher() {
        key2 = '\u3443'
        key1 = '\u538f'
        key3 = '\u98f8'
        key0 = '\uf55d'
    }

    private fun superHashCode(): Int = super.hashCode()
}
