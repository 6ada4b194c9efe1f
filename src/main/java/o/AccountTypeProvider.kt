/*
 * Supplies an AccountType for an injection factory. invoke casts its two arguments to a Koin Scope
 * and ParametersHolder and passes them to create, which ignores both and returns PixInfo. Two
 * counters, kept mod 128, change on each call, and their parity decides whether a null dereference
 * throws. The init block sets the key characters that decode uses.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountTypeProvider : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(event: Scope, state: ParametersHolder): AccountType {
        val entry = branchCounter + 37
        branchMarker = entry % 128
        val type = PixInfo
        val exit = branchCounter + 117
        branchMarker = exit % 128
        return type
    }

    /* Key parts of the string cipher */
    private var key0: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'

    /* Counters that steer the opaque branches */
    private var branchMarker = 1

    private var branchCounter = 0

    override fun invoke(event: Any?, state: Any?): Any? {
        val entry = branchCounter + 27
        branchMarker = entry % 128
        val type = create(event as Scope, state as ParametersHolder)
        val exit = branchMarker + 29
        branchCounter = exit % 128
        // After create, branchMarker is odd whenever branchCounter was even, so exit is even. For
        // example, init leaves branchCounter at 116, giving marker 105, exit 134 and counter 6,
        // and the throw is skipped.
        if (exit % 2 != 0) {
            /* Dereferences null and throws */
            (null as AccountTypeProvider?)!!.hashCode()
        }
        return type
    }

    /* Decodes a string two characters at a time */
    private fun decode(src: CharArray, length: Int): String {
        val entry = branchMarker + 25
        branchCounter = entry % 128
        val out = CharArray(src.size)
        val pair = CharArray(2)
        var index = 0
        // decode reads src two characters at a time, so src.size must be even, and the result is
        // cut to length characters.
        while (index < src.size) {
            val step = branchCounter + 29
            branchMarker = step % 128
            run {
                pair[0] = src[index]
                pair[1] = src[index + 1]
                CharPairCipher.decrypt(pair, key0, key1, key2, key3)
                out[index] = pair[0]
                out[index + 1] = pair[1]
            }
            index += 2
            val next = branchMarker + 47
            branchCounter = next % 128
        }
        return String(out, 0, length)
    }

    init {
        key2 = '\u6adb'
        key1 = '\u5f1c'
        key3 = '\u07df'
        key0 = '\u9fd3'
        val entry = branchMarker + 115
        branchCounter = entry % 128
        if (entry % 2 != 0) {
            /* Dereferences null and throws */
            (null as AccountTypeProvider?)!!.hashCode()
        }
    }
}
