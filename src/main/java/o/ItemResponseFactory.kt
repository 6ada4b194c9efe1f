/*
 * Provides InvoiceItemResponse as a Koin factory: invoke advances the counters and calls
 * createResponse, which runs decode and then wraps an InvoiceDataSource resolved from the scope.
 * decode unpacks each pair of ints into four 16-bit chars, passes them through
 * CharBlockCipher.process with a copy of keys, and gathers the output. init calls initKeys before
 * anything else, because keys is lateinit and decode reads it.
 */
package o

import android.view.Gravity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ItemResponseFactory : Lambda<InvoiceItemResponse>(2), Function2<Scope, ParametersHolder, InvoiceItemResponse> {
    // Rolling counters that steer the opaque branches below.
    private var counterA = 0
    private lateinit var keys: IntArray
    private var counterB = 1

    init {
        initKeys()
        // counterA starts at 0, so next is 63; that is odd, so the selector is 86 and the branch
        // is skipped.
        val next = counterA + 63
        counterB = next % 128
        if ((if (next % 2 == 0) 38 else 86) == 38) {
            val divisor = 0
            val quotient = 3 / divisor
        }
    }

    fun createResponse(
        eventBus: Scope,
        coresCollector: ParametersHolder
    ): InvoiceItemResponse {
        // With gravity 0, no relative-direction bit is set, so the call returns 0 and length is 2.
        decode(intArrayOf(-1677616547, 343873310), Gravity.getAbsoluteGravity(0, 0) + 2).intern()
        val obj1: InvoiceDataSource = eventBus.get(InvoiceDataSource::class, null, null)
        val result = InvoiceItemResponse(obj1)
        val next = counterB + 43
        counterA = next % 128
        val parity = next % 2
        return result
    }

    // Decrypts the encoded ints in blocks of four chars with the key table.
    private fun decode(s: IntArray, length: Int): String {
        val newData = CharArray(4)
        // Each int yields two chars. s.size must be even, because the loop also reads s[j + 1].
        val dataString = CharArray(s.size shl 1)
        // process works on this copy, so any change it makes to its key array does not reach keys.
        val keysJ = keys.clone()
        val flag = 0
        var j = 0
        while (j < s.size) {
            val step = counterA + 1
            counterB = step % 128
            val stepParity = step % 2
            // shr 16 takes the high half and toChar keeps the low 16 bits; for example, 0x00410042
            // gives 'A' and then 'B'.
            newData[0] = (s[j] shr 16).toChar()
            newData[1] = s[j].toChar()
            val sjOne = j + 1
            newData[2] = (s[sjOne] shr 16).toChar()
            newData[3] = s[sjOne].toChar()
            CharBlockCipher.process(newData, keysJ, false)
            // Int index j maps to char index 2j; since j steps by 2, each block fills four chars
            // starting there.
            val intBig = j shl 1
            dataString[intBig] = newData[0]
            dataString[intBig + 1] = newData[1]
            dataString[intBig + 2] = newData[2]
            dataString[intBig + 3] = newData[3]
            j += 2
        }
        val ss2 = String(dataString, 0, length)
        val next = counterA + 11
        counterB = next % 128
        // An odd next returns the string. On the first invoke, next is 81, so the return path is
        // taken.
        if ((if (next % 2 == 0) 1 else flag) != 1) {
            return ss2
        }
        throw NullPointerException()
    }

    private fun initKeys() {
        keys = intArrayOf()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): InvoiceItemResponse {
        val i = counterB + 7
        counterA = i % 128
        val i1 = i % 2
        val response =
            createResponse(
                p1,
                p2
            )
        val next = counterA + 65
        counterB = next % 128
        val parity = next % 2
        return response
    }
}
