/*
 * Supplies Koin with a CompareResult by resolving a CardSortKeyProvider from the scope and calling
 * its compareResult(). Koin calls invoke, which forwards to compareFor. compareFor interns the
 * output of decodeBytes before it resolves the provider. decodeBytes reads encodedChars, which
 * initChars fills during object initialisation. Both counters are shared by every method and are
 * only ever set to a sum modulo 128, so they stay within 0..127.
 */
package app

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompareDefinition : Lambda<CompareResult>(2), Function2<Scope, ParametersHolder, CompareResult> {
    private var primaryCounter: Int = 1
    private var encodedChars: CharArray = charArrayOf()
    private var secondaryCounter: Int = 0
    init {
        initChars()
        primaryCounter = (secondaryCounter + 99) % 128
    }

    fun compareFor(
        scope: Scope,
        parameters: ParametersHolder,
    ): CompareResult {
        secondaryCounter = (primaryCounter + 87) % 128
        decodeBytes(byteArrayOf(), true, intArrayOf()).intern()
        val result = scope.get<CardSortKeyProvider>().compareResult()
        primaryCounter = (secondaryCounter + 83) % 128
        if (primaryCounter % 2 == 0) {
            (null as Array<Any?>?)!!.size
            return result
        }
        return result
    }
    @JvmStatic
    private fun decodeBytes(bits: ByteArray?, reverse: Boolean, layout: IntArray): String {
        // layout supplies four values in order: the start offset into encodedChars, the length, a
        // delta to subtract and a left-rotation amount.
        val offset = layout[0]
        val length = layout[1]
        val delta = layout[2]
        val rotation = layout[3]
        val copied = CharArray(length)
        System.arraycopy(encodedChars, offset, copied, 0, length)
        var result = copied
        if (bits != null) {
            secondaryCounter = (primaryCounter + 117) % 128
            result = CharArray(length)
            var previous: Char = '\u0000'
            for (i in 0 until length) {
                // Each output char is twice the stored char minus the previous output char, plus
                // one where the bit is 1. For example, stored 98, previous 97 and bit 0 give 196 -
                // 97 = 99.
                result[i] = (bits[i].let { value -> if (value.toInt() != 1) ((copied[i].code shl 1) - previous.code).toChar() else ((copied[i].code shl 1) + 1 - previous.code).toChar() }.also { previous = it })
            }
        }
        if (rotation > 0) {
            val snapshot = CharArray(length)
            System.arraycopy(result, 0, snapshot, 0, length)
            val split = length - rotation
            // This rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            System.arraycopy(snapshot, 0, result, split, rotation)
            System.arraycopy(snapshot, rotation, result, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (j in 0 until length) {
                reversed[j] = result[length - j - 1]
            }
            result = reversed
        }
        // The delta is subtracted last, after rotation and reversal.
        if (delta > 0) {
            for (i in 0 until length) {
                secondaryCounter = (primaryCounter + 125) % 128
                result[i] = (result[i].code - layout[2]).toChar()
            }
        }
        return String(result)
    }
    internal fun initChars() {
        encodedChars = charArrayOf('\u0089', '\u0117')
    }
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CompareResult {
        secondaryCounter = (primaryCounter + 39) % 128
        val result = this.compareFor(
            scope,
            parameters,
        )
        primaryCounter = (secondaryCounter + 97) % 128
        if (primaryCounter % 2 == 0) {
            (null as Array<Any?>?)!!.size
            return result
        }
        return result
    }
}
