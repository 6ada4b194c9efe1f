/*
 * Fills a Koin module with two factory definitions that have no qualifier: ReceiptTypeProvider
 * built by ReceiptTypeListener and ReceiptCodeProvider built by ReceiptCodeListener. invoke is the
 * module-building lambda and forwards to dnsSetup. The null-check message there comes from
 * decodeString, which needs the key that initialize() stores in data during the init block.
 */
package o

import android.view.KeyEvent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object ReceiptDnsAction : Lambda<Unit>(1), Function1<Module, Unit> {
    private var position: Int = 1
    private var data: Long = 0L
    private var cursor: Int = 0

    init {
        initialize()
        val next = position + 1
        cursor = next % 128
        val parity = next % 2
    }

    override fun invoke(module: Module): Unit {
        val step = position + 3
        cursor = step % 128
        val parity = step % 2
        dnsSetup(module)
        val result = Unit
        val next = position + 73
        cursor = next % 128
        val nextParity = next % 2
        return result
    }

    fun dnsSetup(module: Module) {
        Intrinsics.checkNotNull(module,
                decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0))
                .intern())
        val typeListener = ReceiptTypeListener
        val qualifier: FenceUpdateRequest.Builder? = null
        // A factory definition creates a new instance on each resolution; the listener objects are
        // the lambdas Koin calls to build them.
        module.factory<ReceiptTypeProvider>(qualifier, typeListener)
        val codeListener = ReceiptCodeListener
        module.factory<ReceiptCodeProvider>(qualifier, codeListener)
        val next = cursor + 123
        position = next % 128
        val parity = next % 2
    }

    // Decodes an encoded string with the key set in initialize(); the first four characters are skipped.
    private fun decodeString(chars: CharArray, seed: Int): String {
        // The first four chars of the cipher output act as a per-string key and are left out of
        // the returned text.
        val decoded: CharArray = CharCipher.decode(data, chars, seed)
        var n = 4
        while (true) {
            if (n >= decoded.size) {
                // An input that decodes to fewer than four chars makes the count negative, and
                // this constructor then throws.
                val result = String(decoded, 4, decoded.size - 4)
                val step = position + 7
                cursor = step % 128
                if (step % 2 != 0) {
                    val length = (null as Array<Any>?)!!.size
                }
                return result
            }
            val step = cursor + 7
            position = step % 128
            val parity = step % 2
            // From index 4 on, each char is XORed with key char n % 4 and with (n - 4) * data
            // truncated to Int. At n = 4 the offset is 0, so only the key char applies; at n = 5,
            // key char 1 and one times data are used.
            val mixed = (decoded[n].code xor decoded[n % 4].code).toLong()
            val offset = (n - 4).toLong()
            decoded[n] = (mixed xor (offset * data)).toInt().toChar()
            n++
        }
    }

    private fun initialize() {
        data = 5435059519829063020L
    }
}
