/*
 * A Koin definition lambda that resolves a PerfilRepository from the calling scope and wraps it in
 * a new Perfil. Koin calls the erased two-argument invoke, which casts its arguments and delegates
 * to the typed overload. Every call moves the cycle and phase counters forward modulo 128. The
 * decode routine reads from one of three index arrays, chosen by the useBytes and useChars flags
 * that initCipher sets.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PerfilProvider : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private var cycle = 0
    private var useBytes = false
    private var offset = 0
    private var useChars = false
    private var alphabet = CharArray(0)
    private var phase = 1

    init {
        initCipher()
        val step = cycle + 41
        phase = step % 128
        if (step % 2 == 0) {
            (null as PerfilProvider?)!!.superHashCode()
        }
    }

    /**
     * The repository comes from the same scope, so a PerfilRepository definition must be
     * resolvable there, such as the one FenceFunction.fence registers. The params argument is
     * never read.
     */
    fun invoke(scope: Scope, params: ParametersHolder): Perfil {
        val repository = scope.get<PerfilRepository>(Reflection.getOrCreateKotlinClass(PerfilRepository::class.java), null, null)
        val perfil = Perfil(repository)
        val step = phase + 43
        cycle = step % 128
        if (step % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return perfil
    }

    /**
     * Passing anything other than a Scope and a ParametersHolder makes the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = cycle + 27
        phase = step % 128
        val perfil = invoke(p1 as Scope, p2 as ParametersHolder)
        val next = phase + 99
        cycle = next % 128
        if (next % 2 != 0) {
            (null as PerfilProvider?)!!.superHashCode()
        }
        return perfil
    }

    // Decodes a string by looking up the given indices back to front in the alphabet table.
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
        val step = phase + 113
        cycle = step % 128
        val table = alphabet
        val base = offset
        // useBytes is tested first, so when both flags are true the byte array wins and chars and
        // ints are ignored.
        if (useBytes) {
            val next = phase + 79
            cycle = next % 128
            val length = bytes.size
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                // Reads back to front: with three bytes, out[0] takes bytes[2]. Byte indices add
                // shift, while the char and int branches subtract it. Every result then has offset
                // subtracted.
                out[index] = (table[bytes[length - 1 - index] + shift].code - base).toChar()
                index++
            }
            return String(out)
        }
        if (useChars) {
            val next = cycle + 117
            phase = next % 128
            // This branch requires chars to be non-null, otherwise !! throws NullPointerException.
            val length = chars!!.size
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                out[index] = (table[chars[length - 1 - index].code - shift].code - base).toChar()
                index++
            }
            return String(out)
        }
        // This path is reached only when both flags are false, and ints must then be non-null.
        val length = ints!!.size
        val out = CharArray(length)
        var index = 0
        while (index < length) {
            out[index] = (table[ints[length - 1 - index] - shift].code - base).toChar()
            index++
        }
        return String(out)
    }

    internal fun initCipher() {
        alphabet = charArrayOf()
        useChars = true
        useBytes = true
        offset = 295
    }

    private fun superHashCode(): Int = super.hashCode()
}
