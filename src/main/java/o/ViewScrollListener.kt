/*
 * Builds a new CallbackHolder for a Koin factory. invoke casts its two arguments to Scope and
 * ParametersHolder and calls createCallback. That method checks both arguments for null before
 * creating the holder, using messages built by decode. decode splits each int into two 16-bit
 * chars, passes four chars at a time to CharBlockCipher with a copy of intKey, and cuts the result
 * to the requested length. counterA and counterB persist across calls and only steer branches by
 * parity.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Intrinsics

internal object ViewScrollListener : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    private var counterA: Int = 1
    private var counterB: Int = 0
    private var intKey: IntArray = IntArray(0)

    init {
        intKey = IntArray(0)
        counterB = (counterA + 11) % 128
    }

    fun createCallback(scope: Scope, parameters: ParametersHolder): CallbackHolder {
        // TextUtils.getTrimmedLength("") is 0, so the message length here is 13.
        Intrinsics.checkNotNull(scope, decode(IntArray(0), (13 + TextUtils.getTrimmedLength("") + 0)).intern())

        val encoded: IntArray = intArrayOf(-1036184724, 1641707726)
        val friction: Float = ViewConfiguration.getScrollFriction()
        // This is 3 minus the sign of the scroll friction. A positive friction gives 2, zero gives
        // 3, and a negative one gives 4.
        val length: Int = (3 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1))
        Intrinsics.checkNotNull(parameters, decode(encoded, length).intern())

        val callback = CallbackHolder()
        val step = counterA + 27
        counterB = step % 128
        if (step % 2 != 0) {
            val missing = null as Array<Any>
            val size: Int = missing.size
        }
        return callback
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val step = counterA + 45
        counterB = step % 128
        if (step % 2 != 0) {
            // Both branches create the holder from the same casts. Only the counter parity decides
            // which one runs.
            val callback = createCallback(p1 as Scope, p2 as ParametersHolder)
            val missing: Int = null as Int
            return callback
        } else {
            return createCallback(p1 as Scope, p2 as ParametersHolder)
        }
    }

    // Decodes pairs of ints as four-char blocks with a copy of the int key.
    private fun decode(encoded: IntArray, length: Int): String {
        val step = counterB + 55
        counterA = step % 128
        val decoded: CharArray
        val block: CharArray
        val keyCopy: IntArray
        if (step % 2 != 0) {
            block = CharArray(4)
            decoded = CharArray(encoded.size shl 1)
            // process receives a copy, so any change it makes leaves intKey as it was for the next
            // call.
            keyCopy = intKey.clone()
        } else {
            block = CharArray(4)
            decoded = CharArray(encoded.size / 1)
            keyCopy = intKey.clone()
        }
        // Each step takes ints index and index + 1, high half first, and writes four chars at
        // index shl 1. For index 0 that is slots 0 to 3, and for index 2 slots 4 to 7. encoded
        // must therefore have even size.
        for (index: Int in encoded.indices step 2) {
            counterB = (counterA + 93) % 128
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            CharBlockCipher.process(block, keyCopy, false)
            decoded[index shl 1] = block[0]
            decoded[(index shl 1) + 1] = block[1]
            decoded[(index shl 1) + 2] = block[2]
            decoded[(index shl 1) + 3] = block[3]
        }
        val result: String = String(decoded, 0, length)
        val check = counterA + 113
        counterB = check % 128
        if (check % 2 != 0) {
            val quotient = 96 / 0
            return result
        } else {
            return result
        }
    }
}
