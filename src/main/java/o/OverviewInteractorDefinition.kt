/*
 * Builds OverviewInteractor for Koin from the scope's OverviewRepository, after a null check whose
 * message decodeName derives from the two-character keys table. decodeName copies a slice of keys,
 * then applies up to four steps in fixed order: a bit-driven chain transform, a left rotation, a
 * reversal and a subtraction.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object OverviewInteractorDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keys: CharArray

    init { keys = charArrayOf('B', '\u007f') }

    fun create(fenceHost: Scope, state: ParametersHolder?): OverviewInteractor {
        Intrinsics.checkNotNull(state, decodeName(byteArrayOf(), true, intArrayOf()).intern())
        val repository: OverviewRepository = fenceHost.get(OverviewRepository::class, null, null)
        return OverviewInteractor(repository)
    }

    // Decodes an obfuscated string from a slice of the key table.
    private fun decodeName(stackTrace: ByteArray?, environment: Boolean, metadata: IntArray): String {
        // metadata holds offset, count, subtracted amount and rotation, in that order.
        val offset = metadata[0]
        val count = metadata[1]
        val keyInt = metadata[2]
        val listener = metadata[3]
        var device = CharArray(count)
        System.arraycopy(keys, offset, device, 0, count)
        if (stackTrace != null) {
            val o = CharArray(count)
            var c = '\u0000'
            var cs = 0
            while (cs < count) {
                // Each output is twice the input plus the flag bit minus the previous output, e.g.
                // input 10, bit 1, previous 5 gives 16; the first character uses 0 as previous.
                o[cs] = if (stackTrace[cs] == 1.toByte()) {
                    ((device[cs].code shl 1) + 1 - c.code).toChar()
                } else {
                    ((device[cs].code shl 1) - c.code).toChar()
                }
                c = o[cs]
                ++cs
            }
            device = o
        }
        if (listener > 0) {
            val o = CharArray(count)
            System.arraycopy(device, 0, o, 0, count)
            // Rotates left by listener: count 5 and listener 2 turn abcde into cdeab.
            val head = count - listener
            System.arraycopy(o, 0, device, head, listener)
            System.arraycopy(o, listener, device, 0, head)
        }

        if (environment) {
            val o = CharArray(count)
            var cs = 0
            while (cs < count) {
                o[cs] = device[(-cs - 1 + count)]
                ++cs
            }
            device = o
        }

        if (keyInt > 0) {
            var cs = 0
            while (cs < count) {
                // Subtracts metadata[2], the same value as keyInt, from every character.
                device[cs] = (device[cs].code - metadata[2]).toChar()
                ++cs
            }
        }
        return String(device)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
