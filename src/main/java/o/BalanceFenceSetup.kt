/*
 * Koin module declaration that registers BalanceInteractor as a factory definition, so each
 * resolution runs BalanceFenceFactory.instance and produces a new interactor. Koin invokes this
 * object with the module being built, and invoke hands that module to declareDefinitions.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object BalanceFenceSetup : Lambda<Unit>(1), Function1<Module, Unit> {

    private var shift: Int = 271
    private var alphabet: CharArray = CharArray(0)
    private var useChars: Boolean = true
    private var useBytes: Boolean = true

    override fun invoke(p1: Module): Unit {
        declareDefinitions(p1)
        return Unit
    }

    // Builds the BalanceInteractor definition and adds it to the module.
    fun declareDefinitions(module: Module) {
        module.factory<BalanceInteractor>(null, BalanceFenceFactory.instance)
    }

    // Decodes a string by reading the input backwards and mapping each entry through the alphabet.
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val table = alphabet
        val delta = shift
        // useBytes is checked first, so chars or ints are read only when it is false. The array
        // chosen then must be non-null, or the !! throws.
        if (useBytes) {
            val length = bytes.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // Bytes add offset to form the index, while chars and ints subtract it. For
                // example, bytes [2, 5] with offset 1 give table[6] - shift and then table[3] -
                // shift.
                result[index] = table[bytes[length - 1 - index] + offset] - delta
            }
            return String(result)
        }
        if (useChars) {
            val source = chars!!
            val length = source.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[source[length - 1 - index].code - offset] - delta
            }
            return String(result)
        }
        val source = ints!!
        val length = source.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = table[source[length - 1 - index] - offset] - delta
        }
        return String(result)
    }
}
