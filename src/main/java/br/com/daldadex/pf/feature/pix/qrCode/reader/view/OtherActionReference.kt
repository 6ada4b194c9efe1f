/*
 * Wraps a PixReaderSelectorActivity as a no-argument function whose invoke calls select, which
 * passes the cast receiver to the static performOtherAction. Both superclass strings come from
 * decodeText. That method first runs CharCipher.decode, then treats the first four chars as a
 * repeating key that unmasks the rest. The shared counter and scratch are rewritten modulo 128 on
 * each call.
 */
package br.com.daldadex.pf.feature.pix.qrCode.reader.view

import android.view.View
import android.view.ViewConfiguration

import support.CharCipher
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that calls PixReaderSelectorActivity.performOtherAction on its receiver.
internal class OtherActionReference(target: Any?) : FunctionReferenceImpl(0, target, PixReaderSelectorActivity::class.java, decodeText(charArrayOf(), ViewConfiguration.getKeyRepeatDelay() shr 16).intern(), decodeText(charArrayOf(), View.resolveSize(0, 0)).intern(), 0), Function0<Any?> {
    override fun invoke(): Any {
        val first: Int = scratch + 67
        counter = first % 128
        first % 2
        select()
        val result: Unit = Unit
        val second: Int = scratch + 1
        counter = second % 128
        if (second % 2 != 0) {
            2 / 0
        }
        return result
    }

    fun select() {
        val first: Int = scratch + 37
        counter = first % 128
        first % 2
        // The receiver must be a PixReaderSelectorActivity, or this cast throws.
        PixReaderSelectorActivity.performOtherAction(receiver as PixReaderSelectorActivity)
        val second: Int = counter + 9
        scratch = second % 128
        second % 2
    }

    private companion object {
        private const val KEY: Long = -2724132951230627350L

        // State mixed on every call.
        private var counter: Int = 0

        private var scratch: Int = 1

        // The first four decoded chars are a rolling key for the rest, which is returned.
        private fun decodeText(encoded: CharArray, seed: Int): String {
            val start: Int = counter + 71
            scratch = start % 128
            start % 2
            // CharCipher's result is used unchanged as the input to the unmasking loop.
            val decoded: CharArray = CharCipher.decode(KEY, encoded, seed)
            val step: Int = counter + 9
            scratch = step % 128
            step % 2
            var index: Int = 4
            while (index < decoded.size) {
                // index % 4 is always in 0..3, and the loop never rewrites those slots, so the key
                // chars stay as decoded. For example, index 5 is XORed with decoded[1] and with 1
                // * KEY, while index 4 gets offset 0 and is XORed only with decoded[0].
                val mixed: Long = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset: Long = (index - 4).toLong()
                decoded[index] = (mixed xor offset * KEY).toInt().toChar()
                index++
            }
            // The decoded array needs at least four chars, because a shorter one makes this String
            // constructor throw.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
