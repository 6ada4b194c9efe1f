/*
 * Supplies RemoteApi for Koin from BackendClient.api without resolving anything from the scope.
 * Before that, create checks the parameters holder against null, decoding the message with
 * decodeName. decodeName slices the two-character keys table and applies optional transforms in a
 * set order: chain by flag bits, rotate left, reverse, then subtract.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RemoteApiDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keys: CharArray = charArrayOf(':', 'n')

    fun create(fenceHost: Scope, state: ParametersHolder?): RemoteApi {
        Intrinsics.checkNotNull(state, decodeName(byteArrayOf(), true, intArrayOf()).intern())
        return BackendClient.api(RemoteApi::class.java)
    }

    // Decodes an obfuscated string from a slice of the key table.
    private fun decodeName(stackTrace: ByteArray?, environment: Boolean, metadata: IntArray): String {
        // metadata is read as start index, length, subtracted amount and rotation count.
        val cs = metadata[0]
        val count = metadata[1]
        val keyInt = metadata[2]
        val listener = metadata[3]
        var device = CharArray(count)
        System.arraycopy(keys, cs, device, 0, count)
        if (stackTrace != null) {
            val o = CharArray(count)
            var c = '\u0000'
            0.let {
                var opt1 = it
                while (opt1 < count) {
                    // Flag bit 1 adds one to the doubled code. Subtracting the previous output
                    // links each character to the one before, starting from zero: code 7, bit 0
                    // and previous 4 give 10.
                    o[opt1] = if (stackTrace[opt1] == 1.toByte()) {
                        (device[opt1].code shl 1) + 1 - c.code
                    } else {
                        (device[opt1].code shl 1) - c.code
                    }.toChar()
                    c = o[opt1]
                    opt1++
                }
            }
            device = o
        }
        if (listener > 0) {
            val o = CharArray(count)
            System.arraycopy(device, 0, o, 0, count)
            // head is how many characters after the first listener move to the front; count 4 and
            // listener 1 turn abcd into bcda.
            val head = count - listener
            System.arraycopy(o, 0, device, head, listener)
            System.arraycopy(o, listener, device, 0, head)
        }
        if (environment) {
            val o = CharArray(count)
            0.let {
                var opt1 = it
                while (opt1 < count) {
                    o[opt1] = device[(-opt1 - 1 + count)]
                    opt1++
                }
            }
            device = o
        }
        if (keyInt > 0) {
            0.let {
                var opt1 = it
                while (opt1 < count) {
                    device[opt1] = (device[opt1].code - metadata[2]).toChar()
                    opt1++
                }
            }
        }
        return String(device)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
